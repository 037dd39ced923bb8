/*
 * Handles a toggle of a menu item's switch: only the night-mode item acts, setting dark mode to
 * match isChecked, and every other item is ignored.
 */
package com.pellavia.www.company.jll.mine.ui

import android.widget.CompoundButton
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.www.company.jll.mine.R
import unnamed.MineMenuItem

object MineFragmentMAdapterClosure2x1 : (CompoundButton, MineMenuItem, Boolean) -> Unit {
    override fun invoke(button: CompoundButton, item: MineMenuItem, isChecked: Boolean) {
        if (item.titleId == R.string.night_mode) {
            SkinHelper.setDarkMode(isChecked)
        }
    }
}
