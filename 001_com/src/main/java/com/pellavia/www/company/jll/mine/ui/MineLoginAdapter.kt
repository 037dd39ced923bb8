/*
 * Binds each Int item to a list row by setting the drawable SkinHelper returns for it on iconIv.
 */
package com.pellavia.www.company.jll.mine.ui

import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.www.company.jll.mine.databinding.ItemMineLoginBinding

class MineLoginAdapter : BaseBindingAdapter<Int, ItemMineLoginBinding>() {
    override fun convert(holder: BindingViewHolder<ItemMineLoginBinding>, item: Int) {
        holder.binding.iconIv.setImageDrawable(SkinHelper.getDrawable(item))
    }
}
