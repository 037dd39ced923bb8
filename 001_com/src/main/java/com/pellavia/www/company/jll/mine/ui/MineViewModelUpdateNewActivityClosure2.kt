package com.pellavia.www.company.jll.mine.ui

import com.blankj.utilcode.util.LogUtils as ConsoleLogger

object MineViewModelUpdateNewActivityClosure2 : (String?, Int) -> Unit {
    override fun invoke(msg: String?, code: Int) {
        ConsoleLogger.d("msg=$msg code=$code")
    }
}
