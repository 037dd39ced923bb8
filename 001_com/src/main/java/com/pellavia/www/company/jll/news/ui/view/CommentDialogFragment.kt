/*
 * Shows a news item's comments in a bottom sheet, paged by hand with the page field. load sets
 * page and asks the view model. Each page that arrives goes into the adapter, and page is then
 * advanced, so the next load-more asks for the following page. Comments and replies are sent
 * through a bottom input dialog, and a successful send reloads from page 1. Views are only valid
 * between onCreateView and onDestroyView.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pellavia.comm.finishMore
import com.pellavia.comm.weight.bottomInput
import com.pellavia.comm.works.CommentDiggWorker
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.FragCommentBinding
import com.pellavia.www.company.jll.news.ui.vm.NewsViewModel
import com.therouter.TheRouter
import unnamed.AppPreferences
import unnamed.apiState
import unnamed.setPageData
import unnamed.toast
import com.pellavia.comm.weight.MultiStateView

/**
 * 评论列表（底部弹出）：分页、点赞评论、发表评论与回复；参数 ID 新闻 id，INDEX 栏目 id
 */
class CommentDialogFragment : BottomSheetDialogFragment() {

    private var _binding: FragCommentBinding? = null
    /**
     * Throws if used outside the view's lifetime, since _binding is null then.
     */
    private val binding get() = _binding!!
    private val mModel: NewsViewModel by viewModels()
    private val mAdapter = CommentAdapter()
    /**
     * Next page to ask for. load writes it, and each page that arrives moves it on by one.
     */
    private var page = 1

    private val contentId get() = arguments?.getInt("ID") ?: 0
    private val channelId get() = arguments?.getInt("INDEX") ?: 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragCommentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.closeIv.setOnClickListener { dismiss() }
        binding.commentFl.setOnClickListener { openSendCommentDialog(0, getString(R.string.i_need_comment)) }
        binding.multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)?.setOnClickListener { load(1) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter
        // page already holds the next page number here, because it was advanced after the previous
        // result.
        mAdapter.loadMoreModule.setOnLoadMoreListener { load(page) }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // Tapping a comment replies to it: its id becomes parentId, or 0 if missing.
            openSendCommentDialog(item.id ?: 0, "回复${item.username}")
        }
        mAdapter.openSendCommentDialog = ::openSendCommentDialog
        // The like is updated locally at once and then posted through CommentDiggWorker. A null
        // praise stays null.
        mAdapter.onCommentPraise = { position ->
            val item = mAdapter.getItem(position)
            item.ispraise = true
            item.praise = item.praise?.plus(1)
            mAdapter.setData(position, item)
            CommentDiggWorker.startPostDigg(requireContext(), "${item.id}", "${item.newsId}")
        }
        mModel.getCommentListLiveData.observeInFragment(this) {
            mAdapter.setPageData(page, it) { binding.multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT }
            // For example, after page 1 is shown, page becomes 2, which the next load-more asks
            // for.
            page++
        }
        mModel.getCommentListLiveData.state.observeInFragment(this) {
            // onBefore shows loading only for a first page into an empty list, so a reload after
            // sending keeps the old comments on screen. A failed first page shows the error view,
            // whose click reloads page 1. A failure on a later page only fails the load-more
            // footer.
            apiState(
                it,
                onBefore = { if (page == 1 && mAdapter.data.isEmpty()) binding.multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING },
                onError = { msg, _ ->
                    msg.toast()
                    if (page == 1) binding.multiStateView.viewState = MultiStateView.VIEW_STATE_ERROR else mAdapter.loadMoreModule.loadMoreFail()
                },
                onSuccess = { list -> mAdapter.finishMore(list) },
                onEmpty = { binding.multiStateView.viewState = MultiStateView.VIEW_STATE_EMPTY }
            )
        }
        mModel.sendCommentLiveData.observeInFragment(this) {
            it.msg.toast()
            // Reloads from page 1 so that the new comment appears.
            load(1)
        }
        mModel.sendCommentLiveData.state.observeInFragment(this) {
            apiState(it, onError = { msg, _ -> msg.toast() })
        }
        load(1)
    }

    private fun load(page: Int) {
        this.page = page
        mModel.getComment(page, contentId)
    }

    /** 发表评论（parentId 为 0）或回复评论；未登录时去登录 */
    private fun openSendCommentDialog(parentId: Int, hint: String) {
        if (!AppPreferences.isLogin()) {
            TheRouter.build("/mine/login").navigation()
            return
        }
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            bottomInput(hint = hint) { dialog, text ->
                dialog.dismiss()
                // Empty input just closes the dialog, and nothing is sent.
                if (text.isNotEmpty()) mModel.sendComment(contentId, channelId, parentId, text)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not outlive the view. binding must not be read after this.
        _binding = null
    }
}
