/*
 * Copies every key/value pair of the optional query map into the given Bundle as strings; a null
 * map leaves the Bundle unchanged.
 */
package com.pellavia.www.company.jll.comm.view

import android.os.Bundle

class LoadingActivityOnLinkClosure(private val querys: HashMap<String?, String?>?) : (Bundle) -> Unit {
    override fun invoke(p1: Bundle) {
        querys?.let { querys ->
            querys.keys.forEach {
                p1.putString(it, querys[it])
            }
        }
    }
}
