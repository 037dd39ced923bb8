/*
 * Hides the fragment's loading indicator, then toasts the error's message, else its toString, else
 * an empty string when the error is null.
 */
package com.pellavia.www.company.jll.mine.ui

import com.pellavia.comm.utils.Platform
import unnamed.dismissLoading
import unnamed.toast

class MineFragmentInitViewClosure1x5x2(private val fragment: MineFragment) : (Platform, Throwable?) -> Unit {
    override fun invoke(platform: Platform, t: Throwable?) {
        fragment.dismissLoading()
        toast(t?.message ?: t?.toString().orEmpty())
    }
}
