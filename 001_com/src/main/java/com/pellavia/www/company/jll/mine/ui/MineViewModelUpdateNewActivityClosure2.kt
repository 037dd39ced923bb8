/*
 * Singleton callback that writes a nullable message and an integer code to the debug log.
 */
package com.pellavia.www.company.jll.mine.ui

import com.blankj.utilcode.util.LogUtils

object MineViewModelUpdateNewActivityClosure2 : (String?, Int) -> Unit {
    override fun invoke(msg: String?, code: Int) {
        LogUtils.d("msg=$msg code=$code")
    }
}
