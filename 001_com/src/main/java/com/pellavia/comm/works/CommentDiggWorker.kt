/*
 * Likes a comment on the server and records the comment id in AppPreferences only after a success
 * response. Both ids are required: a missing one fails the work with no message, and a server
 * rejection fails it with the server's MSG.
 */
package com.pellavia.comm.works

import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.pellavia.comm.Constants
import unnamed.AppPreferences

/**
 * 点赞评论；成功后记入本地评论点赞记录（AppPreferences.isCommentDigg）
 */
class CommentDiggWorker(context: Context, params: WorkerParameters) : ApiWorker(context, params) {

    override suspend fun doWork(): Result {
        val commentId = inputData.getString(COMMENT_ID) ?: return Result.failure()
        val newsId = inputData.getString(NEWS_ID) ?: return Result.failure()
        val response = api.addCommentDigg(mapOf("commentId" to commentId, "newsId" to newsId))
        if (response.code != Constants.REQUEST_SUCCESS) return Result.failure(workDataOf(MSG to response.msg))
        AppPreferences.addCommentDigg(commentId)
        return Result.success()
    }

    companion object {
        private const val COMMENT_ID = "COMMENT_ID"
        private const val NEWS_ID = "NEWS_ID"

        /**
         * Plain enqueue with no unique name, so each call sends its own request.
         */
        fun startPostDigg(context: Context, commentId: String, newsId: String) {
            enqueue(context, OneTimeWorkRequestBuilder<CommentDiggWorker>()
                .setInputData(workDataOf(COMMENT_ID to commentId, NEWS_ID to newsId))
                .build())
        }
    }
}
