/*
 * Builds the about screen in code by adding centered TextViews to the binding's root: app name at
 * 20sp, then the version at 14sp. The agreement and privacy rows are added only when the current
 * config holds those URLs, and tapping either routes to its URL through TheRouter.
 */
package com.pellavia.www.company.jll.mine.ui

import android.view.Gravity
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.onClick
import com.pellavia.www.company.jll.mine.R
import com.pellavia.www.company.jll.mine.databinding.ActAboutBinding
import com.therouter.TheRouter
import unnamed.AppPreferences

/**
 * 关于我们：应用名、版本号与协议链接
 */
class AboutActivity : BaseActivity<ActAboutBinding>() {

    override fun initView() {
        setToolBartTitle(R.string.about_us)
        val root = binding.root
        root.addView(text(AppUtils.getAppName(), 20f))
        root.addView(text(getString(R.string.version_name, AppUtils.getAppVersionName()), 14f))
        val config = AppPreferences.getConfig()
        // A null URL skips the row entirely rather than showing one that cannot be opened.
        config.userAgreement?.let { url ->
            root.addView(text(getString(R.string.user_agreement), 14f).apply { onClick { TheRouter.build(url).navigation() } })
        }
        config.privacyPolicy?.let { url ->
            root.addView(text(getString(R.string.privacy_policy_title), 14f).apply { onClick { TheRouter.build(url).navigation() } })
        }
    }

    /**
     * Padding is 24 pixels above and below, since setPadding takes pixels, not dp.
     */
    private fun text(value: String, size: Float) = TextView(this).apply {
        text = value
        textSize = size
        gravity = Gravity.CENTER
        setPadding(0, 24, 0, 24)
    }

    /**
     * Nothing to load; the whole screen is built in initView.
     */
    override fun initData() {
    }
}
