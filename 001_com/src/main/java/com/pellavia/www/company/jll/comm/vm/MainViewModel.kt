/*
 * Runs four network requests for the main screen, handing each to launchUI with a block that calls
 * mApi and the StateLiveData that receives its result. Each request builds a string map of
 * parameters and returns the response's data field, and each result goes to its own live data, so
 * the calls need no particular order.
 */
package com.pellavia.www.company.jll.comm.vm

import com.pellavia.comm.base.StateLiveData
import com.pellavia.www.company.jll.base.BaseAppViewModel
import com.pellavia.www.company.jll.entity.UpdateAppEntity
import unnamed.AppPreferences

class MainViewModel : BaseAppViewModel() {

    /**
     * 版本更新
     */
    val getUpdateAppLiveData = StateLiveData<UpdateAppEntity>()

    /**
     * 更新新闻访问量(点击量)
     */
    val addNewsHitLiveData = StateLiveData<Any>()

    /**
     * 添加结束广播业务
     */
    val addEndBroadcastingLiveData = StateLiveData<Any>()

    /**
     * 上传authCode
     */
    val uploadAuthCodeLiveData = StateLiveData<Any>()

    /**
     * app更新
     */
    fun getUpdateApp() {
        // The non-null assertion makes a missing data field throw inside the block instead of
        // handing null to getUpdateAppLiveData.
        launchUI(
            block = {
                mApi.getUpdateApp().data!!
            },
            live = getUpdateAppLiveData
        )
    }

    /**
     * 添加新闻的访问量(点击次数)
     */
    fun addNewsHit(contentid: Int?, channelid: Int?) {
        // String templates turn a null id into the text "null", so contentid 12 with channelid
        // null sends contentid "12" and channelId "null".
        launchUI(
            block = {
                val map = mutableMapOf<String, String>()
                map["contentid"] = "$contentid"
                map["channelId"] = "$channelid"
                map["publishTime"] = "0"
                mApi.addNewsHit(map).data
            },
            live = addNewsHitLiveData,
        )
    }

    /**
     * 添加结束广播记录
     */
    fun addEndBroadcasting(contentid: Int?, channelid: Int?) {
        // Same parameters as addNewsHit, but without publishTime.
        launchUI(
            block = {
                val map = mutableMapOf<String, String>()
                map["contentid"] = "$contentid"
                map["channelId"] = "$channelid"
                mApi.addEndBroadcasting(map).data
            },
            live = addEndBroadcastingLiveData,
        )
    }

    /**
     * uid and authCode are read from AppPreferences inside the block, so their values at the time
     * the request runs are the ones sent.
     */
    fun uploadAuthCode() {
        launchUI(
            block = {
                val map = mutableMapOf<String, String>()
                map["uid"] = "${AppPreferences.uid}"
                map["siteid"] = "547"
                map["auth"] = AppPreferences.authCode
                mApi.uploadAuthCode(map).data
            },
            live = uploadAuthCodeLiveData,
        )
    }

}
