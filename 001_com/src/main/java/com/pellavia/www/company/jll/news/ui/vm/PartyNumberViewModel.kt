/*
 * Sends header-related requests and publishes each result to a StateLiveData field. Each public
 * method hands launchUI or launchUIPage (from the base class) a block that builds its request,
 * plus the LiveData to fill, so screens observe fields rather than return values. Requests that
 * carry the user's uid read it from AppPreferences at call time.
 */
package com.pellavia.www.company.jll.news.ui.vm

import com.pellavia.comm.base.StateLiveData
import com.pellavia.comm.entity.BaseResponse
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.www.company.jll.news.base.BaseNewsViewModel
import com.pellavia.www.company.jll.news.entity.HeaderEntity
import unnamed.AppPreferences

class PartyNumberViewModel : BaseNewsViewModel() {
    /**
     * The paged list and search calls fill these two fields; each field below receives one
     * method's result.
     */
    val getMyHeaderListLiveData = StateLiveData<List<HeaderEntity>>()
    val getSearchHeaderListLiveData = StateLiveData<List<HeaderEntity>>()

    val getHeaderListLiveData = StateLiveData<List<HeaderEntity>>()
    val addHeaderLiveData = StateLiveData<BaseResponse<Any>>()
    val disHeaderLiveData = StateLiveData<BaseResponse<Any>>()
    val getHeaderNewsLiveData = StateLiveData<List<NewsEntity>>()

    /**
     * Sends the current uid and the header id as strings; disHeader sends the same two fields and
     * differs only in endpoint and target LiveData.
     */
    fun addHeader(id: Int) {
        launchUI(block = {
            val map = mutableMapOf(
                "uid" to AppPreferences.uid.toString(),
                "dingid" to id.toString()
            )
            mApi.addHeader(map)
        }, liveData = addHeaderLiveData)
    }

    fun disHeader(id: Int) {
        launchUI(block = {
            val map = mutableMapOf(
                "uid" to AppPreferences.uid.toString(),
                "dingid" to id.toString()
            )
            mApi.disHeader(map)
        }, liveData = disHeaderLiveData)
    }


    /**
     * Only the response's data is passed on, so null data throws inside the block instead of
     * reaching the LiveData.
     */
    fun getHeaderList() {

        launchUI(block = {
            val map = mutableMapOf(
                "uid" to AppPreferences.uid.toString()
            )
            mApi.getHeaderChannel(map).data!!
        }, liveData = getHeaderListLiveData)
    }


    /**
     * Page is sent in the request and also passed to launchUIPage; page size is fixed at 10, and
     * no uid is sent.
     */
    fun getHeaderNews(page: Int, id: Int) {

        launchUIPage(
            page = page, block = {
                val map = mutableMapOf(
                    "page" to page.toString(), "pageSize" to "10", "ddhId" to id.toString()
                )
                mApi.getHeaderNews(map).data!!
            }, liveData = getHeaderNewsLiveData
        )
    }

    /**
     * The closure builds the request and receives the same page and this view model.
     */
    fun getMyHeaderList(page: Int) {
        launchUIPage(
            page = page,
            block = PartyNumberViewModelGetMyHeaderListClosure(page, this),
            liveData = getMyHeaderListLiveData,
        )
    }


    fun getSearchHeaderList(page: Int, search: String) {
        launchUIPage(
            page = page,
            block = PartyNumberViewModelGetSearchHeaderListClosure(page, search, this),
            liveData = getSearchHeaderListLiveData,
        )
    }


}
