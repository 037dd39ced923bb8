/*
 * Shows a startup screen that first sends any push payload, "URL" extra or deep link straight to
 * MainActivity plus a routed target. Otherwise, after an optional configured delay and a
 * first-launch privacy dialog, it loads startup content and shows it as a video or as an image
 * with a skip countdown. initView handles the incoming intent and wires the buttons, and initData
 * schedules getData, which passes through onFirstJoin before starting StartUpWorker. setData picks
 * the display mode, and click and the timer end in startMain. The isBack flag, read throughout,
 * holds back automatic navigation and fade-ins, while isClickShare stops the countdown from
 * leaving the screen.
 */
package com.pellavia.www.company.jll.comm.view

import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.afollestad.materialdialogs.MaterialDialog
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.entity.StartUpEntity
import com.pellavia.comm.lifecycleCountdown
import com.pellavia.comm.loadURI
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.comm.utils.PushEntity
import com.pellavia.comm.utils.ShareProxy
import com.pellavia.comm.utils.VideoProxy
import com.pellavia.comm.weight.showFirst
import com.pellavia.comm.works.StartUpWorker
import com.pellavia.comm.works.UrlWorker
import com.pellavia.www.company.jll.R
import com.pellavia.www.company.jll.databinding.ActStartUpBinding
import com.therouter.TheRouter
import com.umeng.umlink.UMLinkListener
import java.io.IOException
import unnamed.AppPreferences
import unnamed.CommonUtils
import unnamed.CommonUtils.dp2px
import unnamed.CommonUtils.runOnUiThreadDelayed
import unnamed.ConfigManager
import com.blankj.utilcode.util.LogUtils
import unnamed.NewsJumper
import unnamed.PushManager

class LoadingActivity : BaseActivity<ActStartUpBinding>(), UMLinkListener {
    /**
     * Created on first use and bound to this activity.
     */
    internal val mShareProxy: ShareProxy by lazy { ShareProxy(this) }

    /**
     * Exposed as a plain field with no accessors. initView reads it, so it must be set before
     * initView runs; when true, click, startTimer and the fade-ins neither leave the screen nor
     * animate.
     */
    @JvmField
    var isBack = false
    /**
     * When true at the end of the countdown, the skip text is widened instead of MainActivity
     * being started.
     */
    var isClickShare = false

    override fun initView() {
        SkinHelper.syncTheme()

        val intent = intent

        // Extras from PushManager take precedence, and the "DATA" parcelable is only the fallback.
        var entity = PushManager.getPushExtras(this@LoadingActivity, intent)
        if (null == entity) {
            entity = intent.getParcelableExtra("DATA") as PushEntity?
        }
        LogUtils.d("推送", entity.toString())
        // MainActivity is started and this screen finished before the jump to the pushed content.
        if (null != entity) {
            startMain()
            NewsJumper.start(entity)
        }

        // This check runs independently of the push branch, so when both are present startMain is
        // called twice.
        val url = getIntent().getStringExtra("URL")
        url?.let {
            startMain()
            TheRouter
                .build(it)
                .withBoolean("DATA", true)
                .navigation()
        }

        with(binding) {
            skipLl.setOnClickListener(StartMainClickListener(skipLl, 800L, this@LoadingActivity))
            joinTv.setOnClickListener(FinishClickListener(joinTv, 800L, this@LoadingActivity))
            // Because this check happens here, isBack has no visual effect if it is set after
            // initView.
            if (isBack) {
                screenIv.visibility = View.VISIBLE
                joinTv.visibility = View.VISIBLE
                shareTv.updateLayoutParams<ConstraintLayout.LayoutParams> { rightMargin = dp2px(24f) }
            }
        }
    }

    override fun initData() {
        // loading_delay is in seconds, so a value of 3 schedules getData after 3000 ms; a null
        // value counts as 0 despite the guard.
        if (CommonUtils.isNotNull(ConfigManager.getInstance().config.loading_delay)) {
            val loadingDelay = ConfigManager.getInstance().config.loading_delay
            runOnUiThreadDelayed(onceDelayMillis = (loadingDelay ?: 0) * 1000L) { getData() }
        } else {
            getData()
        }
    }

    override fun immersionBarEnabled() = false
    override fun immersionBarKeyboardEnable() = false
    override fun shareEnabled() = true

