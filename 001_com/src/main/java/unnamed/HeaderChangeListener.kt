/*
 * A callback that passes a new Header style to whatever draws the top bar.
 */
package unnamed

import com.pellavia.www.company.jll.news.ui.view.Header

/**
 * 顶部栏样式随当前页切换（短视频页是深色背景，顶部栏透明、白字）
 */
interface HeaderChangeListener {
    fun changeHeader(header: Header)
}
