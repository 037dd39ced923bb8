/*
 * Scans QR codes and sends each decoded string to one of three handlers chosen by the public
 * flags, checked in the order isResult, isScan, isVolunteer. onStart starts scanning through
 * mPermissionProxy and onStop stops it the same way. A toolbar item switches the flashlight, and
 * its label follows isLight. Results no handler takes make spotting restart after a delay.
 */
package com.pellavia.comm.ui

import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import cn.bingoogolapple.qrcode.core.QRCodeView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.R
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.databinding.ActScanBinding
import com.pellavia.comm.utils.JsResult
import com.pellavia.comm.utils.PermissionType
import com.therouter.TheRouter

import unnamed.CommonUtils
import com.blankj.utilcode.util.LogUtils
import unnamed.PermissionProxy
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.VibrateUtils

/**
 * 二维码扫描功能
 * **/
class ScanActivity : BaseActivity<ActScanBinding>(), QRCodeView.Delegate {
    /**
     * Read only once isResult is false; a scanned URL then opens the in-app web page.
     */
    @JvmField
    var isScan = false
    @JvmField
    var isVolunteer = false
    /**
     * True by default, so the two modes below only run when a caller turns this off.
     */
    @JvmField
    var isResult = true
    @JvmField
    var callback = ""
    /**
     * Flipped after every flashlight switch, so its value is what setMenu uses to pick the menu
     * label.
     */
    private var isLight = false
    /**
     * Calls itself after each tap so the new label is drawn from the flipped isLight.
     */
    private fun setMenu() {
        val text = if (isLight) getString(R.string.off_light) else getString(R.string.on_light)
        setToolBartMenuText(text) {
            if (isLight) binding.c.closeFlashlight() else binding.c.openFlashlight()
            isLight = !isLight
            setMenu()
        }
    }

    override fun initView() {
        setToolBartTitle(R.string.scan_qr_code)
        binding.c.setDelegate(this)
        setMenu()
    }

    override fun initData() {

    }

    /**
     * The contains checks keep the darkness hint from being added twice; removing it keeps the
     * text before its first occurrence.
     */
    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        val tipText = binding.c.getScanBoxView().getTipText()
        if (isDark) {
            if (!tipText.contains("\n环境过暗，请打开闪光灯")) {
                binding.c.getScanBoxView().setTipText("$tipText\n环境过暗，请打开闪光灯")
            }
        } else {
            if (tipText.contains("\n环境过暗，请打开闪光灯")) {
                val text = tipText.substring(
                    0,
                    tipText.indexOf("\n环境过暗，请打开闪光灯")
                )
                binding.c.getScanBoxView().setTipText(text)
            }
        }
    }

    override fun onDestroy() {
        binding.c.onDestroy()
        super.onDestroy()
    }

    private val mPermissionProxy by lazy { PermissionProxy(this, PermissionType.SCAN) }
    /**
     * Vibration is requested through the same permission proxy that guards the camera.
     */
    private fun vibrate() = mPermissionProxy.launch { VibrateUtils.vibrate(200) }
    override fun onScanQRCodeOpenCameraError() = CommonUtils.toast(R.string.open_camera_error)

    override fun onScanQRCodeSuccess(result: String?) {
        LogUtils.d(result)
        vibrate()
        // This check comes after vibrate, so an empty result still vibrates before the method
        // returns.
        if (result.isNullOrEmpty()) return
        if (isResult) {//如果又调用请返回扫描结果
            // Posts to "SCAN_RESULT" only when a callback name was set, then always returns the
            // text as "DATA".
            if (!TextUtils.isEmpty(callback)) {
                LiveEventBus.get("SCAN_RESULT", JsResult::class.java)
                    .post(JsResult(callback, result))
            }
            Intent().apply {
                putExtra("DATA", result)
                setResult(RESULT_OK, this)
                finish()
            }
            return
        }
        if (isScan && RegexUtils.isURL(result)) {//如果是扫码，可以点击会跳转到页面
            TheRouter.build("/comm/simpleWeb").withString("URL", result).navigation()
            finish()
            return
        }
        if (isVolunteer) {//如果是志愿者扫码
            val pid = getPid(result)
            if (pid.isNullOrEmpty()) {
                CommonUtils.toast(R.string.qr_code_error)
                // After a bad code, the toast shows and spotting restarts 1000 ms later.
                CommonUtils.runOnUiThreadDelayed(this, 1000L) { binding.c.startSpot() }
            } else {
                Intent().apply {
                    putExtra("DATA", pid)
                    setResult(RESULT_OK, this)
                    finish()
                }
            }
        } else {
            // Without volunteer mode, other results resume spotting after 800 ms.
            CommonUtils.runOnUiThreadDelayed(this, 800L) { binding.c.startSpot() }
        }
    }

    override fun onStart() {
        super.onStart()
        mPermissionProxy.launch {
            binding.c.startCamera()
            binding.c.startSpotAndShowRect()
        }
    }

    override fun onStop() {
        super.onStop()
        mPermissionProxy.launch { binding.c.stopCamera() }
    }

    companion object {
        /**
         * A result whose query holds pid=42 returns "42". A missing or empty pid returns null, and
         * so does any exception from parsing, such as the one thrown for a URI that is not
         * hierarchical.
         */
        fun getPid(result: String): String? {
            try {
                val pid = Uri.parse(result).getQueryParameter("pid")
                if (!pid.isNullOrEmpty()) return pid
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    }
}
