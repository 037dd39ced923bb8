/*
 * Binds each volunteer menu entry to a row, showing its title and an icon.
 */
package com.pellavia.www.company.jll.volunteer.ui

import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.www.company.jll.volunteer.databinding.ItemVolunteerMenuBinding
import com.pellavia.www.company.jll.volunteer.entity.VolunteerMenuEntity

class VolunteerMenuAdapter : BaseBindingAdapter<VolunteerMenuEntity,
        ItemVolunteerMenuBinding>() {

    override fun convert(holder: BindingViewHolder<ItemVolunteerMenuBinding>,
                         item: VolunteerMenuEntity) {
        holder.binding.apply {
            // The icon is looked up through SkinHelper from the entry's icon value, so the picture
            // follows the current skin.
            iconIv.setImageDrawable(SkinHelper.getDrawable(item.icon))
            titleTv.text = item.title
        }
    }
}
