/*
 * Lists one kind of the user's messages, chosen by type, through a PageLoader. initView builds the
 * adapter and the loader. initData feeds the view model's list and state LiveData into the loader.
 * lazyData asks for the first page, so the loader must exist before initData observes into it.
 */
package com.pellavia.www.company.jll.mine.ui

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pellavia.comm.PageLoader
import com.pellavia.comm.base.BaseFragment
import com.pellavia.www.company.jll.mine.databinding.FragMessageListBinding
import com.pellavia.comm.weight.MultiStateView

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
    private lateinit var pages: PageLoader<Any>

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter
        binding.refreshLayout.setEnableLoadMore(false)
        // The loader passes its page number to getMessageList together with this fragment's type.
        pages = PageLoader(mAdapter, binding.refreshLayout, binding.multiStateView) { mModel.getMessageList(type, it) }
    }

    override fun initData() {
        mModel.messageListLiveData.observeInFragment(this, pages::onPage)
        mModel.messageListLiveData.state.observeInFragment(this, pages::onState)
        binding.multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING
    }

    override fun lazyData() {
        super.lazyData()
        pages.load(true)
    }
}
