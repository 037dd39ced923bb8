/*
 * Runs the app's main screen: a tab bar drives a ViewPager2 of menu fragments, and tapping the
 * current tab again asks its fragment to refresh instead of switching. oldPosition is shared
 * between the tab callback, setTop and grayNotify, so it always names the page being shown.
 * LiveEventBus events update tab badges and colours, forward video play and completion counts to
 * MainViewModel, and re-check a floating not-logged-in panel. That panel is also re-checked on
 * every resume. Back presses go to BackPressHandler first, then to a press-twice-to-exit rule.
 */
package com.pellavia.www.company.jll.comm.view

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.isVisible
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.entity.NewsTopEntity
import com.pellavia.comm.entity.VideoStatistics
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.comm.utils.IntegralProxy
import com.pellavia.comm.utils.ViewPager2Helper
import com.pellavia.comm.weight.showUpdateApp
import com.pellavia.comm.works.UserConfigWorker
import com.pellavia.www.company.jll.R
import com.pellavia.www.company.jll.comm.vm.MainViewModel
import com.pellavia.www.company.jll.databinding.ActMainBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.blankj.utilcode.util.ActivityUtils
import unnamed.PushManager
import unnamed.AppPreferences
import unnamed.BackPressHandler
import unnamed.ConfigManager
import com.blankj.utilcode.util.LogUtils
import com.petterp.floatingx.assist.helper.ScopeHelper
import unnamed.GrayLayerManager
import unnamed.GrayModeHelper
import unnamed.MainTabNavigatorAdapter
import unnamed.MediaManager
import unnamed.Refreshable
import unnamed.ScaleAlphaAnimImpl
import com.blankj.utilcode.util.ScreenUtils
import unnamed.SkinObservable
import unnamed.changeImageModel
import unnamed.dp2px
import unnamed.isNotNull
import unnamed.isNull
import unnamed.isNullorEmpty
import unnamed.runOnUiThreadDelayed
import unnamed.toast
import java.util.concurrent.TimeUnit

class MainActivity : BaseActivity<ActMainBinding>(), SkinObservable {

    private val mFragmentAdapter by lazy { MainFragmentStateAdapter(this) }

    private val mModel by lazy { ViewModelProvider(this).get(MainViewModel::class.java) }

    /**
     * Index of the selected tab, starting at 0 to match the first page and the grayNotify(0) call
     * in initView.
     */
    private var oldPosition: Int = 0
    /**
     * Stays true for two seconds after the first back press, and a second press inside that window
     * exits.
     */
    private var isExit: Boolean = false

    /**
     * The floating panel is built on its first use in controlChange and then reused, so isShow
     * reflects one shared panel. Touch is off, and logging is on only when AppPreferences.debug is
     * set.
     */
    internal val control by lazy {
        val builder = ScopeHelper.builder()
        builder.setLayout(R.layout.layout_no_login)
        builder.setAnimationImpl(ScaleAlphaAnimImpl())
        builder.setEnableTouch(false)
        builder.setEnableLog(AppPreferences.debug, "NoLogin_Panel")
        (builder.build() as ScopeHelper).toControl(this)
    }

    /**
     * The lookup tag is "f" plus model.hashCode(), which is how FragmentStateAdapter tags its
     * fragments by item id. It finds the fragment only when the page adapter uses that hash as the
     * item id.
     */
    private val mAdapter = MainTabNavigatorAdapter { model, i ->
        if (oldPosition == i) {
            LogUtils.d(model.hashCode().toLong())
            val fragment = supportFragmentManager.findFragmentByTag("f${model.hashCode()}")
            if (isNotNull(fragment) && fragment is Refreshable) {
                fragment.onRefresh()
            }
        } else {
            // false jumps straight to the page without the scroll animation.
            binding.viewPager.setCurrentItem(i, false)
            // The top marker of the tab being left is cleared before oldPosition moves to the new
            // index.
            setTop(oldPosition, false)
            oldPosition = i

            grayNotify(i)
            KeyboardUtils.hideSoftInput(this)
        }
    }

