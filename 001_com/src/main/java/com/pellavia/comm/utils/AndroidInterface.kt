/*
 * A bridge object that a WebView page calls through its @JavascriptInterface methods to reach
 * native features: opening screens, key-value storage in mmkv, login and user data, location,
 * sharing, brightness and dialogs. Bridge calls arrive on a WebView worker thread, so methods that
 * touch the activity, views or dialogs first hop to the main thread with runOnUiThread or
 * runOnUiThreadDelayed. Replies to the page go through callJs: a JsResult is serialized with Gson
 * and paired with its callback name, and the two-argument callJs then runs CallJsAction on the UI
 * thread. The share, location and permission proxies are lazy and shared by all calls on one
 * instance. Some screen actions are delegated to action and closure objects that receive their
 * arguments or this instance.
 */
package com.pellavia.comm.utils

import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.just.agentweb.IUrlLoader
import com.just.agentweb.JsAccessEntrace
import com.pellavia.comm.R
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.base.StateLiveData
import com.pellavia.comm.entity.VolunteerUserEntity
import com.pellavia.comm.getWindowBrightness
import com.pellavia.comm.mmkv
import com.pellavia.comm.setWindowBrightness
import com.pellavia.comm.weight.bottomInput
import com.pellavia.comm.weight.showTips
import com.therouter.TheRouter
import com.pellavia.comm.works.CollectWorker
import com.pellavia.comm.works.DiggWorker
import com.pellavia.comm.works.UserWorker
import com.pellavia.comm.works.VolunteerUserWorker
import kotlin.jvm.internal.Ref
import com.blankj.utilcode.util.AppUtils
import unnamed.AppPreferences
import unnamed.CollectionEvent
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.GsonUtils
import unnamed.PermissionProxy
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import unnamed.dp2px
import unnamed.isNotNull
import unnamed.isNull
import unnamed.isNullorEmpty
import unnamed.runOnUiThread
import unnamed.runOnUiThreadDelayed
import unnamed.toast

/**
 * urlLoader reloads the page and mJsAccessEntrace calls page functions directly. onBack reports
 * whether the web layer handled a back press, and webBack uses that answer.
 */
