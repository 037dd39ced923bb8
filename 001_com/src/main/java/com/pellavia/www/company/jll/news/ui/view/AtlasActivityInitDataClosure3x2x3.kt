/*
 * Stateless singleton callback that takes a message and an Int code, and toasts only the message.
 */
package com.pellavia.www.company.jll.news.ui.view

import unnamed.toast

object AtlasActivityInitDataClosure3x2x3 : (String, Int) -> Unit {
    override fun invoke(msg: String, code: Int) {
        toast(msg)
    }
}
