/*
 * Lists volunteers in a three-column grid, requested with the stored volunteer uid. Results
 * replace the adapter list, and an empty or null list shows the empty state. Errors show the error
 * view, which reloads on tap. Tapping a volunteer opens "/volunteer/userInfo" with that item's uid
 * under "ID".
 */
package com.pellavia.www.company.jll.volunteer.ui

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.pellavia.comm.base.BaseActivity
import com.pellavia.www.company.jll.volunteer.R
import com.pellavia.www.company.jll.volunteer.databinding.ActVolunteerUserListBinding
import com.therouter.TheRouter
import unnamed.AppPreferences
import unnamed.apiState
import com.pellavia.comm.weight.MultiStateView

/**
 * 优秀志愿者：当前志愿者所在组织的志愿者，点开志愿者信息
 */
class VolunteerUserListActivity : BaseActivity<ActVolunteerUserListBinding>() {

    private val mModel: VolunteerViewModel by lazy {
        ViewModelProvider(this)[VolunteerViewModel::class.java]
    }
    private val mAdapter by lazy { VolunteerUserAdapter() }

    private fun loadData() {
        binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING)
        // The stored uid is parsed as an Int; null or non-numeric text gives 0.
        mModel.getVolunteerUserList(AppPreferences.volunteerUserInfo.uid?.toIntOrNull() ?: 0)
    }

    override fun initView() {
        setToolBartTitle(R.string.volunteer_user_list_title)
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@VolunteerUserListActivity, 3)
            adapter = mAdapter
        }
        binding.multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)?.setOnClickListener { loadData() }
        mAdapter.setOnItemClickListener { _, _, position ->
            TheRouter.build("/volunteer/userInfo").withInt("ID", mAdapter.getItem(position).uid).navigation(this)
        }
    }

    override fun initData() {
        mModel.getVolunteerUserListLiveData.observeInActivity(this) {
            mAdapter.setList(it)
            // setList is called before the state is chosen, so an empty result also replaces the
            // old items.
            binding.multiStateView.setViewState(if (it.isNullOrEmpty()) MultiStateView.VIEW_STATE_EMPTY else MultiStateView.VIEW_STATE_CONTENT)
        }
        mModel.getVolunteerUserListLiveData.state.observeInActivity(this) {
            apiState(it, onError = { _, _ -> binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR) })
        }
        loadData()
    }
}