    /**
     * Any auth value is stored first. The link is followed only when it is a router path, an http
     * URL or starts with "login//:"; otherwise a contentid opens news details.
     */
    override fun onLink(link: String?, params: HashMap<String?, String?>?) {
        LogUtils.eTag("DeepLink", "onLink", link, params)
        val auth = if (params?.containsKey("auth") == true) params["auth"] else null
        // On a map, contains checks the keys, so this behaves like containsKey.
        val contentid = if (params?.contains("contentid") == true) params["contentid"] else null

        if (!CommonUtils.isNullorEmpty(auth)) {
            // The non-null assertion relies on the isNullorEmpty check just above.
            AppPreferences.authCode = auth!!
        }
        if (!CommonUtils.isNullorEmpty(link) && (TheRouter.isRouterPath(link) || CommonUtils.isHttp(
                link
            ) || link?.startsWith("login//:") == true)
        ) {
            startMain()
            TheRouter.build(link).fillParams(LoadingActivityOnLinkClosure(params)).navigation()
        } else if (!CommonUtils.isNullorEmpty(contentid)) {
            startMain()
            val navigator = TheRouter.build("/news/newsDetails")
            // toInt throws a NumberFormatException for a non-numeric id such as "12a".
            navigator.withInt("ID", contentid!!.toInt()).navigation()
        }
    }

    override fun onInstall(params: HashMap<String?, String?>?, uri: Uri?) {
        LogUtils.eTag("DeepLink", "onInstall", uri, params)
    }

    override fun onError(msg: String?) {
        LogUtils.eTag("DeepLink", msg)
    }

    /**
     * The privacy gate must complete before StartUpWorker runs with its two callbacks; a third
     * closure then follows 200 ms later.
     */
    private fun getData() {
        onFirstJoin {
            StartUpWorker.liveData(
                this,
                this@LoadingActivity,
                LoadingActivityGetDataClosure1x1(this@LoadingActivity),
                LoadingActivityGetDataClosure1x2(this@LoadingActivity)
            )
            runOnUiThreadDelayed(onceDelayMillis = 200L, LoadingActivityGetDataClosure1x3(this@LoadingActivity))
        }
    }

    /**
     * Only on first launch does this fetch through UrlWorker and show the privacy dialog; onJoin
     * reaches both the dialog's last callback and UrlWorker's second callback. Otherwise onJoin
     * runs at once.
     */
    private fun onFirstJoin(onJoin: (() -> Unit)? = null) {
        if (AppPreferences.isFirstJoin) {
            UrlWorker.liveData(
                this,
                this,
                {
                    val config = AppPreferences.getConfig()
                    MaterialDialog(this).show {
                        // privacyPolicyText!! throws if the stored config has no policy text.
                        showFirst(
                            config.privacyPolicyText!!,
                            LoadingActivityOnFirstJoinClosure1x1x1(config),
                            LoadingActivityOnFirstJoinClosure1x1x2(config),
                            LoadingActivityOnFirstJoinClosure1x1x3(this@LoadingActivity),
                            LoadingActivityOnFirstJoinClosure1x1x4(onJoin)
                        )
                    }
                },
                LoadingActivityOnFirstJoinClosure2(onJoin)
            )
        } else {
            onJoin?.invoke()
        }
    }

    /**
     * Types 1, 2 and 3 route to news detail, special page and atlas, and each needs relatedId or
     * an IOException is thrown. Any other type routes by link, and a null navigator does nothing.
     */
    internal fun click(entity: StartUpEntity) {
        val navigator = when (entity.type) {
            1 -> TheRouter.build("/news/newsDetails").withInt("ID", entity.relatedId ?: throw IOException())
            2 -> TheRouter.build("/news/specialPage").withInt("ID", entity.relatedId ?: throw IOException())
            3 -> TheRouter.build("/news/atlas").withInt("ID", entity.relatedId ?: throw IOException())
            else -> if (!CommonUtils.isNullorEmpty(entity.link)) TheRouter.build(entity.link) else null
        }
        navigator?.run {
            // With isBack set, only the target opens and this screen stays.
            if (!isBack) startMain()
            navigation()
        }
    }

    /**
     * Fades bottomIv from 0 to 1 alpha over 800 ms once the video is prepared, unless isBack is
     * set.
     */
    private fun BaseActivity<ActStartUpBinding>.onVideoPrepared(binding: ActStartUpBinding) =
        OnVideoPrepared {
            if (!isBack) {
                binding.bottomIv.alpha = 0f
                binding.bottomIv
                    .animate()
                    .alpha(1f)
                    .setDuration(800)
                    .setListener(null)
            }
        }

