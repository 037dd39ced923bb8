/*
 * Fills each résumé row from one Resumes item, writing its formatted start time and its post into
 * the row's two text views.
 */
package com.pellavia.www.company.jll.news.ui.view

import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.www.company.jll.news.databinding.ItemLeaderResumeBinding
import com.pellavia.www.company.jll.news.entity.Resumes

/**
 * 个人简历 Adapter
 */
class LeaderResumeAdapter : BaseBindingAdapter<Resumes, ItemLeaderResumeBinding>() {

    override fun convert(holder: BindingViewHolder<ItemLeaderResumeBinding>, item: Resumes) {
        holder.binding.apply {
            // Null fields become empty strings, so the row shows blank text for them.
            tvTime.text = item.start_at_formated?:""
            tvNews.text = item.post?:""
        }
    }
}
