/*
 * Login screen with two paths: phone number plus SMS code through LoginViewModel, or third-party
 * authorization through UserSessionManager. The click handling lives in separate listener classes,
 * each given its view and the binding or this activity, which is why mModel, platform and
 * noticeAnim are public. Both paths first check the agreement box through noticeAnim. A successful
 * code request starts a 60-second countdown. A successful login saves the entity, starts user
 * sync, resumes LoginInterceptor and calls loginFinish; finishLiveData then closes the screen.
 */
package com.pellavia.www.company.jll.mine.ui

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellavia.comm.LoginInterceptor
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.loadURI
import com.pellavia.comm.utils.Platform
import com.pellavia.comm.works.UserWorker
import com.pellavia.www.company.jll.mine.R
import com.pellavia.www.company.jll.mine.databinding.ActLoginBinding
import com.therouter.TheRouter
import unnamed.AppPreferences
import unnamed.ConfigManager
import unnamed.UrlManager
import unnamed.UserSessionManager
import unnamed.apiState
import unnamed.showLoading
import unnamed.toast
import java.util.concurrent.TimeUnit

/**
 * 登录：手机号和短信验证码（配置要求时先填图形验证码），或微信、QQ、微博授权登录；须先同意用户协议和隐私政策
 */
class LoginActivity : BaseActivity<ActLoginBinding>() {

    /**
     * Public so PhoneLoginClickListener can call phoneLogin on it.
     */
    val mModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }

    private val loginAdapter by lazy(LoginActivityLoginAdapterClosure2)

    /** 授权登录选的平台，手机号登录时为空 */
    var platform: Platform? = null

    /** 是否打开过用户协议 */
    var isGoUserAgreement = false

    /** 是否打开过隐私政策 */
    var isGoPrivacyProtocol = false

    /**
     * Created at most once per screen and cleared in onDestroy.
     */
    private var timer: CountDownTimer? = null

    override fun initView() {
        hideToolbarDivider()
        binding.apply {
            // The comparison with true means a null setting also hides the image-code row.
            if (ConfigManager.instance.config.isImageCode == true) {
                codeIv.loadURI(UrlManager.imageCodeUrl)
            } else {
                imageCodeLl.visibility = View.GONE
            }
            // Every listener gets an 800 ms interval; PhoneLoginClickListener, for one, ignores
            // repeat clicks within that window.
            codeIv.setOnClickListener(ImageCodeClickListener(codeIv, 800L, this))
            getCodeTv.setOnClickListener(GetCodeClickListener(getCodeTv, 800L, this, this@LoginActivity))
            loginTv.setOnClickListener(PhoneLoginClickListener(loginTv, 800L, this@LoginActivity, this))
            agreementLl.setOnClickListener(CheckBoxClickListener(agreementLl, 800L, this))
            userAgreementTv.setOnClickListener(UserAgreementClickListener(userAgreementTv, 800L, this@LoginActivity))
            privacyProtocolTv.setOnClickListener(PrivacyProtocolClickListener(privacyProtocolTv, 800L, this@LoginActivity))

            recyclerView.layoutManager = LinearLayoutManager(this@LoginActivity, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = loginAdapter
            // Three icons in this order; the click handler maps the chosen icon back to a
            // Platform.
            loginAdapter.setList(mutableListOf(R.drawable.ic_mine_wechat, R.drawable.ic_mine_qq, R.drawable.ic_mine_weibo))
            loginAdapter.setOnItemClickListener { _, _, position ->
                val selected = when (loginAdapter.getItem(position)) {
                    R.drawable.ic_mine_qq -> Platform.QQ
                    R.drawable.ic_mine_weibo -> Platform.SINA
                    else -> Platform.WECHAT
                }
                // Recorded before the agreement check, so it changes even when the login does not
                // start.
                platform = selected
                // If the agreement is unchecked, noticeAnim toasts and shakes the row and returns
                // false, so no login request is made.
                if (noticeAnim()) {
                    showLoading(R.string.login_loading)
                    UserSessionManager.login(
                        this@LoginActivity, selected,
                        LoginActivityInitViewClosure2x2x1(this@LoginActivity),
                        LoginActivityInitViewClosure2x2x2(this@LoginActivity),
                        LoginActivityInitViewClosure2x2x3(this@LoginActivity)
                    )
                }
            }
        }
    }

    override fun initData() {
        // The countdown starts only when the code request posts a value, not when it fails.
        mModel.getCodeLiveData.observeInActivity(this) {
            startCountDown()
        }
        mModel.getCodeLiveData.state.observeInActivity(this) { og ->
            og.apiState(
                LoginActivityInitDataClosure1x2x1(this), LoginActivityInitDataClosure1x2x2(this),
                LoginActivityInitDataClosure1x2x3
            )
        }
        // The session is saved and sync started before loginFinish, so anything reacting to
        // loginFinish sees the user as logged in.
        mModel.loginLiveData.observeInActivity(this) { entity ->
            AppPreferences.login(entity)
            UserWorker.startSyncUser(this)
            LoginInterceptor.resume()
            mModel.loginFinish()
        }
        mModel.loginLiveData.state.observeInActivity(this) { og ->
            og.apiState(
                LoginActivityInitDataClosure1x4x1(this), LoginActivityInitDataClosure1x2x2(this),
                LoginActivityInitDataClosure1x4x2
            )
        }
        mModel.finishLiveData.observeInActivity(this) {
            finish()
        }
    }

    /**
     * 验证码 60 秒倒计时，其间不能再获取
     */
    private fun startCountDown() {
        // Later calls reuse the same timer, and start() restarts it from the full minute.
        if (timer == null) {
            // 60000 ms in total, ticking every 1000 ms.
            timer = object : CountDownTimer(TimeUnit.MINUTES.toMillis(1), TimeUnit.SECONDS.toMillis(1)) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // The button stays disabled on every tick so no new code can be requested
                    // mid-countdown.
                    binding.getCodeTv.isEnabled = false
                    // toSeconds truncates, so 59500 ms left shows "59秒".
                    binding.getCodeTv.text = "${TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)}秒"
                }

                override fun onFinish() {
                    // Re-enabled only when the countdown runs out.
                    binding.getCodeTv.isEnabled = true
                    binding.getCodeTv.text = getString(R.string.get_code)
                }
            }
        }
        timer?.start()
    }

    /**
     * 未同意协议时提示并抖动协议一行
     * @return 是否已同意
     */
    fun noticeAnim(): Boolean {
        // Returns true at once when checked, with no toast or animation.
        if (binding.agreementCb.isChecked) return true
        toast(R.string.login_agreement_tip)
        // Moves 0 to 20 px on the x axis over 500 ms, and the CycleInterpolator with 3 cycles
        // makes it swing back and forth three times.
        binding.agreementLl.startAnimation(TranslateAnimation(0f, 20f, 0f, 0f).apply {
            duration = 500L
            interpolator = CycleInterpolator(3f)
        })
        return false
    }

    /**
     * 用户协议
     */
    fun goUserAgreement() {
        // The URL is read from the current config on each call; the target receives a "BOOLEAN"
        // extra set to false.
        TheRouter.build(AppPreferences.getConfig().userAgreement).withBoolean("BOOLEAN", false).navigation()
    }

    /**
     * 隐私政策
     */
    fun goPrivacyProtocol() {
        TheRouter.build(AppPreferences.getConfig().privacyPolicy).withBoolean("BOOLEAN", false).navigation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled so no tick touches the binding after the screen is gone.
        timer?.cancel()
        timer = null
        // Runs on every destroy; after a successful login, resume() has already been called first.
        LoginInterceptor.cancel()
    }
}
