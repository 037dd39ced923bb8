/*
 * Handles routes TheRouter cannot resolve: an http link or one starting with "login//:" opens in
 * the built-in web page route, and anything else opens the error page.
 */
package com.pellavia.comm

import com.therouter.TheRouter
import com.therouter.router.Navigator
import com.therouter.router.interceptor.NavigationCallback
import unnamed.isHttp

/**
 * 路由找不到目标时的降级处理：http 或 login 链接交给内置网页打开，其余跳转错误页
 */
class DegradeServiceImp : NavigationCallback() {
    override fun onLost(navigator: Navigator) {
        super.onLost(navigator)
        val url = navigator.normalUrl
        // A null URL fails both checks and goes to the error page.
        if (!(url != null && url.isHttp()) &&
            !(url != null && url.startsWith("login//:"))
        ) {
            TheRouter.build("/comm/error").navigation()
        } else {
            TheRouter.build("/comm/simpleWeb")
                .fillParams {
                    // Extras are copied first, so the URL added next overrides any extra named
                    // "URL".
                    it.putAll(navigator.extras)
                }
                .withString("URL", url)
                .navigation()
        }
    }
}
