/*
 * Single-method callback for a prepared video; lambdas can implement it.
 */
package com.pellavia.www.company.jll.comm.view

/**
 * 视频准备完成
 */
fun interface OnVideoPrepared {
    fun onPrepared()
}
