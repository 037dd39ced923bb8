/*
 * Shows a fixed error message, loads no data, and finishes when its root view is tapped.
 */
package com.pellavia.comm.ui

import com.pellavia.comm.R
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.databinding.ViewErrorBinding

/**
 * 屏蔽错误页面：路由找不到目标时由 DegradeServiceImp 打开，点击返回
 */
class ErrorActivity : BaseActivity<ViewErrorBinding>() {

    override fun initView() {
        binding.tvError.setText(R.string.error_page_tip)
        binding.root.setOnClickListener { finish() }
    }

    override fun initData() {}
}
