package com.pellavia.comm.utils

import unnamed.NewsJumper

class AndroidInterfaceOpenMediaClosure(
    private val type: String,
    private val targetId: String
) : () -> Unit {
    override fun invoke() {
        NewsJumper.startMedia(type, targetId)
    }
}
