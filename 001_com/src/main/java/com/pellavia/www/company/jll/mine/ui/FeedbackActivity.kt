/*
 * Feedback form with a length counter under the content field and the toolbar menu text acting as
 * the submit button. A submit hands the phone and the trimmed, non-empty content to
 * FeedbackViewModel. initData then watches two streams: the result value, to toast the server
 * message and close the screen, and the request state, to show or hide loading and toast errors.
 */
package com.pellavia.www.company.jll.mine.ui

import androidx.lifecycle.ViewModelProvider
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.onClick
import com.pellavia.comm.setOnTextChanged
import com.pellavia.www.company.jll.mine.R
import com.pellavia.www.company.jll.mine.databinding.ActFeedbackBinding
import unnamed.apiState
import unnamed.dismissLoading
import unnamed.showLoading
import unnamed.toast

/**
 * 意见反馈：内容（必填，最多 200 字）与联系电话，提交后返回
 */
class FeedbackActivity : BaseActivity<ActFeedbackBinding>() {

    private val mModel by lazy { ViewModelProvider(this).get(FeedbackViewModel::class.java) }

    override fun initView() {
        setToolBartTitle(R.string.feedback_title)
        binding.toolbar.toolbarMenuTv.setText(R.string.feedback_commit)
        binding.toolbar.toolbarMenuTv.visibility = android.view.View.VISIBLE
        // Shows 0 up front, because the text-change listener only fires on edits.
        binding.lengthTv.text = getString(R.string.feedback_length, 0)
        binding.contentEdt.setOnTextChanged { s, _, _, _ ->
            binding.lengthTv.text = getString(R.string.feedback_length, s?.length ?: 0)
        }
        binding.toolbar.toolbarMenuTv.onClick {
            // Trimmed first, so content made only of whitespace counts as empty and is rejected.
            val content = binding.contentEdt.text.toString().trim()
            if (content.isEmpty()) {
                toast(R.string.feedback_content_empty)
                return@onClick
            }
            // The phone number is passed trimmed and is not validated here; it may be empty.
            mModel.addFeedBack(binding.feedbackPhoneEdt.text.toString().trim(), content)
        }
    }

    override fun initData() {
        mModel.feedbackLiveData.observeInActivity(this) { response ->
            response.msg?.let { toast(it) }
            // The screen closes on any successful value, whether or not the server sent a message.
            finish()
        }
        mModel.feedbackLiveData.state.observeInActivity(this) { og ->
            og.apiState({
                showLoading(R.string.feedback_loading)
            }, {
                dismissLoading()
            }, { msg, _ -> toast(msg) })
        }
    }
}
