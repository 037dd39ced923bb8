/*
 * Hosts the paper main page, a fragment built from route "/media/paperMain" with this activity's
 * channelId.
 */
package com.pellavia.www.company.jll.media.ui

import com.pellavia.comm.base.BaseActivity
import com.pellavia.www.company.jll.media.R
import com.pellavia.www.company.jll.media.databinding.ActPaperBinding
import com.therouter.TheRouter

/**
 * 读报页：承载 PaperMainFragment
 **/
class PaperActivity : BaseActivity<ActPaperBinding>() {

    @JvmField
    var channelId = 0

    override fun initView() {
        // Skips creation when the container already holds a fragment, such as one restored after
        // recreation, so none is added twice.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            TheRouter.build("/media/paperMain")
                .withInt("ID", channelId)
                .withBoolean("BOOLEAN", false)
                .createFragment<PaperMainFragment>()
                ?.let { supportFragmentManager.beginTransaction().replace(R.id.container, it).commit() }
        }
    }

    override fun initData() {
    }
}
