/*
 * Gives visible fragments the first chance at the back key. A fragment that implements
 * FragmentBackHandler returns true to consume it.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * 需要自己处理返回键的 Fragment
 */
interface FragmentBackHandler {
    fun onBackPressed(): Boolean
}

/**
 * 返回键先交给可见的 Fragment（含子 Fragment）处理
 */
object BackPressHandler {
    fun handleBackPress(activity: FragmentActivity) = handleBackPress(activity.supportFragmentManager)

    fun handleBackPress(fragment: Fragment) = handleBackPress(fragment.childFragmentManager)

    /**
     * any stops at the first fragment that consumes the press, so later fragments aren't asked.
     * Only the manager's direct fragments are checked; a fragment can reach its own children by
     * calling the Fragment overload from its onBackPressed.
     */
    private fun handleBackPress(manager: FragmentManager): Boolean =
        manager.fragments.any { it.isVisible && it.userVisibleHint && it is FragmentBackHandler && it.onBackPressed() }
}
