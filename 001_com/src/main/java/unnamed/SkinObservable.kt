/*
 * Routes the skin library's UI-thread switch callback to a single onTheme() for implementers.
 */
package unnamed

import org.alee.component.skin.service.ISwitchThemeSkinObserver

/**
 * 换肤观察者：皮肤切换后在主线程回调 onTheme()
 */
interface SkinObservable : ISwitchThemeSkinObserver {
    fun onTheme()

    override fun onThemeSkinSwitchRunOnUiThread() = onTheme()
}
