/*
 * Binds every entry of FontSize.all to a row showing its title and an icon, marking the entry that
 * matches the stored preference.
 */
package com.pellavia.www.company.jll.mine.ui

import com.pellavia.comm.FontSize
import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.www.company.jll.mine.R
import com.pellavia.www.company.jll.mine.databinding.ItemFontSizeBinding
import unnamed.AppPreferences

class FontSizeAdapter : BaseBindingAdapter<FontSize, ItemFontSizeBinding>(data = FontSize.all) {

    override fun convert(holder: BindingViewHolder<ItemFontSizeBinding>, item: FontSize) {
        holder.binding.run {
            titleTv.text = item.title
            // FontSize.valueOf(AppPreferences.fontSize) is evaluated again for each bound row. The
            // single row equal to it gets ic_yuan_1 and every other row gets ic_yuan. After a tap
            // stores a new size and the list is redrawn, ic_yuan_1 moves to that row.
            iconIv.setImageDrawable(
                SkinHelper.getDrawable(
                    if (item == FontSize.valueOf(
                            AppPreferences.fontSize
                        )
                    ) R.drawable.ic_yuan_1 else R.drawable.ic_yuan
                )
            )
        }
    }

}
