/*
 * Shows a debug screen with the app's signing MD5, the JPush registration ID and a switch for the
 * stored debug flag. Changing the switch opens a bottom-sheet confirmation; only its onLeft action
 * writes the new value to AppPreferences and relaunches the app, while closing the dialog sets the
 * switch back to the stored value, so an unconfirmed toggle changes nothing.
 */
package com.pellavia.comm.ui.debug

import cn.jpush.android.api.JPushInterface
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.pellavia.comm.R
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.databinding.ActDebugInfoBinding
import com.pellavia.comm.weight.showTips
import java.util.Locale
import com.blankj.utilcode.util.AppUtils
import unnamed.AppPreferences

class InfoActivity : BaseActivity<ActDebugInfoBinding>() {

    override fun initView() {
        setToolBartTitle(R.string.debug_info)
        // The signature list's toString output is flattened, so "[AB:CD:EF]" becomes "abcdef";
        // with several signatures the ", " separator stays in the text.
        val md5 = AppUtils.getAppSignaturesMD5().toString()
            .replace("[", "")
            .replace("]", "")
            .replace(":", "")
            .lowercase(Locale.ROOT)

        binding.c.text = getString(R.string.md5_n_s, md5)
        binding.d.text = getString(R.string.rid_n_s, JPushInterface.getRegistrationID(applicationContext))
        binding.b.setCheckedNoEvent(AppPreferences.debug)
        binding.b.setOnCheckedChangeListener { _, b ->
            MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
                // b is the switch's new state, captured here and saved only when onLeft runs.
                showTips(getString(R.string.comm_title), "重启 app 生效", onLeft = {
                    AppPreferences.debug = b
                    AppUtils.relaunchApp(true)
                    dismiss()
                })
                // Restore the switch to the stored value once the dialog closes
                onDismiss {
                    binding.b.setCheckedNoEvent(AppPreferences.debug)
                }
                lifecycleOwner(this@InfoActivity)
                show()
            }
        }
    }

    override fun initData() {
    }
}
