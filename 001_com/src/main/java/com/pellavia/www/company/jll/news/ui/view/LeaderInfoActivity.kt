/*
 * Shows one leader's profile. initData registers an observer on the profile LiveData and another
 * on its state, then requests the profile for leaderId. The data observer fills the fields and
 * switches the MultiStateView to content. The state observer switches it to loading, or shows a
 * toast and the error view. initView makes a tap on the error view repeat the request.
 */
package com.pellavia.www.company.jll.news.ui.view

import androidx.lifecycle.ViewModelProvider
import unnamed.CommonUtils
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.onClick
import com.pellavia.comm.loadURI
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.ActLeaderInfoBinding
import com.pellavia.www.company.jll.news.ui.vm.LeaderViewModel
import unnamed.apiState
import com.pellavia.comm.weight.MultiStateView

/**
 * @describe 领导详情
 */
class LeaderInfoActivity : BaseActivity<ActLeaderInfoBinding>() {

    /**
     * Created on first access, so the model is bound to this activity only once it is used.
     */
    private val mModel: LeaderViewModel by lazy {
        ViewModelProvider(this).get(LeaderViewModel::class.java)
    }

    /**
     * Defaults to 0. It is read by initData and the retry handler, so it must be set before
     * initData runs.
     */
    @JvmField
    var leaderId: Int = 0

    override fun initData() {

        // Each null field becomes an empty string, so a partial profile still renders. Only the
        // arrival of data switches the view to content.
        mModel.getPersonInfoLiveData.observeInActivity(this) {
            with(binding) {
                newsIconIv.loadURI(it.logo ?: "")
                tvName.text = it.name ?: ""
                tvMessage.text = it.description ?: ""
                tvDate.text = it.hometown ?: ""
                tvDate1.text = it.nation ?: ""
                tvDate2.text = it.birth ?: ""
                tvDate3.text = it.join_c_c_p_date ?: ""
                tvDate4.text = it.university ?: ""
                tvDate5.text = it.edu_degree ?: ""
                tvDate6.text = it.start_work_date ?: ""
            }
            // content state
            showStateView(MultiStateView.VIEW_STATE_CONTENT)
        }

        // Only the loading and error callbacks are given; the second, fourth and fifth arguments
        // are null.
        mModel.getPersonInfoLiveData.state.observeInActivity(this) {

            it.apiState({
                // loading state
                showStateView(MultiStateView.VIEW_STATE_LOADING)
            }, null, { msg, _ ->
                CommonUtils.toast(msg)
                // error state
                showStateView(MultiStateView.VIEW_STATE_ERROR)
            }, null, null)
        }

        // Called after both observers are registered, so they receive the loading state and the
        // result.
        mModel.getPersonInfo(leaderId)
    }

    override fun initView() {
        hideToolbarDivider()
        // retry from the error view
        binding.multiStateView.getView(
            MultiStateView.VIEW_STATE_ERROR
        )?.onClick {
            // Sends the same request again, which brings the loading state back through the state
            // observer.
            mModel.getPersonInfo(leaderId)
        }
    }

    override fun getStatusBarColor() = SkinHelper.getColor(R.color.news_item_background)

    /**
     * 显示布局类型
     *
     * @param state
     */
    private fun showStateView(state: Int) {
        binding.multiStateView.viewState = state
    }
}
