/*
 * Loads one volunteer project by pid through VolunteerViewModel and shows its fields as formatted
 * strings. The loading state is set before each request. The data observer fills every field and
 * then switches to content. The state observer shows the error view on failure, and tapping that
 * view repeats the request.
 */
package com.pellavia.www.company.jll.volunteer.ui

import androidx.lifecycle.ViewModelProvider
import com.pellavia.comm.base.BaseActivity
import com.pellavia.www.company.jll.volunteer.R
import com.pellavia.www.company.jll.volunteer.databinding.ActVolunteerProjectDetailsBinding
import unnamed.apiState
import com.pellavia.comm.weight.MultiStateView

/**
 * 志愿者项目详情
 */
class VolunteerProjectDetailsActivity : BaseActivity<ActVolunteerProjectDetailsBinding>() {

    /**
     * Project id sent to getVolunteerProjectDetails. It stays 0 if never set.
     */
    @JvmField
    var pid: Int = 0

    private val mModel: VolunteerViewModel by lazy {
        ViewModelProvider(this)[VolunteerViewModel::class.java]
    }

    override fun initView() {
        setToolBartTitle(R.string.volunteer_project_details_title)
        binding.multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)?.setOnClickListener {
            // A retry shows loading first, so the error view isn't left up while the request runs.
            binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING)
            mModel.getVolunteerProjectDetails(pid)
        }
    }

    override fun initData() {
        mModel.getVolunteerProjectDetailsLiveData.observeInActivity(this) {
            binding.apply {
                volunteerProjectDetailTitle.text = it.project_name.orEmpty()
                // id and project_hits are ints, so their format strings get numbers. The other
                // fields are strings, with null replaced by empty text.
                volunteerProjectDetailId.text = getString(R.string.volunteer_project_id, it.id)
                volunteerProjectDetailType.text = getString(R.string.volunteer_project_type, it.project_type.orEmpty())
                volunteerProjectDetailRelease.text = getString(R.string.volunteer_project_release, it.project_release.orEmpty())
                volunteerProjectDetailContacts.text = getString(R.string.volunteer_project_contacts, it.project_contacts.orEmpty())
                volunteerProjectDetailStarttimer.text = getString(R.string.volunteer_project_start, it.project_starttime.orEmpty())
                volunteerProjectDetailEndtimer.text = getString(R.string.volunteer_project_end, it.project_endtime.orEmpty())
                volunteerProjectDetailTttimer.text = getString(R.string.volunteer_project_stime, it.project_stime.orEmpty())
                volunteerProjectDetailServse.text = getString(R.string.volunteer_project_service, it.project_service.orEmpty())
                volunteerProjectDetailYuedu.text = getString(R.string.volunteer_project_hits, it.project_hits)
                volunteerProjectDetailJianjie.text = it.project_introduction.orEmpty()
                // Content appears only after all fields are set.
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT)
            }
        }
        mModel.getVolunteerProjectDetailsLiveData.state.observeInActivity(this) {
            // Only errors are handled here; successful data is handled by the observer above.
            apiState(it, onError = { _, _ -> binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR) })
        }
        binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING)
        // The first request is made after both observers are registered, so its result is not
        // missed.
        mModel.getVolunteerProjectDetails(pid)
    }
}
