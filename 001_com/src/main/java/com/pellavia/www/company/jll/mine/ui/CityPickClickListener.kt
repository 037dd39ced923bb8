/*
 * Shows a bottom-sheet region picker built from AppPreferences.userConfig.regionList and writes
 * the picked names into binding.regionTv and activity.selects. If no region list is stored yet,
 * the tap starts a user-config sync behind a loading indicator instead, and no picker opens on
 * that tap. Both paths first record binding.regionCl in activity.oldClickView.
 */
package com.pellavia.www.company.jll.mine.ui

import android.view.View
import android.widget.Checkable
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.pellavia.comm.lastClickTime
import com.pellavia.comm.weight.cityPicker
import com.pellavia.comm.works.UserConfigWorker
import com.pellavia.www.company.jll.mine.databinding.ActEditUserInfoBinding
import unnamed.AppPreferences
import unnamed.showLoading

class CityPickClickListener(
    private val targetView: View,
    private val clickInterval: Long,
    private val activity: EditUserActivity,
    private val binding: ActEditUserInfoBinding
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        // Ignore repeated clicks within clickInterval; checkable views always pass
        if (currentClickTime - targetView.lastClickTime > clickInterval || targetView is Checkable) {
            targetView.lastClickTime = currentClickTime
            activity.oldClickView = binding.regionCl
            var startPull = false
            // A null list and an empty list are handled the same way: both lead to the sync
            // instead of the picker.
            if (AppPreferences.userConfig.regionList.isNullOrEmpty()) {
                startPull = true
            }
            if (startPull) {
                // No region data yet: sync the user config first
                activity.showLoading()
                UserConfigWorker.startSyncUserConfig(activity)
            } else {
                MaterialDialog(activity, BottomSheet()).show {
                    // The picker gets its own copy of the stored list, so adding or removing
                    // entries there leaves the preferences list as it was.
                    cityPicker(items = AppPreferences.userConfig.regionList?.toMutableList()) { dialog, selects ->
                        val builder = StringBuilder()
                        for (item in selects) {
                            // Each name is followed by one space, so picking Guangdong then
                            // Shenzhen shows "Guangdong Shenzhen " with a trailing space.
                            builder.append("${item?.name} ")
                        }
                        binding.regionTv.setText(builder.toString())
                        activity.selects = selects
                    }
                    lifecycleOwner(activity)
                }
            }

        }
    }
}
