/*
 * True only for even positions above zero: 2 yes, 0 and 3 no.
 */
package com.pellavia.www.company.jll.mine.ui

object SettingActivityMAdapterClosure2x3 : (Int, Int) -> Boolean {
    override fun invoke(position: Int, ignored: Int): Boolean {
        return position != -1 && position != 0 && (position % 2 == 0)
    }

}