    /**
     * Each event sends its content id and channel id to the view model. These observers use
     * observeForever, so they must be removed in onDestroy.
     */
    private val videoPlayObserve = Observer<VideoStatistics> { t: VideoStatistics -> mModel.addNewsHit(t.contentid, t.channelId) }
    private val videoCompleteObserve = Observer<VideoStatistics> { t: VideoStatistics -> mModel.addEndBroadcasting(t.contentid, t.channelId) }
    /**
     * The panel state is re-checked on every login change. The auth code is uploaded only when the
     * user is logged in and the code is not empty.
     */
    private val loginChangeObserve = Observer<Any> {
        controlChange()
        if (AppPreferences.isLogin() && !isNullorEmpty(AppPreferences.authCode)) {
            mModel.uploadAuthCode()
        }
    }

    /**
     * While this is true, controlChange will not show the panel and hides it if it is showing.
     */
    var isCloseLoginTips = false

    override fun shareEnabled(): Boolean {
        return true
    }

    private fun controlChange() {
        // A null is_no_login_tips counts as off. The !control.isShow() check stops repeated
        // resumes from showing and rebinding a panel that is already up.
        if (ConfigManager.getInstance().config.is_no_login_tips == true && !AppPreferences.isLogin() && !isCloseLoginTips && !control.isShow()) {
            control.show()
            control.updateView {
                // views are looked up in the panel once and then cached in its sparse array
                val cachedLayout = it.sparseArray.get(R.id.no_login_cl)
                val noLoginLayout = if (cachedLayout == null) {
                    val foundLayout = it.magnetView.findViewById<View>(R.id.no_login_cl)
                    if (foundLayout != null) {
                        it.sparseArray.put(R.id.no_login_cl, foundLayout)
                    }
                    foundLayout as? ConstraintLayout
                } else {
                    cachedLayout as? ConstraintLayout
                }
                // The panel width is the screen width minus a 12dp margin on each side. On a
                // 1080px screen at density 3, that is 1080 - 72 = 1008px.
                noLoginLayout?.layoutParams?.width = ScreenUtils.getAppScreenWidth() - dp2px(24F)

                val cachedLogin = it.sparseArray.get(R.id.login_tv)
                val loginView = if (cachedLogin == null) {
                    val foundLogin = it.magnetView.findViewById<View>(R.id.login_tv)
                    if (foundLogin != null) {
                        it.sparseArray.put(R.id.login_tv, foundLogin)
                    }
                    foundLogin as? TextView
                } else {
                    cachedLogin as? TextView
                }
                loginView?.setOnClickListener(LoginClickListener(loginView, 800L))

                // When the config has no tip text, a formatted string containing the app name is
                // used.
                it.text(R.id.no_login_tv, ConfigManager.getInstance().config.no_login_tips
                        ?: getString(R.string.login_get_integral, getString(R.string.app_name)))

                val cachedClose = it.sparseArray.get(R.id.no_login_close_iv)
                val closeView = if (cachedClose == null) {
                    val foundClose = it.magnetView.findViewById<View>(R.id.no_login_close_iv)
                    if (foundClose != null) {
                        it.sparseArray.put(R.id.no_login_close_iv, foundClose)
                    }
                    foundClose as? ImageView
                } else {
                    cachedClose as? ImageView
                }
                closeView?.setOnClickListener(HideControlClickListener(closeView, 800L, this@MainActivity))
            }
        } else if (ConfigManager.getInstance().config.is_no_login_tips == true && (isCloseLoginTips || AppPreferences.isLogin()) && control.isShow()) {
            runOnUiThreadDelayed(200L) { control.hide() }
        }
    }

    private fun exitBy2Click() {
        val handler = Handler(Looper.getMainLooper())
        if (!isExit) {
            isExit = true
            toast(R.string.exit_app)
            // This resets the flag on the main looper, so a press after two seconds starts over
            // with a new toast.
            handler.postDelayed({ isExit = false }, TimeUnit.SECONDS.toMillis(2))
        } else {
            // Finishes every activity, not just this one.
            ActivityUtils.finishAllActivities()
        }
    }

    private fun grayNotify(i: Int) {
        val instance = GrayLayerManager.getInstance()
        val decorView = this.window.decorView
        // The gray layer is chosen per tab index and applied to the whole decor view. It is
        // cleared when the new tab is not gray.
        if (GrayModeHelper.isGray(i)) {
            instance.setLayerGrayType(decorView)
        } else {
            instance.clearLayerGrayType(decorView)
        }
    }

