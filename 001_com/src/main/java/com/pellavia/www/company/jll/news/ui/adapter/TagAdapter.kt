/*
 * Binds each TagEntity into one tag view. Text size and color come from the constructor values
 * when given, otherwise from the item. Padding depends on whether the item has a background or
 * border color. The background drawable is built from the item, and extra end padding is added
 * after the last tag.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.entity.TagEntity
import com.pellavia.comm.weight.text.TagTextView
import com.pellavia.www.company.jll.news.databinding.ItemTagBinding
import unnamed.CommonUtils

class TagAdapter(
        @ColorInt private val textColor: Int? = null,
        private val textSize: Float? = null
) : BaseBindingAdapter<TagEntity, ItemTagBinding>() {
    override fun convert(holder: BindingViewHolder<ItemTagBinding>, item: TagEntity) {
        with(holder.binding) {
            tags.text = item.title
            tags.textSize = textSize ?: item.textSize
            // Color.parseColor throws if the item's color string cannot be parsed.
            if (CommonUtils.isNull(textColor)) {
                tags.setTextColor(Color.parseColor(item.textColor))
            } else {
                tags.setTextColor(textColor!!)
            }
            // The tag gets 3dp of horizontal padding only when it has a background color;
            // otherwise it has none.
            val padding: Int = if (!TextUtils.isEmpty(item.backgroundColor)) {
                CommonUtils.dp2px(3f)
            } else {
                0
            }
            tags.setPadding(padding, 0, padding, 0)
            view.setPadding(padding, 0, padding, 0)
            // A border color replaces that padding with item.padding in dp when it is positive,
            // otherwise 3dp; for example, padding 5 gives 5dp on each side.
            if (!TextUtils.isEmpty(item.borderColor)) {
                val paddingLR = if ((item.padding ?: 0) > 0) CommonUtils.dp2px(item.padding!!.toFloat()) else CommonUtils.dp2px(
                        3f
                )
                tags.setPadding(paddingLR, 0, paddingLR, 0)
            }
            ViewCompat.setBackground(tags, TagTextView.createTagDrawable(context, item))
            // The last tag gets 32dp of end padding and every other tag gets 8dp, which spaces the
            // tags apart.
            root.setPadding(
                    0,
                    0,
                    if (holder.bindingAdapterPosition == itemCount - 1) CommonUtils.dp2px(32f) else CommonUtils.dp2px(8f),
                    0
            )
        }
    }
}
