/*
 * Contract for pages that expose a binding and an Activity extension that installs it.
 */
package unnamed

import android.app.Activity
import androidx.viewbinding.ViewBinding

/**
 * 持有 ViewBinding 的页面
 */
interface ViewBindingHost<VB : ViewBinding> {
    val binding: VB

    fun Activity.setContentViewWithBinding()
}
