/*
 * Runs a question-and-answer chat with a robot. A greeting goes into the list at start. Each tap
 * on tvClick appends the trimmed question, clears the input and asks the view model. Each answer
 * that arrives with data is appended the same way, and errors only show a toast. Refresh and
 * load-more are off, so the list only grows locally.
 */
package com.pellavia.www.company.jll.mine.ui

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.onClick
import com.pellavia.www.company.jll.mine.R
import com.pellavia.www.company.jll.mine.databinding.ActRobotBinding
import com.pellavia.www.company.jll.mine.entity.RobotDataBean
import unnamed.apiState
import unnamed.toast
import com.pellavia.comm.weight.MultiStateView

/**
 * AI 机器人：问题（右）与机器人的回答（左）依次列出
 */
class RobotActivity : BaseActivity<ActRobotBinding>() {

    internal val mAdapter by lazy { RobotAdapter() }
    private val mModel by lazy { ViewModelProvider(this).get(RobotViewModel::class.java) }

    override fun initView() {
        setToolBartTitle(R.string.robot_title)
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        binding.multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
        // The greeting is added straight to the adapter with 1, while questions are added through
        // add with 2.
        mAdapter.addData(RobotDataBean(System.currentTimeMillis(), getString(R.string.robot_greeting), 1))
        binding.tvClick.onClick {
            val question = binding.textEdt.text.toString().trim()
            if (question.isEmpty()) {
                toast(R.string.robot_empty)
                return@onClick
            }
            binding.textEdt.setText("")
            add(RobotDataBean(System.currentTimeMillis(), question, 2))
            mModel.ask(question)
        }
    }

    override fun initData() {
        mModel.answerLiveData.observeInActivity(this) { response ->
            response.data?.let { add(it) }
        }
        mModel.answerLiveData.state.observeInActivity(this) { og ->
            og.apiState(onError = { msg, _ -> toast(msg) })
        }
    }

    private fun add(item: RobotDataBean) {
        mAdapter.addData(item)
        // Keeps the newest entry in view. With the greeting and one question, itemCount is 2 and
        // position 1 is shown.
        binding.recyclerView.scrollToPosition(mAdapter.itemCount - 1)
    }
}
