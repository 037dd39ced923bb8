/*
 * Routes showing and dismissing the loading dialog to one LoadingProxy per activity. A
 * BaseActivity supplies its own proxy; any other activity gets one created on first use. Fragment
 * calls resolve through the host activity, so a fragment and its activity share one proxy.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.utils.LoadingProxy
import java.util.WeakHashMap

/**
 * 加载框：每个 Activity 一个 LoadingProxy（BaseActivity 用自己的 loadingProxy）
 */
object LoadingHelper {
    private val proxies = WeakHashMap<FragmentActivity, LoadingProxy>()

    private fun proxyOf(activity: FragmentActivity): LoadingProxy =
        (activity as? BaseActivity<*>)?.loadingProxy ?: proxies.getOrPut(activity) { LoadingProxy(activity) }

    fun showLoading(activity: FragmentActivity, @StringRes messageId: Int = -1) =
        proxyOf(activity).showLoading(activity, messageId)

    fun showLoading(fragment: Fragment, @StringRes messageId: Int = -1) =
        fragment.activity?.let { proxyOf(it).showLoading(fragment, messageId) }

    fun dismissLoading(activity: FragmentActivity) = proxyOf(activity).dismissLoading()

    /**
     * A detached fragment dismisses nothing.
     */
    fun dismissLoading(fragment: Fragment) = fragment.activity?.let { proxyOf(it).dismissLoading() }
}

fun FragmentActivity.showLoading(@StringRes messageId: Int = -1) = LoadingHelper.showLoading(this, messageId)

fun Fragment.showLoading(@StringRes messageId: Int = -1) {
    LoadingHelper.showLoading(this, messageId)
}

fun FragmentActivity.dismissLoading() = LoadingHelper.dismissLoading(this)

fun Fragment.dismissLoading() {
    LoadingHelper.dismissLoading(this)
}
/**
 * Keeps the LoadingUtils name pointing at LoadingHelper.
 */
typealias LoadingUtils = LoadingHelper
