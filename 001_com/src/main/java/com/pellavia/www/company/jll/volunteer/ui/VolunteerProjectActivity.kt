/*
 * Shows the volunteer's projects as a paged list and opens a project's detail screen on tap.
 * PageLoader links the adapter, refresh layout and state view to mModel.getVolunteerProject. The
 * two observers in initData feed page data and request state back into it.
 */
package com.pellavia.www.company.jll.volunteer.ui

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellavia.comm.PageLoader
import com.pellavia.comm.base.BaseActivity
import com.pellavia.www.company.jll.volunteer.R
import com.pellavia.www.company.jll.volunteer.databinding.ActVolunteerProjectBinding
import com.therouter.TheRouter

/**
 * 志愿者我的项目：分页列表，点开项目详情
 */
class VolunteerProjectActivity : BaseActivity<ActVolunteerProjectBinding>() {

    private val mModel: VolunteerViewModel by lazy {
        ViewModelProvider(this)[VolunteerViewModel::class.java]
    }
    private val mAdapter by lazy { VolunteerProjectAdapter() }
    /**
     * The lambda receives a page number from PageLoader and asks the model to load that page.
     */
    private val pages by lazy { PageLoader(mAdapter, binding.refreshLayout, binding.multiStateView) { mModel.getVolunteerProject(it) } }

    override fun initView() {
        setToolBartTitle(R.string.volunteer_project_title)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@VolunteerProjectActivity)
            adapter = mAdapter
        }
        // The project's id is passed as the int extra ID, which the detail screen's injector reads
        // into pid.
        mAdapter.setOnItemClickListener { _, _, position ->
            TheRouter.build("/volunteer/projectDetails").withInt("ID", mAdapter.getItem(position).id)
                .navigation(this)
        }
    }

    override fun initData() {
        mModel.getVolunteerProjectLiveData.observeInActivity(this, pages::onPage)
        mModel.getVolunteerProjectLiveData.state.observeInActivity(this, pages::onState)
        // reload is called last, after both observers are registered, so the first result already
        // has listeners.
        pages.reload()
    }
}
