/*
 * Throttled click handler for the comment button. A click is taken only when more than interval ms
 * have passed since the time stored in target.lastClickTime, and always when the target is
 * Checkable. It then shows the fragment's cached comment dialog again if that dialog is added.
 * Otherwise it builds a new dialog and caches it on the fragment.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.os.Bundle
import android.view.View
import android.widget.Checkable

import com.pellavia.comm.lastClickTime

internal class CommentButtonClickListener(
    private val target:View,
    private val interval:Long,
    private val fragment: VideoPageFragment
) :View.OnClickListener{
    override fun onClick(view: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - target.lastClickTime > interval || target is Checkable) {
            target.lastClickTime = currentTimeMillis
            val commentDialogFragment = fragment.commentDialogFragment
            if (commentDialogFragment != null && commentDialogFragment.isAdded) {
                fragment.commentDialogFragment?.show(
                    fragment.childFragmentManager,
                    "CommentDialogFragment"
                )
            } else {
                val dialogFragment = CommentDialogFragment()
                val args = Bundle()
                // When the entity is null, both arguments are sent as 0.
                args.putInt("ID", fragment.entity?.contentid ?: 0)
                args.putInt("INDEX", fragment.entity?.channelId ?: 0)
                dialogFragment.arguments = args
                dialogFragment.show(fragment.childFragmentManager, "CommentDialogFragment")
                fragment.commentDialogFragment = dialogFragment
            }
        }
    }
}
