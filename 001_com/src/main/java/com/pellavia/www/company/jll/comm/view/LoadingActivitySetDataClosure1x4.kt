/*
 * Callback that hides the start-up screen image by setting screenIv to GONE, which also frees its
 * layout space.
 */
package com.pellavia.www.company.jll.comm.view

import android.view.View
import com.pellavia.www.company.jll.databinding.ActStartUpBinding

class LoadingActivitySetDataClosure1x4(private val binding: ActStartUpBinding) : () -> Unit {
    override fun invoke() {
        binding.screenIv.visibility = View.GONE
    }
}
