/*
 * Wraps a deferred call that passes the stored id, name and url to ShortcutHelper.add when
 * invoked.
 */
package com.pellavia.comm.utils

import unnamed.ShortcutHelper

/**
 * 添加桌面快捷方式。
 */
class AddShortcutAction(
    private val id: String,
    private val name: String,
    private val url: String
) : () -> Unit {
    override fun invoke() {
        ShortcutHelper.add(id, name, url)
    }
}