    /**
     * advTv is shown only when tagId is 1. A showtype of 2 plays video, a showSecond of 0 or less
     * goes straight to MainActivity, and anything else shows the image with a countdown.
     */
    internal fun setData(entity: StartUpEntity) {
        with(binding) {
            advTv.visibility = if (entity.tagId != 1) View.GONE else View.VISIBLE
            if (!TextUtils.isEmpty(entity.adWord)) {
                bottomTv.visibility = View.VISIBLE
                bottomTv.text = entity.adWord
            }
            shareTv.setOnClickListener(ShareDialogClickListener(shareTv, 800L, this@LoadingActivity, entity))

            when {
                entity.showtype == 2 -> {
                    videoPlayer.setUp(entity.video, true, "")
                    videoPlayer.startPlayLogic()
                    videoPlayer.visibility = View.VISIBLE
                    skipTv.updateLayoutParams<LinearLayout.LayoutParams> { width = MATCH_PARENT }
                    skipLl.visibility = View.VISIBLE

                    if (!TextUtils.isEmpty(entity.shareImage)) {
                        shareTv.visibility = View.VISIBLE
                    }

                    videoPlayer.setOnVideoClick { click(entity) }
                    videoPlayer.setOnVideoPrepared(onVideoPrepared(this))
                    // Reaching the end of the video leaves for MainActivity even when isBack is
                    // set.
                    videoPlayer.setOnVideoAutoCompletion {
                        startMain()
                        false
                    }

                    // Only an explicit false counts here, so a null isfull skips this block;
                    // bottomIv likewise becomes visible only if the config flag is explicitly
                    // false.
                    if (entity.isfull == false) {
                        if (ConfigManager.getInstance().config.start_image_full_screen == false) {
                            bottomIv.visibility = View.VISIBLE
                        }
                        if (!isBack) {
                            bottomIv.alpha = 0f
                            bottomIv
                                .animate()
                                .alpha(1f)
                                .setDuration(800)
                                .setListener(null)
                        }
                    }
                }
                // showSecond is read only when showtype is not 2, and a null value throws here.
                entity.showSecond!! <= 0 -> if (!isBack) {
                    startMain()
                }
                else -> {
                    if (entity.isfull == false) {
                        if (ConfigManager.getInstance().config.start_image_full_screen == false) {
                            bottomIv.visibility = View.VISIBLE
                        }
                        if (!isBack) {
                            bottomIv.alpha = 0f
                            bottomIv
                                .animate()
                                .alpha(1f)
                                .setDuration(800)
                                .setListener(null)
                        }
                    }

                    screenIv.visibility = View.VISIBLE
                    screenIv.setOnClickListener(StartUpEntryClickListener(screenIv, 800L, this@LoadingActivity, entity))
                    // A null thumbUrl is passed as an empty string.
                    screenIv.loadURI(entity.thumbUrl ?: "")
                    if (!TextUtils.isEmpty(entity.shareImage)) {
                        shareTv.visibility = View.VISIBLE
                    }
                    // The same non-null showSecond that chose this branch sets the countdown
                    // length.
                    startTimer(entity.showSecond!!)
                }
            }
        }
    }

    /**
     * Finishing here keeps the startup screen out of the back stack.
     */
    internal fun startMain() {
        startActivity(MainActivity::class.java)
        finish()
    }

    override fun onDestroy() {
        // Videos are released before the base class tears down.
        VideoProxy.releaseAllVideos()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Full mode applies while visible and is reverted in onStop.
        VideoProxy.setShowFull()
    }

    override fun onStop() {
        super.onStop()
        VideoProxy.setShowDefault()
    }

    /**
     * total is one more than second, and each tick label subtracts one to offset it; for example,
     * a showSecond of 3 gives a total of 4.
     */
    private fun startTimer(second: Int) {
        if (isBack) return
        lifecycleCountdown(
            total = second + 1,
            1L,
            onStart = { binding.skipLl.visibility = View.VISIBLE },
            onTick = { binding.countdownTv.text = getString(R.string.second, it.toInt() - 1) },
            onFinish = {
                if (isClickShare) binding.skipTv.updateLayoutParams<LinearLayout.LayoutParams> {
                    width = MATCH_PARENT
                } else {
                    startMain()
                }
            }
        )
    }
}
