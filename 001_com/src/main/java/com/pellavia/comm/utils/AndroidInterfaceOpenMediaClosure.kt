/*
 * Holds a type and target id and passes them to startMedia when invoked.
 */
package com.pellavia.comm.utils

import unnamed.startMedia

class AndroidInterfaceOpenMediaClosure(
    private val type: String,
    private val targetId: String
) : () -> Unit {
    override fun invoke() {
        startMedia(type, targetId)
    }
}
