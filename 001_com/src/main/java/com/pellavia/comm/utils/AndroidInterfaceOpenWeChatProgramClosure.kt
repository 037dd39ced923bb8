/*
 * Holds a WeChat mini program id and path, and opens them through NewsJumper when invoked.
 */
package com.pellavia.comm.utils

import unnamed.NewsJumper

class AndroidInterfaceOpenWeChatProgramClosure(
    private val programId: String,
    private val path: String
) : () -> Unit {
    override fun invoke() {
        NewsJumper.openWeChatProgramGo(programId, path)
    }
}
