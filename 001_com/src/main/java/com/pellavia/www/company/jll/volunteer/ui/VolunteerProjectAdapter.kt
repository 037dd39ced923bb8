/*
 * Binds volunteer project entities to list rows, and through LoadMoreModule lets the list load
 * further pages.
 */
package com.pellavia.www.company.jll.volunteer.ui

import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.www.company.jll.volunteer.databinding.ItemVolunteerProjectBinding
import com.pellavia.www.company.jll.volunteer.entity.VolunteerProjectEntity

import com.chad.library.adapter.base.module.LoadMoreModule

class VolunteerProjectAdapter : BaseBindingAdapter<VolunteerProjectEntity, ItemVolunteerProjectBinding>(), LoadMoreModule {
    override fun convert(holder: BindingViewHolder<ItemVolunteerProjectBinding>, item: VolunteerProjectEntity) {
        holder.binding.apply {
            // Null fields show as empty text, so a row never prints "null".
            title.text = item.project_name ?: ""
            subTitle.text= item.project_introduction ?: ""
            // The two time rows keep their labels, start time and project time, even when the
            // value is missing.
            timer.text = "开始时间：${item.project_starttime ?: ""}"
            serverTimer.text = "项目时间：${item.project_stime ?: ""}"
        }
    }

}
