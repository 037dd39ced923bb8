/*
 * Hides the fragment's loading indicator each time it is invoked.
 */
package com.pellavia.www.company.jll.mine.ui

import unnamed.dismissLoading

class MineFragmentInitDataClosure6x4x2(private val fragment: MineFragment) : () -> Unit {
    override fun invoke() = fragment.dismissLoading()
}
