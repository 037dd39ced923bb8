/*
 * Holds the request state for the news screens. Each public method wraps its arguments in a
 * closure object or lambda and hands it to launchUI or launchUIPage from BaseNewsViewModel,
 * together with the StateLiveData that the UI observes for that request. Paged requests also pass
 * their page number to launchUIPage. Most closures receive this view model, which gives them
 * access to shared state such as maxId and the internal setLocation(columns) helper. nowCityName
 * and maxId stay mutable across calls; maxId is reset on a first-page news request and when the
 * view model is cleared.
 */
package com.pellavia.www.company.jll.news.ui.vm

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.baidu.location.BDLocation
import com.pellavia.comm.base.StateLiveData
import com.pellavia.comm.entity.BaseResponse
import com.pellavia.comm.entity.ColumnEntity
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.www.company.jll.news.base.BaseNewsViewModel
import com.pellavia.www.company.jll.news.entity.AtlasEntity
import com.pellavia.www.company.jll.news.entity.CommentEntity
import com.pellavia.www.company.jll.news.entity.NewsDetailsEntity
import com.pellavia.www.company.jll.news.entity.PosterEntity
import com.pellavia.www.company.jll.news.entity.SpecialEntity
import com.pellavia.www.company.jll.news.entity.VideoPageEntity
import kotlinx.coroutines.CoroutineScope
import unnamed.AppPreferences

class NewsViewModel : BaseNewsViewModel() {

    /**
     * 获取定位信息
     */
    val locationLiveData: StateLiveData<BDLocation> = StateLiveData()
    fun setLocation(modelId: String) {
        // The result goes to setLocationListLiveData, declared further down, not to
        // locationLiveData.
        launchUI(block = NewsViewModelSetLocationClosure(modelId, this), liveData = setLocationListLiveData)
    }

    fun switchCity(modelId: String, column: ColumnEntity) {
        // Shares switchCityLiveData with the String overload below, so an observer cannot tell
        // from the LiveData which overload produced a value.
        launchUI(block = NewsViewModelSwitchCityClosure(modelId, column), liveData = switchCityLiveData)
    }

    /**
     * 获取当前定位城市名称
     */
    var nowCityName = ""

    //利用定位信息中城市信息匹配获取当前定位城市
    internal fun setLocation(columns: List<ColumnEntity>) {
        // Matches in both directions: a column whose channelName contains the district counts, and
        // so does a district that contains the channelName. For example, channelName "Haidian" and
        // district "Haidian District" hit the second branch. Every hit writes the same district,
        // so column order does not change the result.
        val cityName = AppPreferences.location.district
        if (!TextUtils.isEmpty(cityName)) {
            // Cleared first so a name found by an earlier call cannot survive when no column
            // matches this time.
            nowCityName = ""
            columns.forEach {
                if (it.channelName?.contains(cityName) == true) {
                    nowCityName = cityName
                } else if (cityName.contains(it.channelName ?: "")) {
                    nowCityName = cityName
                }
            }
            // With no match, the stored location's city replaces the district. When the district
            // itself is empty, the whole block is skipped and nowCityName keeps its previous
            // value.
            if (TextUtils.isEmpty(nowCityName)) {
                nowCityName = AppPreferences.location.city
            }
        }
    }

    val getNewsListLiveData: StateLiveData<List<NewsEntity>> = StateLiveData()

    var maxId :Int?= null

    /**
     * scope defaults to viewModelScope; this is the only method here that lets the caller supply a
     * different scope to launchUIPage.
     */
    fun getNewsList(
        page: Int = 1,type: Int,
        channelId: Int,
        modelId: String,
        subId: Int? = null,
        scope: CoroutineScope = viewModelScope
    ) {
        // Only page 1 clears maxId; requests for later pages keep whatever value maxId already
        // holds from earlier calls.
        if(page == 1){
            maxId = null
        }
        launchUIPage(
            scope,
            page,
            block = NewsViewModelGetNewsListClosure(page, type, channelId, modelId, this, subId),
            liveData = getNewsListLiveData
        )
    }

    /**
     * maxId is also set back to null when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        maxId = null
    }

    //切换地域
    val switchCityLiveData: StateLiveData<ColumnEntity> = StateLiveData()
    /**
     * Takes the located city name, which may be null, instead of a column; its result lands on the
     * same switchCityLiveData as the column overload.
     */
    fun switchCity(modelId: String, locationCity: String?) {
        launchUI(block = NewsViewModelSwitchCityClosure2(locationCity, modelId), liveData = switchCityLiveData)
    }

    val getSpecialListLiveData: StateLiveData<List<NewsEntity>> = StateLiveData()

    fun getSpecialList(page: Int = 1, channelId: Int) {
        launchUIPage(
            page = page,
            block = NewsViewModelGetSpecialListClosure(page, channelId, this),
            liveData = getSpecialListLiveData
        )
    }

    val getHours24ListLiveData: StateLiveData<List<NewsEntity>> = StateLiveData()

    fun getHours24List(page: Int = 1) {
        launchUIPage(
            page = page,
            block = NewsViewModelGetHours24ListClosure(page, this),
            liveData = getHours24ListLiveData
        )
    }

    val getSpecialDetailsLiveData: StateLiveData<SpecialEntity> = StateLiveData()

