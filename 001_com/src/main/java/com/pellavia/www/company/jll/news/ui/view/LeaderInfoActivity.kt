package com.pellavia.www.company.jll.news.ui.view

import androidx.lifecycle.ViewModelProvider
import com.pellavia.comm.CommonUtils
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.clickEvent
import com.pellavia.comm.loadURI
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.ActLeaderInfoBinding
import com.pellavia.www.company.jll.news.ui.vm.LeaderViewModel

/**
 * @describe 领导详情
 */
class LeaderInfoActivity : BaseActivity<ActLeaderInfoBinding>() {

    private val mModel: LeaderViewModel by lazy {
        ViewModelProvider(this).get(LeaderViewModel::class.java)
    }

    @JvmField
    var leaderId: Int = 0

    override fun initData() {

        mModel.getPersonInfoLiveData.observeInActivity(this) {
            with(binding) {
                newsIconIv.loadURI(it.logo ?: "")
                nameTv.text = it.name ?: ""
                messageTv.text = it.description ?: ""
                dateTv.text = it.hometown ?: ""
                date1Tv.text = it.nation ?: ""
                date2Tv.text = it.birth ?: ""
                date3Tv.text = it.join_c_c_p_date ?: ""
                date4Tv.text = it.university ?: ""
                date5Tv.text = it.edu_degree ?: ""
                date6Tv.text = it.start_work_date ?: ""
            }
            // content state
            showStateView(0)
        }

        mModel.getPersonInfoLiveData.state.observeInActivity(this) {

            it.apiState({
                // loading state
                showStateView(3)
            }, null, { msg, _ ->
                CommonUtils.toast(msg)
                // error state
                showStateView(1)
            }, null, null)
        }

        mModel.getPersonInfo(leaderId)
    }

    override fun initView() {
        hideToolbarDivider()
        // retry from the error view
        binding.multiStateView.getView(
            1
        )?.clickEvent {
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
