/*
 * A fragment that only inflates FragSimpleBinding.
 */
package com.pellavia.comm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pellavia.www.company.jll.databinding.FragSimpleBinding

/**
 * 空白页：底部菜单没有对应页面时使用
 */
class SimpleFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragSimpleBinding.inflate(inflater, container, false).root

    companion object {
        /**
         * The index goes into arguments, which survive recreation; this class itself never reads
         * it.
         */
        fun newInstance(index: Int) = SimpleFragment().apply {
            arguments = Bundle().apply { putInt("index", index) }
        }
    }
}