    /**
     * 设置顶部
     */
    private fun setMenuTopView(entity: NewsTopEntity) {
        // Matches the menu whose id equals the event's modelId. If no menu matches, the result is
        // -1 and the event is ignored.
        val indexOfFirst = mAdapter.menus.indexOfFirst {
            TextUtils.equals(it.id, entity.modelId)
        }
        if (indexOfFirst != -1) {
            setTop(indexOfFirst, entity.isTop)
        }
    }

    private fun setTop(index: Int, isTop: Boolean = false) {
        mAdapter.setTop(index, isTop)
    }

    override fun initData() {
        // Unlike the lifecycle-bound observers below, this one lives beyond the activity's
        // lifecycle until onDestroy removes it.
        LiveEventBus.get<Any>("LOGIN_CHANGE").observeForever(loginChangeObserve)
        LiveEventBus.get("newsListTopChange", NewsTopEntity::class.java).observe(this) { entity ->
            setMenuTopView(entity)
        }
        LiveEventBus.get("tabBgChange", Int::class.java).observe(this) {
            mAdapter.setBackgroundColor(it)
            // The divider line is shown only when the posted colour is null.
            binding.line.isVisible(isNull(it))
        }
        LiveEventBus.get("VIDEO_PLAY", VideoStatistics::class.java).observeForever(videoPlayObserve)
        LiveEventBus.get("VIDEO_COMPLETE", VideoStatistics::class.java).observeForever(videoCompleteObserve)

        //获取更新
        mModel.getUpdateAppLiveData.observeInActivity(this) { entity ->
            entity.upgradeFlag?.let {
                // Only an upgradeFlag of 1 opens the dialog, and a null flag skips it. The update
                // is forced when forceFlag is 1, and a null prompt becomes an empty string.
                if (it == 1) {
                    MaterialDialog(this).apply {
                        showUpdateApp(entity.upgradePrompt ?: "", entity.forceFlag == 1, UpdateDialogAction(this@MainActivity, entity))
                    }.show()
                }
            }
        }
        // The request is sent after the observer is registered, so its result has a receiver.
        mModel.getUpdateApp()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            if (SkinHelper.isDarkFont()) {
                statusBarDarkFont(false)
            } else {
                statusBarDarkFont(true, 0.2f)
            }
        }.init()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onTheme() {
        // Tabs are rebuilt so they pick up the new skin colours.
        mAdapter.notifyDataSetChanged()
    }

    override fun initView() {
        UserConfigWorker.startSyncUserConfig(this)
        PushManager.requestRequiredPermission(this)
        changeImageModel()
        PushManager.clearBadgeNumber()
        IntegralProxy.getInstance().onStart()

        // Swiping is off, so pages change only through tab taps.
        binding.viewPager.isUserInputEnabled = false
        // Keeps every menu page alive, so switching tabs does not recreate fragments.
        binding.viewPager.offscreenPageLimit = ConfigManager.getInstance().menus.size
        binding.viewPager.adapter = mFragmentAdapter

        mFragmentAdapter.setData(ConfigManager.getInstance().menus)

        CommonNavigator(this).apply {
            // Adjust mode spreads the tabs evenly across the indicator width.
            isAdjustMode = true
            adapter = mAdapter
        }.run {
            binding.magicIndicator.navigator = this
        }

        // Links the indicator to the pager so the tab highlight follows the current page.
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager)

        grayNotify(0)
    }

    override fun onBackPressed() {
        // The exit rule runs only when BackPressHandler reports that it did not consume the press.
        if (!BackPressHandler.handleBackPress(this)) {
            exitBy2Click()
        }
    }

    override fun onDestroy() {
        // Releases shared media, then removes the three forever observers. The lifecycle-bound
        // observers clean themselves up.
        MediaManager.getInstance().release()
        LiveEventBus.get("VIDEO_PLAY", VideoStatistics::class.java).removeObserver(videoPlayObserve)
        LiveEventBus.get("VIDEO_COMPLETE", VideoStatistics::class.java).removeObserver(videoCompleteObserve)
        LiveEventBus.get<Any>("LOGIN_CHANGE").removeObserver(loginChangeObserve)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Re-checks the panel each time the screen returns, for example after the user logs in on
        // another screen.
        controlChange()
    }
}
