/*
 * Callback that moves the activity's view pager to the page at the received position.
 */
package com.pellavia.www.company.jll.news.ui.view

// 페이지 선택처리
class HeaderDetailsActivityMAdapterClosure2x1(private val activity: HeaderDetailsActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        activity.binding.viewPager.currentItem = position
    }
}
