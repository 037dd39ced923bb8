/*
 * Stateless callback that shows the received message as a toast and ignores the numeric code.
 */
package com.pellavia.www.company.jll.mine.ui

import unnamed.CommonUtils

object PublishNewsActivityInitDataClosure1x3x3 : (String, Int) -> Unit {

    override fun invoke(msg: String, code: Int) {
        CommonUtils.toast(msg)
    }
}