class AndroidInterface(val urlLoader: IUrlLoader,
                       val mJsAccessEntrace: JsAccessEntrace,
                       val activity: BaseActivity<*>,
                       private val onBack: (() -> Boolean)? = null) {

    /**
     * Created on first use by showReport or showShare, both of which run on the UI thread, and
     * then reused for later dialogs.
     */
    val mShareProxy by lazy {
        ShareProxy(activity)
    }

    @JavascriptInterface
    fun onPageFinished() {
        // Posts a null payload, so subscribers can only treat it as a signal.
        LiveEventBus.get<Any>("ON_PAGE_FINISHED").post(null)
    }

    @JavascriptInterface
    fun openWeb(title: String, url: String) {
        openActivity(title, url)
    }

    private val mLocationPermissionProxy by lazy {
        PermissionProxy(activity, PermissionType.LOCATION)
    }

    val mLocationProxy by lazy {
        LocationProxy(activity)
    }

    /**
     * A cached location that has a city code is answered at once as
     * "latitude||longitude||cityCode||city", for example "30.5||114.3||420100||Wuhan". Without a
     * city code it makes sure the proxy has a LiveData, subscribes the page callback to it, and
     * then requests the location permission.
     */
    @JavascriptInterface
    fun startLocation(callback: String) {
        runOnUiThread {
            val location = AppPreferences.location
            if (location.cityCode.isNotNull()) {
                callJs(JsResult(callback, "${location.latitude}||${location.longitude}||${location.cityCode}||${location.city}"))
            } else {
                if (isNull(mLocationProxy.mLiveData)) {
                    mLocationProxy.mLiveData = StateLiveData()
                }
                // Registered before the permission request starts, so a fix that arrives after
                // permission is granted reaches the page in the same format as the cached branch.
                mLocationProxy.mLiveData?.observeInActivity(activity, { activityEvent ->
                    callJs(JsResult(callback, "${activityEvent.latitude}||${activityEvent.longitude}||${activityEvent.cityCode}||${activityEvent.city}"))
                })
                mLocationPermissionProxy.launch(false, R.string.permission_location_comment_again, AndroidInterfaceStartLocationClosure1x2(this))
            }
        }
    }

    @JavascriptInterface
    fun openActivity(title: String, url: String) {
        runOnUiThread(OpenActivityAction(url, title))
    }

    fun addPraise() {
        runOnUiThread { mJsAccessEntrace.quickCallJs("addPraise") }
    }

    @JavascriptInterface
    fun addShortcut(id: String, name: String, url: String) {
        runOnUiThread(AddShortcutAction(id, name, url))
    }

    /**
     * The whole JsResult, including its callback, code and data fields, becomes the JSON payload.
     * Its callback is also passed on separately as the target.
     */
    fun callJs(result: JsResult) {
        callJs(result.callback, GsonUtils.toJson(result))
    }

    @JavascriptInterface
    fun callScrollCommentItem(commentId: Int) {
        // The callback name is fixed instead of being supplied by the page, so the page must
        // define a handler under exactly that name.
        callJs(JsResult("callScrollCommentItem", commentId.toString(), "跳转评论对应位置", 0))
    }

    @JavascriptInterface
    fun callScrollNews(type: String) {
        callJs(JsResult("callScroll", type, "跳转", 0))
    }

    @JavascriptInterface
    fun closeActivity() {
        runOnUiThread {
            activity.finish()
        }
    }

    /**
     * Needs a logged-in user; otherwise it only opens login and the page callback is never
     * answered.
     */
    @JavascriptInterface
    fun collect(id: String, isCollect: Boolean, type: Int, callback: String) {
        runOnUiThread {
            if (AppPreferences.isLogin()) {
                // Subscribed before the worker starts so the COLLECTION event is not missed. The
                // observer is bound to the activity's lifecycle and forwards the new state only
                // when targetId matches this id, for example "true".
                LiveEventBus.get("COLLECTION", CollectionEvent::class.java).observe(activity, { collectionEvent ->
                    try {
                        if (TextUtils.equals(id, collectionEvent.targetId)) {
                            callJs(JsResult(callback, collectionEvent.isCollection.toString()))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                })
                CollectWorker.startCollect(activity, isCollect, id, type)
            } else {
                jumpLogin()
            }
        }
    }

    @JavascriptInterface
    fun copy(content: String) {
        runOnUiThread(CopyTextAction(content, this))
    }

    @JavascriptInterface
    fun deleteValue(key: String, callback: String) {
        // The reply is the bare callback with default fields whether or not the key existed.
        mmkv.removeValueForKey(key)
        callJs(JsResult(callback))
    }

    @JavascriptInterface
    fun fullScreen(screenState: Int) {
        runOnUiThread(FullScreenAction(screenState))
    }

    @JavascriptInterface
    fun getBannerParams(callback: String) {
        // The reply is pixel width and height joined by "@@". At density 3 on a 1080-pixel screen
        // it is "1080@@465".
        callJs(JsResult(callback, "${ScreenUtils.getAppScreenWidth()}@@${dp2px(155f)}"))
    }

    @JavascriptInterface
    fun getBrightness(callback: String) {
        runOnUiThread {
            callJs(JsResult(callback, getWindowBrightness(activity).toString()))
        }
    }

    @JavascriptInterface
    fun getDeviceId(callback: String) {
        callJs(JsResult(callback, AppPreferences.getDeviceId()))
    }

    @JavascriptInterface
    fun getImage(type: Int, callback: String) {
        runOnUiThread(GetImageAction(type, this, callback))
    }

    @JavascriptInterface
    fun getLoginInfo(callback: String) {
        if (AppPreferences.isLogin()) {
            val loginInfo = AppPreferences.loginInfo
            // The reply is "id***username***token". A logged-out user gets a result that carries
            // only the callback.
            callJs(JsResult(callback, "${loginInfo.id}***${loginInfo.username}***${loginInfo.token}"))
        } else {
            callJs(JsResult(callback))
        }
    }

    @JavascriptInterface
    fun getStatusBarHeight(callback: String) {
        // The status bar height is converted from pixels to dp; 72 pixels at density 3 gives
        // "24.0".
        callJs(JsResult(callback, SizeUtils.px2dp(ImmersionBar.getStatusBarHeight(activity).toFloat()).toString()))
    }

    @JavascriptInterface
    fun getSystemFont(callback: String) {
        callJs(JsResult(callback, AppPreferences.fontSize.toString()))
    }

    companion object {
        // Posts the user info to the page at most once
        fun postUserInfo(hasCome: Ref.BooleanRef, ai: AndroidInterface, callback: String) {
            // The flag is shared by the sync observer and the delayed fallback in getUserInfo, so
            // whichever of them fires second returns here without replying.
            if (hasCome.element) {
                return
            }
            val userInfo = AppPreferences.userInfo
            val loginInfo = AppPreferences.loginInfo
            // The reply is "userId***username***name***img". It mixes the user profile with the
            // login record.
            ai.callJs(JsResult(callback, "${userInfo.userId}***${loginInfo.username}***${userInfo.name}***${userInfo.img}"))
            hasCome.element = true
        }
    }

    /**
     * A logged-out user gets an empty reply. A stored user profile is sent at once. Otherwise a
     * user sync is started and the page is answered by the sync observer or, after 5000 ms, by the
     * fallback, both sharing one flag.
     */
    @JavascriptInterface
    fun getUserInfo(callback: String) {
        if (!AppPreferences.isLogin()) {
            callJs(JsResult(callback))
        } else {
            val isPost = Ref.BooleanRef()
            if (AppPreferences.isUser()) {
                postUserInfo(isPost, this, callback)
            } else {
                runOnUiThread {
                    // The observer is registered before the sync starts so that the first update
                    // is delivered.
                    UserWorker.liveData(activity, activity, PostUserInfoAction(isPost, this, callback))
                    UserWorker.startSyncUser(activity)
                }
                // This covers a sync that never reports back within five seconds, so the page
                // still receives an answer.
                runOnUiThreadDelayed(5000, UserInfoFallbackAction(isPost, this, callback))
            }
        }
    }

    @JavascriptInterface
    fun getValue(key: String, callback: String) {
        val value = mmkv.decodeString(key, "")
        val result = JsResult(callback)
        // A missing key and a stored empty string both produce code -1 with no data, so the page
        // cannot tell them apart.
        if (value.length > 0) result.data = value else result.code = -1
        callJs(result)
    }

    @JavascriptInterface
    fun isNight(callback: String) {
        // The flags are sent as the strings "1" and "0", not as booleans.
        val result = JsResult(callback, if (AppPreferences.darkMode) "1" else "0")
        callJs(result)
    }

    @JavascriptInterface
    fun isNotImageMode(callback: String) {
        val result = JsResult(callback, if (AppPreferences.imageMode) "1" else "0")
        callJs(result)
    }

    @JavascriptInterface
    fun isPraise(targetId: String, callback: String) {
        val result = JsResult(callback, if (AppPreferences.isDigg(targetId)) "1" else "0")
        callJs(result)
    }

    @JavascriptInterface
    fun jumpJinRuDaKa(callback: String) {
        runOnUiThread(JumpJinRuDaKaAction)
    }

    @JavascriptInterface
    fun jumpLogin() {
        runOnUiThread(JumpLoginAction)
    }

    @JavascriptInterface
    fun jumpLoginout(callback: String) {
        runOnUiThread {
            // The volunteer profile is replaced with an empty entity, and the page is then
            // reloaded so it renders the logged-out state.
            AppPreferences.volunteerUserInfo = VolunteerUserEntity()
            urlLoader.reload()
        }
    }

    @JavascriptInterface
    fun jumpVolLogin(userName: String, userPwd: String, callback: String) {
        // The account is checked first, so with both fields empty only the account tip is shown.
        // The login result does not come back through this callback.
        if (isNullorEmpty(userName)) {
            toast(R.string.volunteer_login_account_tip)
        } else if (isNullorEmpty(userPwd)) {
            toast(R.string.volunteer_login_pwd_tip)
        } else {
            VolunteerUserWorker.startLogin(userName, userPwd, activity)
        }
    }

    @JavascriptInterface
    fun jumpgetclickimg(urls: String, index: String) {
        runOnUiThread(JumpGetClickImgAction(urls, index, this))
    }

    @JavascriptInterface
    fun jumpgetvlInfo(callback: String) {
        // Both the volunteer flag and the app login are required. The reply is
        // "usernames***thirdUid".
        if (AppPreferences.isVolunteerUser() && AppPreferences.isLogin()) {
            val volunteerUserInfo = AppPreferences.volunteerUserInfo
            val loginInfo = AppPreferences.loginInfo
            callJs(JsResult(callback, "${volunteerUserInfo.usernames}***${loginInfo.thirdUid}"))
        } else {
            callJs(JsResult(callback))
        }
    }

    @JavascriptInterface
    fun onPraise(targetId: String) {
        runOnUiThread {
            DiggWorker.startPostDigg(activity, targetId)
        }
    }

    @JavascriptInterface
    fun openActivity2(url: String) {
        openActivity("", url)
    }

    @JavascriptInterface
    fun openActivity3(title: String, url: String) {
        runOnUiThread(OpenActivity3Action(url, title))
    }

    @JavascriptInterface
    fun openBrowser(url: String) {
        runOnUiThread(OpenBrowserAction(url, this))
    }

    @JavascriptInterface
    fun openCall(phone: String) {
        runOnUiThread(OpenCallAction(phone))
    }

    @JavascriptInterface
    fun openCvMain() {
        runOnUiThread(OpenCvMainAction)
    }

    @JavascriptInterface
    fun openInput(callback: String, hint: String, content: String) {
        runOnUiThread {
            val dialog = MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT))
            // The dialog opens prefilled with content. The closure receives the callback and the
            // original content as well as the entered text.
            dialog.bottomInput(hint = hint, prefill = content, onText = AndroidInterfaceOpenInputClosure1x1x1(this, callback, content))
            dialog.show()
        }
    }

    @JavascriptInterface
    fun openLeaderDetails(id: Int) {
        runOnUiThread(AndroidInterfaceOpenLeaderDetailsClosure(id))
    }

    @JavascriptInterface
    fun openMain() {
        runOnUiThread(AndroidInterfaceOpenMainClosure)
    }

    @JavascriptInterface
    fun openMedia(type: String, targetId: String) {
        runOnUiThread(AndroidInterfaceOpenMediaClosure(type, targetId))
    }

    @JavascriptInterface
    fun openNews(type: String, targetId: String) {
        runOnUiThread(AndroidInterfaceOpenNewsClosure(type, targetId))
    }

    @JavascriptInterface
    fun openNewsList(title: String, channelId: String, type: Int, modelId: String) {
        runOnUiThread(AndroidInterfaceOpenNewsListClosure(title, type, channelId, modelId))
    }

    @JavascriptInterface
    fun openScan(callback: String) {
        runOnUiThread {
            // The page callback name travels to the scan screen in the "TITLE" extra.
            TheRouter.build("/comm/scan")
                    .withBoolean("BOOLEAN", true)
                    .withString("TITLE", callback)
                    .withBoolean("DATA", false)
                    .navigation(activity)
        }
    }

    @JavascriptInterface
    fun openShare(title: String, content: String, titleImageUrl: String, url: String, index: Int) {
        runOnUiThread(AndroidInterfaceOpenShareClosure(index, content, title, titleImageUrl, url, this))
    }

    @JavascriptInterface
    fun openSpecialNewsList(title: String, topicId: String, classId: String) {
        runOnUiThread(AndroidInterfaceOpenSpecialNewsListClosure(title, topicId, classId))
    }

    @JavascriptInterface
    fun openVideo(title: String, url: String) {
        runOnUiThread(AndroidInterfaceOpenVideoClosure(url, title))
    }

    @JavascriptInterface
    fun openVoice(text: String, title: String, type: String, targetId: String) {
        runOnUiThread(AndroidInterfaceOpenVoiceClosure(text, title, type, targetId))
    }

    @JavascriptInterface
    fun openWeChatProgram(programId: String, path: String) {
        runOnUiThread(AndroidInterfaceOpenWeChatProgramClosure(programId, path))
    }

    @JavascriptInterface
    fun postData(json: String) {
        runOnUiThread(AndroidInterfacePostDataClosure(json))
    }

    fun reload() {
        runOnUiThread {
            // Reloads through a javascript: URL, so the page itself performs location.reload(true)
            // without any native navigation.
            urlLoader.loadUrl("javascript:window.location.reload(true)")
        }
    }

    @JavascriptInterface
    fun setBrightness(brightness: Float) {
        runOnUiThread {
            setWindowBrightness(activity, brightness)
        }
    }

    @JavascriptInterface
    fun setLiveVideo(type: Int, url: String, image: String) {
        runOnUiThread(AndroidInterfaceSetLiveVideoClosure(url, image, type))
    }

    @JavascriptInterface
    fun setValue(key: String, value: String, callback: String) {
        // mmkv.encode returning true gives code 0, and a failed write gives -1. No data is
        // returned.
        val result = JsResult(callback, code = if (mmkv.encode(key, value)) 0 else -1)
        callJs(result)
    }

    @JavascriptInterface
    fun setVideoRote(callback: String, rote: Int) {
        // Waits 100 ms and then sends the bare number as the payload, for example "90", without
        // wrapping it in a JsResult.
        runOnUiThreadDelayed(100) {
            callJs(callback, rote.toString())
        }
    }

    @JavascriptInterface
    fun showReport(tagId: String, commentId: String, type: Int) {
        runOnUiThread {
            // The report closure receives tagId and commentId along with the choice made in the
            // dialog.
            mShareProxy.showReportDialog(type, AndroidInterfaceShowReportClosure1x1(this, tagId, commentId))
        }
    }

    @JavascriptInterface
    fun showShare(title: String, content: String, titleImageUrl: String, url: String) {
        runOnUiThread {
            // The fail closure receives only this instance. The success closure also receives the
            // shared url.
            mShareProxy.showShareDialog(
                    shareEntity = ShareEntity(content = content, title = title, titleImageUrl = titleImageUrl, url = url),
                    fail = AndroidInterfaceShowShareClosure1x2(this),
                    callback = AndroidInterfaceShowShareClosure1x1(this, url)
            )
        }
    }

    @JavascriptInterface
    fun showToast(msg: String) {
        toast(msg)
    }

    @JavascriptInterface
    fun signout() {
        runOnUiThread {
            val dialog = MaterialDialog(activity)
            // The left button runs the sign-out closure. Binding the dialog to the activity's
            // lifecycle lets the library dismiss it when the activity is destroyed.
            dialog.showTips(activity.getString(R.string.account_manager), activity.getString(R.string.exit_login_message, AppUtils.getAppName()),
                    onLeft = AndroidInterfaceSignoutClosure1x1x1(this))
            dialog.lifecycleOwner(activity)
            dialog.show()
        }
    }

    @JavascriptInterface
    fun webBack() {
        // With no onBack handler, this call does nothing. The activity is closed only when the
        // handler returns false, meaning the web layer did not consume the back press.
        if (onBack != null) {
            val result = onBack.invoke()
            if (!result) {
                closeActivity()
            }
        }
    }

    /**
     * Every reply to the page ends here. CallJsAction runs on the UI thread with the callback, the
     * JSON and this instance.
     */
    fun callJs(callback: String, json: String) {
        runOnUiThread(CallJsAction(callback, json, this))
    }


}
