/*
 * Loads leader-column data through mApi and publishes each result into its own StateLiveData,
 * which screens observe. Each request sends a fixed page size of 10. Each request also unwraps the
 * response's data with !!, so a null data field throws inside the block instead of posting a
 * value.
 */
package com.pellavia.www.company.jll.news.ui.vm

import com.pellavia.comm.base.StateLiveData
import com.pellavia.www.company.jll.news.base.BaseNewsViewModel
import com.pellavia.www.company.jll.news.entity.LeaderDetailsEntity
import com.pellavia.www.company.jll.news.entity.LeaderEntity
import com.pellavia.www.company.jll.news.entity.LeaderInfoEntity

/**
 * 领导专栏：领导列表、领导详情（新闻分页与简历）、领导信息
 */
class LeaderViewModel : BaseNewsViewModel() {
    val getOfficePersonListLiveData = StateLiveData<List<LeaderEntity>>()
    val getOfficePersonInfoLiveData = StateLiveData<LeaderDetailsEntity>()
    val getPersonInfoLiveData = StateLiveData<LeaderInfoEntity>()

    /**
     * The page number goes into both the query and launchUIPage; for page 3 the query is page=3,
     * pageSize=10.
     */
    fun getOfficePersonList(page: Int) {
        launchUIPage(page = page, block = {
            mApi.getOfficePersonList(mapOf("page" to page.toString(), "pageSize" to "10")).data!!
        }, liveData = getOfficePersonListLiveData)
    }

    /**
     * The details call is paged the same way but runs through launchUI rather than launchUIPage,
     * and it adds the leader id as a string.
     */
    fun getOfficePersonInfo(page: Int, id: Int) {
        launchUI(block = {
            mApi.getOfficePersonInfo(mapOf("page" to page.toString(), "pageSize" to "10", "id" to id.toString())).data!!
        }, liveData = getOfficePersonInfoLiveData)
    }

    fun getPersonInfo(id: Int) {
        launchUI(block = { mApi.getPersonInfo(id).data!! }, liveData = getPersonInfoLiveData)
    }
}
