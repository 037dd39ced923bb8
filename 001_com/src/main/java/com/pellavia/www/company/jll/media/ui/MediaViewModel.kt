/*
 * Holds one StateLiveData for each media request: the menu, a media list by type and channel, and
 * the TV channel list. Each getter launches its request and writes into the matching LiveData.
 */
package com.pellavia.www.company.jll.media.ui

import com.pellavia.comm.base.StateLiveData
import com.pellavia.comm.entity.MediaEntity
import com.pellavia.www.company.jll.media.entity.MediaListEntity
import com.pellavia.www.company.jll.media.entity.MediaTvEntity
import com.pellavia.www.company.jll.news.base.BaseNewsViewModel

/**
 * 融媒体：菜单、广播/微信/微博列表、电视频道
 */
class MediaViewModel : BaseNewsViewModel() {

    val menuLiveData: StateLiveData<List<MediaEntity>> = StateLiveData()

    fun getMediaMenu() {
        // data!! turns a missing payload into an exception inside the block.
        launchUI(block = { mApi.getMediaMenu().data!! }, liveData = menuLiveData)
    }

    val mediaListLiveData: StateLiveData<List<MediaListEntity>> = StateLiveData()

    fun getMediaList(type: Int, channelId: Int) {
        launchUI(block = { mApi.getMediaList(type, channelId).data!! }, liveData = mediaListLiveData)
    }

    val tvLiveData: StateLiveData<List<MediaTvEntity>> = StateLiveData()

    fun getMediaTvList(channelId: Int) {
        launchUI(block = { mApi.getMediaTvList(channelId).data!! }, liveData = tvLiveData)
    }
}
