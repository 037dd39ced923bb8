/*
 * A popup whose only content is a centered white 16sp TextView, 40dp high, that shows the dragged
 * position and the total length in mm:ss.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils

/**
 * 拖动进度条时显示的“当前时间 / 总时长”
 */
class ProgressPreviewPopup(context: Context) : PopupWindow(
    TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 16f
        gravity = Gravity.CENTER
        setBackgroundColor(0x99000000.toInt())
        val padding = SizeUtils.dp2px(8f)
        setPadding(padding, padding, padding, padding)
    }, ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(40f)
) {

    fun setProgress(progress: Long, max: Long) {
        (contentView as TextView).text = "${time(progress)} / ${time(max)}"
    }

    private fun time(ms: Long): String {
        // Milliseconds are truncated to whole seconds, and minutes never roll into hours. Example:
        // 3,725,000 ms is 3725 s, which gives 62:05.
        val s = ms / 1000
        return String.format("%02d:%02d", s / 60, s % 60)
    }
}
