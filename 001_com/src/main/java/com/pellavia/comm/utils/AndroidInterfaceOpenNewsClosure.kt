/*
 * Holds a type and target id and opens that news target through NewsJumper when invoked.
 */
package com.pellavia.comm.utils

import unnamed.NewsJumper

class AndroidInterfaceOpenNewsClosure(
    private val type: String,
    private val targetId: String
) : () -> Unit {
    override fun invoke() {
        NewsJumper.start(type, targetId)
    }
}
