/*
 * Toggles the comment label on the news details screen with each accepted tap. The label text is
 * the only toggle state: text equal to R.string.comment sends "1" to callScrollNews and becomes
 * R.string.text, and any other text sends "2" and goes back to R.string.comment.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.pellavia.comm.lastClickTime
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.ActNewsDetailsBinding

class CommentToggleClickListener(
    private val clickView: View,
    private val delayMillis: Long,
    private val activity: NewsDetailsActivity
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        var currentClickTime = System.currentTimeMillis()
        // Example with delayMillis 1000: if the last accepted tap was at 5000, a tap at 5600 gives
        // 600 and is dropped, while a tap at 6100 is accepted.
        var elapsedTime = currentClickTime - clickView.lastClickTime
        // Ignore repeated clicks inside the delay, except on checkable views
        if (elapsedTime > delayMillis || clickView is Checkable) {
            clickView.lastClickTime = currentClickTime
            // The clicked view must be a LinearLayout, or this cast throws.
            val clickLayout = clickView as LinearLayout
            val currentText = activity.getBinding<ActNewsDetailsBinding>().commentNumTv.text.toString()

            val isDefaultText = TextUtils.equals(currentText, activity.getString(R.string.comment))

            // Tell the page which way to scroll, then flip the label
            activity.mWebProxy.androidInterface.callScrollNews(
                if (isDefaultText) "1" else "2"
            )

            activity.getBinding<ActNewsDetailsBinding>().commentNumTv.text = activity.getString(
                if (isDefaultText) R.string.text else R.string.comment
            )
        }
    }
}
