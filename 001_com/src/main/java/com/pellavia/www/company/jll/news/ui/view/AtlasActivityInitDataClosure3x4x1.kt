/*
 * Callback that takes a message and an Int code, toasts the message, and then finishes the held
 * AtlasActivity.
 */
package com.pellavia.www.company.jll.news.ui.view

import unnamed.toast

class AtlasActivityInitDataClosure3x4x1(private val activity: AtlasActivity) : (String, Int) -> Unit {
    override fun invoke(msg: String, code: Int) {
        toast(msg)
        activity.finish()
    }
}
