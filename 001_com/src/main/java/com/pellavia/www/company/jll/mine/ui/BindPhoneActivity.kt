/*
 * Binds or updates the phone number on the user's account, using an image code and a requested
 * verification code. initView sets the title from stored user info, wires the fields and buttons,
 * and sends input to the view model's getCode and phoneBind. initData observes the view model's
 * results. A code response starts a one-minute countdown on the get-code button. A bind response
 * shows its message, starts a user sync and closes the screen. The timer field is shared by the
 * code observer and onDestroy, which cancels and clears it.
 */
package com.pellavia.www.company.jll.mine.ui

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.widget.Checkable
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.lastClickTime
import com.pellavia.comm.loadURI
import com.pellavia.comm.setOnTextChanged
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.comm.works.UserWorker
import com.pellavia.www.company.jll.mine.R
import com.pellavia.www.company.jll.mine.databinding.ActBindPhoneBinding
import unnamed.AppConfig
import unnamed.AppPreferences
import unnamed.apiState
import unnamed.dismissLoading
import unnamed.isNotNull
import unnamed.isNullorEmpty
import unnamed.showLoading
import unnamed.toast
import java.util.concurrent.TimeUnit

class BindPhoneActivity : BaseActivity<ActBindPhoneBinding>() {

    private val mModel by lazy { ViewModelProvider(this).get(BindPhoneViewModel::class.java) }

    private var timer: CountDownTimer? = null

    /**
     * The submit button is enabled only while the account, code and image-code fields all hold
     * text.
     */
    private fun loginEnabledChange() {
        binding.loginTv.isEnabled = binding.loginAccountEdit.text.isNotEmpty()
                && binding.loginCodeEdit.text.isNotEmpty() && binding.imageCodeEdt.text.isNotEmpty()
    }

    override fun initData() {
        mModel.getCodeLiveData.observeInActivity(this) { response ->
            if (timer != null) {
                timer?.start()
            } else {
                val millisInFuture = TimeUnit.MINUTES.toMillis(1)
                val countDownInterval = TimeUnit.SECONDS.toMillis(1)
                timer = object : CountDownTimer(millisInFuture, countDownInterval) {
                    @SuppressLint("SetTextI18n")
                    override fun onTick(millisUntilFinished: Long) {
                        // toSeconds truncates, so 42,700 ms left shows as "42秒".
                        val allSecond = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                        // The button stays disabled during every tick, which blocks further code
                        // requests until onFinish enables it again.
                        binding.getCodeTv.isEnabled = false
                        binding.getCodeTv.text = "$allSecond" + "秒"
                    }

                    override fun onFinish() {
                        binding.getCodeTv.isEnabled = true
                        binding.getCodeTv.text = getString(R.string.get_code)
                    }
                }
                timer?.start()
            }
        }
        // The first callback shows the loading dialog and the second dismisses it, keeping it
        // visible while a code request is running.
        mModel.getCodeLiveData.state.observeInActivity(this) { og ->
            og.apiState({
                showLoading(R.string.get_loading)
            }, {
                dismissLoading()
            }, BindPhoneActivityInitDataClosure1x2x3)
        }
        mModel.bindLiveData.observeInActivity(this) { response ->
            response.msg?.let {
                toast(it)
            }
            UserWorker.startSyncUser(this)
            finish()
        }
        mModel.bindLiveData.state.observeInActivity(this) { og ->
            og.apiState(
                BindPhoneActivityInitDataClosure1x4x1(this), BindPhoneActivityInitDataClosure1x4x2(this),
                BindPhoneActivityInitDataClosure1x4x3)
        }
    }

    override fun initView() {
        hideToolbarDivider()
        binding.apply {
            val userInfo = AppPreferences.userInfo
            // A stored phone of exactly 11 characters shows the update title. Any other length, or
            // no phone, shows the bind title.
            if (isNotNull(userInfo.phone)) {
                if (userInfo.phone?.length == 11) {
                    loginTitleTv.setText(R.string.update_phone)
                } else {
                    loginTitleTv.setText(R.string.bind_phone)
                }
            } else {
                loginTitleTv.setText(R.string.bind_phone)
            }
            loginAccountEdit.setOnTextChanged { s, start, before, count ->
                loginEnabledChange()
            }
            loginCodeEdit.setOnTextChanged { s, start, before, count ->
                loginEnabledChange()
            }
            //按钮颜色
            loginTv.setTextColor(SkinHelper.getColorStateList(R.drawable.buttom_text_color))
            // Clicks within 800 ms of the previous one are ignored
            loginTv.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // lastClickTime moves only on accepted clicks, so a rejected click does not extend
                // the window. Clicks at 0, 500 and 900 ms are accepted, ignored and accepted.
                if (currentTimeMillis - loginTv.lastClickTime > 800L || loginTv is Checkable) {
                    loginTv.lastClickTime = currentTimeMillis
                    KeyboardUtils.hideSoftInput(this@BindPhoneActivity)
                    mModel.phoneBind(loginAccountEdit.text.toString(), loginCodeEdit.text.toString())
                }
            }
            getCodeTv.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - getCodeTv.lastClickTime > 800L || getCodeTv is Checkable) {
                    getCodeTv.lastClickTime = currentTimeMillis
                    // Both the account and the image code must be filled before a code is
                    // requested; otherwise a hint is shown and nothing is sent.
                    if (isNullorEmpty(loginAccountEdit.text.toString())) {
                        toast(R.string.login_account_hint)
                        return@setOnClickListener
                    }
                    if (isNullorEmpty(imageCodeEdt.text.toString())) {
                        toast(R.string.image_code_hint)
                        return@setOnClickListener
                    }
                    mModel.getCode(loginAccountEdit.text.toString(), imageCodeEdt.text.toString())
                }
            }
            codeIv.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - codeIv.lastClickTime > 800L || codeIv is Checkable) {
                    codeIv.lastClickTime = currentTimeMillis
                    // Tapping the image loads it again from the image-code URL.
                    codeIv.loadURI(AppConfig.imageCodeUrl)
                }
            }
            // The image is loaded once on open, and the initial call below disables the submit
            // button while the fields are still empty.
            codeIv.loadURI(AppConfig.imageCodeUrl)
            loginEnabledChange()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further onTick and onFinish calls from touching the views of a
        // destroyed activity.
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
    }
}
