/*
 * Holds a ViewBinding and hands its root view to the base holder.
 */
package com.pellavia.comm.base

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BindingViewHolder<VB : ViewBinding> : BaseViewHolder {
    val binding: VB

    constructor(binding: VB) : super(binding.root) {
        this.binding = binding
    }
}
