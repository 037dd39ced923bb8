/*
 * Switch-change handler that stores the new checked state in the AppPreferences field matching the
 * item's titleId; titles outside these four are ignored and the button itself is unused.
 */
package com.pellavia.www.company.jll.mine.ui

import android.widget.CompoundButton
import com.pellavia.www.company.jll.mine.R
import unnamed.AppPreferences
import unnamed.CommonUtils
import unnamed.PushManager
import unnamed.SettingItem

object SettingActivityMAdapterClosure2x2 : (CompoundButton, SettingItem, Boolean) -> Unit {
    override fun invoke(view: CompoundButton, item: SettingItem, isChecked: Boolean) {
        when (item.titleId) {
            R.string.push_switch -> {
                AppPreferences.pushSwitch = isChecked
                // Follow-up runs after the new value is written; only this and no_image_mode have
                // one.
                PushManager.changeStatus()
            }
            R.string.auto_play_switch -> {
                AppPreferences.isAutoPlay = isChecked
            }
            R.string.auto_next_play_switch -> {
                AppPreferences.videoAutoNext = isChecked
            }
            R.string.no_image_mode -> {
                AppPreferences.imageMode = isChecked
                CommonUtils.changeImageModel()
            }
        }
    }

}
