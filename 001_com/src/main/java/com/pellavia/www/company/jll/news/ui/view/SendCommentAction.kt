/*
 * Receives the bottom-sheet dialog and its text from CommentInputClickListener, closes the dialog
 * and, for non-empty text, calls mModel.sendComment.
 */
package com.pellavia.www.company.jll.news.ui.view

import com.afollestad.materialdialogs.MaterialDialog

class SendCommentAction(private val activity: AtlasActivity) : (MaterialDialog, String) -> Unit {

    override fun invoke(dialog: MaterialDialog, text: String) {
        // Dismissal runs before the empty check, so an empty submission still closes the sheet.
        dialog.dismiss()
        if (text.isEmpty()) return
        // The channel id falls back to 0 when getAtlasLiveData holds no value; the third argument
        // is always 0.
        activity.mModel.sendComment(
            activity.contentId,
            activity.mModel.getAtlasLiveData.value?.channelId ?: 0,
            0,
            text
        )
    }

}
