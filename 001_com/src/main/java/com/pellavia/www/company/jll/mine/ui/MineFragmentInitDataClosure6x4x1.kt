/*
 * Shows the fragment's loading indicator using showLoading's default arguments.
 */
package com.pellavia.www.company.jll.mine.ui

import unnamed.showLoading

class MineFragmentInitDataClosure6x4x1(private val fragment: MineFragment) : () -> Unit {
    override fun invoke() = fragment.showLoading()
}
