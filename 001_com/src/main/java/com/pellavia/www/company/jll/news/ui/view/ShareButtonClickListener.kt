/*
 * Throttled click handler that opens the share dialog for the fragment's current entity and passes
 * in its current digg state.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.view.View
import android.widget.Checkable

import com.pellavia.comm.lastClickTime
import com.pellavia.comm.works.DiggWorker
import com.pellavia.comm.works.ReportWorker

internal class ShareButtonClickListener(
    private val target: View,
    private val interval: Long,
    private val fragment: VideoPageFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - target.lastClickTime > interval || target is Checkable) {
            target.lastClickTime = currentTimeMillis
            fragment.mShareProxy.showShareDialog(
                fragment.entity?.shareEntity!!,
                fragment.digg,
                onDigg = { _, digg ->
                    fragment.digg = digg
                    DiggWorker.startPostDigg(fragment.requireContext(), "${fragment.entity?.contentid}")
                    fragment.addPraise()
                },
                onReport = { content ->
                    ReportWorker.startPostReport(
                        fragment.requireContext(),
                        content,
                        fragment.entity?.contentid.toString(),
                        type = 1
                    )
                }
            )
        }
    }
}
