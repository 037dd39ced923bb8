/*
 * Records a user action by writing the event, target id and content to the debug log under the
 * behavior tag.
 */
package unnamed

import com.blankj.utilcode.util.LogUtils

/**
 * 用户行为记录（评论等），目前只写日志
 */
object CommentPoster {
    fun post(event: String, targetId: String, content: String = "") {
        LogUtils.d("behavior", event, targetId, content)
    }
}
