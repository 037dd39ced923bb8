/*
 * Deferred action that copies the stored text to the clipboard, then shows a confirmation toast
 * through the given AndroidInterface.
 */
package com.pellavia.comm.utils

import com.blankj.utilcode.util.ClipboardUtils

/**
 * 复制文本至剪贴板，并通过 AndroidInterface 的 Toast 封装提示。
 */
class CopyTextAction(
    private val content: String,
    private val androidInterface: AndroidInterface
) : () -> Unit {
    override fun invoke() {
        ClipboardUtils.copyText(content)
        androidInterface.showToast("已成功复制到剪切板")
    }
}
