/*
 * Handles text submitted from an input dialog: it closes the dialog, sends non-empty text to a
 * JavaScript callback through AndroidInterface, then posts a comment with the stored content.
 */
package com.pellavia.comm.utils

import com.afollestad.materialdialogs.MaterialDialog
import unnamed.CommentPoster
import unnamed.NewsConfig

class AndroidInterfaceOpenInputClosure1x1x1(
    private val androidInterface: AndroidInterface,
    private val callback: String,
    private val content: String
) : (MaterialDialog, String) -> Unit {
    override fun invoke(dialog: MaterialDialog, text: String) {
        dialog.dismiss()
        // Empty input returns here, so the page gets no callback and no comment is posted.
        if (text.isEmpty()) return
        androidInterface.callJs(JsResult(callback, text, "输入内容", 0))
        CommentPoster.post("comment", NewsConfig.news, content = content)
    }
}
