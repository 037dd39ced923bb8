package com.pellavia.www.company.jll.news.ui.vm

import com.pellavia.comm.base.StateLiveData
import com.pellavia.comm.entity.BaseResponse
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.www.company.jll.news.base.BaseNewsViewModel
import com.pellavia.www.company.jll.news.entity.HeaderEntity
import unnamed.AppPreferences

class PartyNumberViewModel : BaseNewsViewModel() {
    val getMyHeaderListLiveData = StateLiveData<List<HeaderEntity>>()
    val getSearchHeaderListLiveData = StateLiveData<List<HeaderEntity>>()

    val getHeaderListLiveData = StateLiveData<List<HeaderEntity>>()
    val addHeaderLiveData = StateLiveData<BaseResponse<Any>>()
    val disHeaderLiveData = StateLiveData<BaseResponse<Any>>()
    val getHeaderNewsLiveData = StateLiveData<List<NewsEntity>>()

    fun addHeader(id: Int) {
        launchUI(block = {
            val map = mutableMapOf(
                "uid" to AppPreferences.uid.toString(),
                "dingid" to id.toString()
            )
            mApi.addHeader(map)
        }, stateLiveData = addHeaderLiveData)
    }

    fun disHeader(id: Int) {
        launchUI(block = {
            val map = mutableMapOf(
                "uid" to AppPreferences.uid.toString(),
                "dingid" to id.toString()
            )
            mApi.disHeader(map)
        }, stateLiveData = disHeaderLiveData)
    }


    fun getHeaderList() {

        launchUI(block = {
            val map = mutableMapOf(
                "uid" to AppPreferences.uid.toString()
            )
            mApi.getHeaderChannel(map).data!!
        }, stateLiveData = getHeaderListLiveData)
    }


    fun getHeaderNews(page: Int, id: Int) {

        launchUIPage(
            page = page, block = {
                val map = mutableMapOf(
                    "page" to page.toString(), "pageSize" to "10", "ddhId" to id.toString()
                )
                mApi.getHeaderNews(map).data!!
            }, stateLiveData = getHeaderNewsLiveData
        )
    }

    fun getMyHeaderList(page: Int) {
        launchUIPage(
            page = page,
            block = PartyNumberViewModelGetMyHeaderListClosure(page, this),
            stateLiveData = getMyHeaderListLiveData,
        )
    }


    fun getSearchHeaderList(page: Int, search: String) {
        launchUIPage(
            page = page,
            block = PartyNumberViewModelGetSearchHeaderListClosure(page, search, this),
            stateLiveData = getSearchHeaderListLiveData,
        )
    }


}
