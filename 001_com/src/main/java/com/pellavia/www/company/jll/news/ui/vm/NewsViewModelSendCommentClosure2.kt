/*
 * Plain callback that hands the comment's id, as a string, and its text to CommentPoster.post.
 */
package com.pellavia.www.company.jll.news.ui.vm

import unnamed.CommentPoster

class NewsViewModelSendCommentClosure2(private val id: Int, private val content: String) : () -> Unit {
    override fun invoke() {
        CommentPoster.post("comment", id.toString(), content = content)
    }
}
