/*
 * A TheRouter interceptor that holds back routes which need login until the user has logged in.
 * The held route is kept in a single slot.
 */
package com.pellavia.comm

import com.therouter.TheRouter
import com.therouter.router.RouteItem
import com.therouter.router.interceptor.InterceptorCallback
import com.therouter.router.interceptor.RouterInterceptor
import unnamed.AppPreferences
import unnamed.UrlHelper

/**
 * 需要登录的页面：路由以 /needLogin 结尾，或网页地址带 login//: 前缀（UrlHelper.needLoginUrl）。
 * 未登录时先打开登录页，等登录成功（登录页调用 [resume]）再接着打开原来要去的页面
 */
object LoginInterceptor : RouterInterceptor {

    /**
     * Only one route can wait at a time. A second interception overwrites the slot, and the first
     * callback is then never continued.
     */
    private var pending: Pair<RouteItem, InterceptorCallback>? = null

    override fun process(routeItem: RouteItem, callback: InterceptorCallback) {
        val url = routeItem.getExtras().getString("URL")
        val loginUrl = url != null && url.startsWith(UrlHelper.LOGIN_PREFIX)
        // The prefix is removed before the route goes on, so the page opened later gets the plain
        // URL.
        if (loginUrl) routeItem.getExtras().putString("URL", url!!.removePrefix(UrlHelper.LOGIN_PREFIX))
        if ((loginUrl || routeItem.path.endsWith("/needLogin")) && !AppPreferences.isLogin()) {
            pending = routeItem to callback
            TheRouter.build("/mine/login").navigation()
        } else {
            callback.onContinue(routeItem)
        }
    }

    /**
     * 登录成功：打开登录前要去的页面
     */
    fun resume() {
        val (routeItem, callback) = pending ?: return
        // The slot is cleared before continuing, so calling resume() again cannot open the page
        // twice.
        pending = null
        callback.onContinue(routeItem)
    }

    /**
     * 登录页关闭：不再等待
     */
    fun cancel() {
        pending = null
    }
}
