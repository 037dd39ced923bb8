/*
 * Binds volunteer user entities to the item layout: convert fills one row by loading the picture
 * into headIv and setting the name text.
 */
package com.pellavia.www.company.jll.volunteer.ui

import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.loadURI
import com.pellavia.www.company.jll.volunteer.databinding.ItemVolunteerUserBinding
import com.pellavia.www.company.jll.volunteer.entity.VolunteerUserItemEntity

/**
 * com.pellavia.www.company.jll.volunteer.ui.VolunteerUserAdapter
 * 志愿者用户列表
 */

class VolunteerUserAdapter : BaseBindingAdapter<VolunteerUserItemEntity, ItemVolunteerUserBinding>() {

    override fun convert(holder: BindingViewHolder<ItemVolunteerUserBinding>, item: VolunteerUserItemEntity) {
        with(holder.binding) {
            // A null pic is passed to loadURI as an empty string.
            headIv.loadURI(item.pic ?: "")
            // A null usernames sets empty text, so a reused row does not keep the previous item's
            // name.
            itemVolunteerText.text = item.usernames ?: ""
        }
    }

}
