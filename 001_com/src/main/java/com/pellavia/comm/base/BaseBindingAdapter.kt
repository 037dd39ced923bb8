/*
 * Defines a base list adapter whose view holders wrap a generated ViewBinding inflated from the
 * adapter's VB type argument.
 */
package com.pellavia.comm.base

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dylanc.viewbinding.base.ViewBindingUtil

abstract class BaseBindingAdapter<T, VB : ViewBinding>(layoutResId: Int = -1, data: MutableList<T>? = null) :
    BaseQuickAdapter<T, BindingViewHolder<VB>>(layoutResId, data) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VB> {
        // The binding class comes from this adapter's generic type, not from layoutResId, and is
        // inflated into the parent.
        return BindingViewHolder(ViewBindingUtil.inflateWithGeneric(this, parent))
    }

}
