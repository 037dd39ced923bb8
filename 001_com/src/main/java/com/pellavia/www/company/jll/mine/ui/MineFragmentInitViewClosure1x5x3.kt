/*
 * Hides the fragment's loading indicator, whatever platform is passed in; nothing else happens.
 */
package com.pellavia.www.company.jll.mine.ui

import com.pellavia.comm.utils.Platform
import unnamed.dismissLoading

class MineFragmentInitViewClosure1x5x3(private val fragment: MineFragment) : (Platform) -> Unit {
    override fun invoke(platform: Platform) = fragment.dismissLoading()
}
