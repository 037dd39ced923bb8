package com.pellavia.comm.base

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.setLastClickTime

/**
 * 防抖点击监听器（Activity 专用）
 * @param target 需要监听的目标 View
 * @param interval 防抖时间间隔（毫秒）
 * @param activity 关联的 Activity 实例
 */
class ToolbarBackClickListener(
    private val target: View,
    private val interval: Long,
    private val activity: BaseActivity<*>
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Last-click time is stored on the view. With an 800 ms interval, clicks at 1000 and 1500
        // ms fire only once, but Checkable views always pass.
        val currentTime = System.currentTimeMillis()

        // 如果是 Checkable 类型直接放行，否则进行防抖处理
        if (currentTime - target.getLastClickTime() > interval || target is Checkable) {
            target.setLastClickTime(currentTime)
            activity.onBackPressed()  // 直接调用 Activity 方法
        }
    }
}
