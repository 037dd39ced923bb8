/*
 * Loads digital paper data through three independent requests: the issues of a channel, the pages
 * of one issue, and one article's details. Each result lands in its own StateLiveData.
 */
package com.pellavia.www.company.jll.media.ui

import com.pellavia.comm.base.StateLiveData
import com.pellavia.www.company.jll.media.entity.Data2
import com.pellavia.www.company.jll.media.entity.PaperDetailsEntity
import com.pellavia.www.company.jll.media.entity.PaperEntity
import com.pellavia.www.company.jll.news.base.BaseNewsViewModel

/**
 * 数字报：往期、版面、文章详情
 */
class PaperViewModel : BaseNewsViewModel() {

    val paperListLiveData: StateLiveData<List<PaperEntity>> = StateLiveData()

    fun getPaperList(channelId: Int) {
        launchUI(block = { mApi.getPaperList(channelId).data!! }, liveData = paperListLiveData)
    }

    val pagesLiveData: StateLiveData<List<Data2>> = StateLiveData()

    fun getPaperPages(channelId: Int, paperId: Int) {
        // !! makes an empty payload throw inside the block instead of posting null.
        launchUI(block = { mApi.getPaperPages(channelId, paperId).data!! }, liveData = pagesLiveData)
    }

    val paperDetailsLiveData: StateLiveData<PaperDetailsEntity> = StateLiveData()

    fun getPaperDetails(contentId: Int, paperId: Int) {
        launchUI(block = { mApi.getPaperDetails(contentId, paperId).data!! }, liveData = paperDetailsLiveData)
    }
}
