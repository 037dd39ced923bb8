/*
 * Shows special columns as buttons and keeps track of at most one selected column. The click
 * handler set up in init changes isSelected in the data list and refreshes the affected rows. It
 * then posts the new choice to subColumnLiveData, or null when the selection is cleared. convert
 * draws each button from its isSelected flag and sizes the text by the length of the name.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.annotation.SuppressLint
import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.base.StateLiveData
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.ItemSpecialColumnBinding
import com.pellavia.www.company.jll.news.entity.SpecialColumnEntity

@SuppressLint("NotifyDataSetChanged")
class SpecialColumnAdapter : BaseBindingAdapter<SpecialColumnEntity, ItemSpecialColumnBinding>() {

    /**
     * Observers get the newly selected column, or null once the selection is cleared.
     */
    val subColumnLiveData: StateLiveData<SpecialColumnEntity> = StateLiveData()

    init {
        // Clicking the selected column clears the selection; otherwise it becomes the only selected one
        setOnItemClickListener { _, _, position ->
            if (data[position].isSelected) {
                data[position].isSelected = false
                // Only this row changed, so refreshing a single item is enough.
                notifyItemChanged(position)
                subColumnLiveData.postValue(null)
            } else {
                data.forEach {
                    it.isSelected = false
                }
                data[position].isSelected = true
                // Any other row may have lost its selection, so every row is redrawn.
                notifyDataSetChanged()
                subColumnLiveData.postValue(data[position])
            }
        }
    }

    override fun convert(holder: BindingViewHolder<ItemSpecialColumnBinding>, item: SpecialColumnEntity) {
        holder.binding.apply {
            // Longer names get a smaller font
            buttonTv.textSize = if ((item.classifyName ?: "").length <= 4) 14f else 10f
            buttonTv.text = item.classifyName ?: ""
            if (item.isSelected) {
                buttonTv.setTextColor(SkinHelper.getColor(R.color.night_white))
                buttonTv.background = SkinHelper.getDrawable(R.drawable.button_primary)
            } else {
                buttonTv.setTextColor(SkinHelper.getColor(R.color.sear_graydark))
                buttonTv.background = SkinHelper.getDrawable(R.drawable.botton_border)
            }
        }
    }
}
