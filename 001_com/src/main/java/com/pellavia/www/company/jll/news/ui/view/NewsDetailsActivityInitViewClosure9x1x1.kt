/*
 * Submit callback of the comment dialog: it closes the dialog and drops empty text. Otherwise it
 * sends the comment with the activity's contentId, the channelId of the loaded news details (0 if
 * none is loaded yet) and a fixed 0 as the third argument.
 */
package com.pellavia.www.company.jll.news.ui.view

import com.afollestad.materialdialogs.MaterialDialog

/**
 * 发表评论
 */
class NewsDetailsActivityInitViewClosure9x1x1(private val activity: NewsDetailsActivity) : (MaterialDialog, String) -> Unit {

    override fun invoke(dialog: MaterialDialog, text: String) {
        dialog.dismiss()
        // Only empty text is dropped, so whitespace-only text is still sent.
        if (text.isEmpty()) return
        activity.mModel.sendComment(
            activity.contentId,
            activity.mModel.getNewsDetailsLiveData.value?.channelId ?: 0,
            0,
            text
        )
    }
}
