package com.pellavia.www.company.jll.mine.ui

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pellavia.comm.base.BaseFragment
import com.pellavia.comm.complete
import com.pellavia.comm.finishMore
import com.pellavia.www.company.jll.mine.databinding.FragMessageListBinding
import unnamed.apiState
import unnamed.setPageData

/**
 * 我的消息的一类（TYPE）：下拉刷新、上拉分页，点击打开消息对应的新闻
 */
class MessageListFragment : BaseFragment<FragMessageListBinding>() {

    companion object {
        const val TYPE_PUSH = 1
        const val TYPE_COMMENT = 2
        const val TYPE_REPLY = 3
        const val TYPE_SYSTEM = 4
    }

    @JvmField
    var type: Int = TYPE_PUSH

    internal var page = 1

    @Suppress("UNCHECKED_CAST")
    internal val mAdapter: BaseQuickAdapter<Any, *> by lazy {
        when (type) {
            TYPE_PUSH -> PushMsgAdapter()
            TYPE_COMMENT -> CommentMsgAdapter()
            TYPE_REPLY -> ReplyMsgAdapter()
            else -> SystemMsgAdapter()
        } as BaseQuickAdapter<Any, *>
    }

    private val mModel by lazy { ViewModelProvider(this).get(MessageViewModel::class.java) }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { loadData(true) }
        binding.multiStateView.getView(1)?.setOnClickListener {
            binding.multiStateView.viewState = 3
            loadData(true)
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadData() }
    }

    override fun initData() {
        mModel.messageListLiveData.observeInFragment(this) {
            mAdapter.setPageData(page, it) { binding.multiStateView.viewState = 0 }
            page++
        }
        mModel.messageListLiveData.state.observeInFragment(this) {
            apiState(
                it,
                onComplete = { binding.refreshLayout.complete() },
                onError = { _, _ ->
                    if (page == 1) binding.multiStateView.viewState = 1
                    else mAdapter.loadMoreModule.loadMoreFail()
                },
                onSuccess = { list -> mAdapter.finishMore(list) },
                onEmpty = { binding.multiStateView.viewState = 2 }
            )
        }
        binding.multiStateView.viewState = 3
    }

    override fun lazyData() {
        super.lazyData()
        loadData(true)
    }

    internal fun loadData(isFirstPage: Boolean = false) {
        if (isFirstPage) page = 1
        mModel.getMessageList(type, page)
    }
}
