/*
 * Item-click handler routing a setting item: a non-empty path wins; otherwise the two update
 * titles open the update route with request code 100.
 */
package com.pellavia.www.company.jll.mine.ui

import com.pellavia.www.company.jll.mine.R
import com.therouter.TheRouter
import unnamed.SettingItem

class SettingActivityMAdapterClosure2x1(val activity: SettingActivity) : (SettingItem) -> Unit {
    override fun invoke(item: SettingItem) {
        if (item.path.isNotEmpty()) {
            TheRouter.build(item.path).navigation()
        } else if (item.titleId == R.string.update_code || item.titleId == R.string.update_street_code) {
            TheRouter.build("/mine/updateSbm/needLogin")
                .navigation(activity, 100)
        }

        // Runs regardless of the branch above, so an item with both path and url navigates twice.
        if (item.url.isNotEmpty()) {
            TheRouter.build(item.url).navigation()
        }
    }
}
