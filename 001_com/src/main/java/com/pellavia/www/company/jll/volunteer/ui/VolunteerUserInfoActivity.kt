/*
 * Shows a volunteer's profile. loadData sets the loading state and calls getVolunteerInfo. The
 * data observer fills the avatar and text fields and then shows content. The state observer shows
 * the error view, and tapping that view calls loadData again.
 */
package com.pellavia.www.company.jll.volunteer.ui

import androidx.lifecycle.ViewModelProvider
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.loadURI
import com.pellavia.www.company.jll.volunteer.R
import com.pellavia.www.company.jll.volunteer.databinding.ActVolunteerUserInfoBinding
import unnamed.AppPreferences
import unnamed.apiState
import com.pellavia.comm.weight.MultiStateView

/**
 * 志愿者信息：不带 ID 时为当前志愿者
 */
class VolunteerUserInfoActivity : BaseActivity<ActVolunteerUserInfoBinding>() {

    /**
     * 0 means no id was passed, which selects the stored volunteer.
     */
    @JvmField
    var uid: Int = 0

    private val mModel: VolunteerViewModel by lazy {
        ViewModelProvider(this)[VolunteerViewModel::class.java]
    }

    private fun loadData() {
        binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING)
        // Example: with uid 0 and a stored uid of "15", 15 is requested. A null or non-numeric
        // stored uid requests 0.
        mModel.getVolunteerInfo(if (uid != 0) uid else AppPreferences.volunteerUserInfo.uid?.toIntOrNull() ?: 0)
    }

    override fun initView() {
        setToolBartTitle(R.string.volunteer_user_info_title)
        binding.multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)?.setOnClickListener { loadData() }
    }

    override fun initData() {
        mModel.getVolunteerUserInfoLiveData.observeInActivity(this) {
            binding.apply {
                // A null pic is loaded as an empty string.
                headIv.loadURI(it.pic ?: "")
                nameTv.text = it.usernames.orEmpty()
                volunteerMinedataSex.text = getString(R.string.volunteer_info_sex, it.sex.orEmpty())
                volunteerMinedataType.text = getString(R.string.volunteer_info_type, it.type.orEmpty())
                volunteerMinedataZuzhi.text = getString(R.string.volunteer_info_organization, it.organization.orEmpty())
                volunteerMinedataAddress.text = getString(R.string.volunteer_info_address, it.address.orEmpty())
                volunteerMinedataServeadress.text = getString(R.string.volunteer_info_serve_address, it.serve_address.orEmpty())
                volunteerMinedataTimerlong.text = getString(R.string.volunteer_info_service_time, it.service_time.orEmpty())
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT)
            }
        }
        mModel.getVolunteerUserInfoLiveData.state.observeInActivity(this) {
            apiState(it, onError = { _, _ -> binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR) })
        }
        // Called after the observers are registered, so the first result is not missed.
        loadData()
    }
}