    /**
     * Although it takes a page, this uses launchUI rather than launchUIPage, so the page number
     * reaches only the closure.
     */
    fun getSpecialDetails(page: Int = 1, id: Int, subId: Int? = null) {
        launchUI(
            block = NewsViewModelGetSpecialDetailsClosure(
                page,
                id,
                subId,
                this
            ),
            liveData = getSpecialDetailsLiveData
        )
    }

    val getNewsDetailsLiveData: StateLiveData<NewsDetailsEntity> = StateLiveData()

    fun getNewsDetails(
        isVideo: Boolean,
        id: Int,
    ) {
        launchUI(block = NewsViewModelGetNewsDetailsClosure(isVideo, this, id), liveData = getNewsDetailsLiveData)
    }

    val sendCommentLiveData: StateLiveData<BaseResponse<Any>> = StateLiveData()

    fun sendComment(
        id: Int,
        channelId: Int,
        parentId: Int,
        content: String
    ) {
        // The only call in this class that also passes an error block; that block is built from
        // the comment id and content.
        launchUI(
            block = NewsViewModelSendCommentClosure(channelId, id, content, parentId, this),
            error = NewsViewModelSendCommentClosure2(id, content),
            liveData = sendCommentLiveData
        )
    }

    val getSearchListLiveData: StateLiveData<List<NewsEntity>> = StateLiveData()

    fun getSearchNews(page: Int, keyword: String, type: Int) {
        launchUIPage(
            page = page,
            block = NewsViewModelGetSearchNewsClosure(
                keyword,
                type,
                page,
                this
            ),
            liveData = getSearchListLiveData
        )
    }

    val getCommentListLiveData: StateLiveData<List<CommentEntity>> = StateLiveData()

    fun getComment(page: Int, id: Int) {
        launchUIPage(
            page = page,
            block = NewsViewModelGetCommentClosure(id, page, this),
            liveData = getCommentListLiveData
        )
    }

    val getSearchPosterListLiveData: StateLiveData<List<PosterEntity>> = StateLiveData()

    fun getSearchPoster(page: Int, keyword: String) {
        launchUIPage(
            page = page,
            block = NewsViewModelGetSearchPosterClosure(
                keyword,
                page,
                this
            ),
            liveData = getSearchPosterListLiveData
        )
    }

    val getSearchHotsLiveData: StateLiveData<List<String>> = StateLiveData()

    fun getSearchHots() {
        // The `!!` throws when the response has no data, so a missing body reaches launchUI as an
        // exception inside the block rather than as a null value.
        launchUI(block = { mApi.getSearchHots().data!! }, liveData = getSearchHotsLiveData)
    }

    val getAtlasLiveData: StateLiveData<AtlasEntity> = StateLiveData()

    fun getAtlas(id: Int) {
        launchUI(block = { mApi.getAtlas(id).data!! }, liveData = getAtlasLiveData)
    }

    val getRecordListLiveData: StateLiveData<List<NewsEntity>> = StateLiveData()
    fun getRecordNews(page: Int, type: Int) {
        launchUIPage(
            page = page,
            block = NewsViewModelGetRecordNewsClosure(type, page, this),
            liveData = getRecordListLiveData
        )
    }

    val clearRecordLiveData: StateLiveData<BaseResponse<Any>> = StateLiveData()
    fun clearRecordNews(type: Int) {
        launchUI(block = NewsViewModelClearRecordNewsClosure(type, this), liveData = clearRecordLiveData)
    }

    val getCollectionListLiveData: StateLiveData<List<NewsEntity>> = StateLiveData()
    fun getCollectionNews(page: Int, type: Int) {
        launchUIPage(
            page = page,
            block = NewsViewModelGetCollectionNewsClosure(type, page, this),
            liveData = getCollectionListLiveData
        )
    }

    val getCollectionPosterListLiveData: StateLiveData<List<PosterEntity>> =
        StateLiveData()

    fun getCollectionPoster(page: Int) {
        launchUIPage(
            page = page,
            block = NewsViewModelGetCollectionPosterClosure(page, this),
            liveData = getCollectionPosterListLiveData
        )
    }

    val clearCollectionLiveData: StateLiveData<BaseResponse<Any>> = StateLiveData()
    fun clearNewsCollection(type: Int) {
        // Posts the whole BaseResponse instead of unwrapping data, which matches the
        // BaseResponse<Any> type of clearCollectionLiveData.
        launchUI(block = { mApi.clearNewsCollection(type) }, liveData = clearCollectionLiveData)
    }

    val getCityColumnListLiveData: StateLiveData<List<ColumnEntity>> = StateLiveData()
    fun getCityColumnList(modelId: String) {
        launchUI(block = NewsViewModelGetCityColumnListClosure(modelId, this), liveData = getCityColumnListLiveData)
    }

    /**
     * Receives the results of setLocation(modelId) near the top of the class.
     */
    val setLocationListLiveData = StateLiveData<String>()

    val getVideoPageLiveData: StateLiveData<VideoPageEntity> = StateLiveData()

    fun getVideoPage(id: Int) {
        // Unwraps data the same way as getSearchHots, so a response without data throws inside the
        // block.
        launchUI(block = { mApi.getVideoPage(id).data!! }, liveData = getVideoPageLiveData)
    }
}
