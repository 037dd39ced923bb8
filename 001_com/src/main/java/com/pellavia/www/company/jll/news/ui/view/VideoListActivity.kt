/*
 * Hosts a routed video list fragment under a transparent toolbar that has a search button, and
 * lets logged-in users write comments in a bottom sheet. initIndex and isCache are read only in
 * initView, so they must be set before it runs. The comment text is not sent from here; it is
 * posted on the VIDEO_ADD_COMMENT event bus channel.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.graphics.Color
import android.widget.Checkable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.isVisible
import com.pellavia.comm.setLastClickTime
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.comm.weight.bottomInput
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.ActVideoListBinding
import com.pellavia.www.company.jll.news.entity.SendComment
import com.therouter.TheRouter
import unnamed.AppPreferences

class VideoListActivity : BaseActivity<ActVideoListBinding>() {

    /**
     * Passed to the list fragment as the INDEX argument. Later changes do not reach a fragment
     * that has already been created.
     */
    @JvmField
    var initIndex = 0

    /**
     * Passed to the list fragment as the BOOLEAN argument when initView runs.
     */
    @JvmField
    var isCache: Boolean = false

    // Opens the login page when the user is not logged in
    private fun login(): Boolean {
        // Logged-in users return true and the caller goes on. Otherwise the login route opens,
        // false is returned, and the caller drops the action.
        if (AppPreferences.isLogin()) {
            return true
        }
        TheRouter.build("/mine/login").navigation()
        return false
    }

    override fun getNavigationBarColor(): Int {
        return ContextCompat.getColor(this, R.color.night_black)
    }

    /**
     * Light status bar text goes with the dark navigation bar, and the layout's status_bar_view is
     * used as the status bar spacer.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .keyboardEnable(immersionBarKeyboardEnable())
            .navigationBarColorInt(getNavigationBarColor())
            .statusBarDarkFont(false)
            .statusBarView(R.id.status_bar_view)
            .init()
    }

    override fun initData() {
    }

    override fun shareEnabled(): Boolean =true

    override fun initView() {
        binding.toolbar.root.setBackgroundColor(Color.TRANSPARENT)
        binding.toolbar.toolbarContainer.setBackgroundColor(Color.TRANSPARENT)
        binding.toolbar.toolbarBackIv.setImageDrawable(SkinHelper.getDrawable(R.drawable.ic_white_back))
        binding.toolbar.toolbarDividerView.isVisible(false)

        setToolBartMenuImage(
            R.drawable.ic_icon_search2
        ) {
            TheRouter.build("/news/search").navigation()
        }
        // Tints the search icon set just above with night_white.
        binding.toolbar.toolbarMenuIv.setColorFilter(ContextCompat.getColor(this@VideoListActivity, R.color.night_white))
        // If createFragment returns null, an empty Fragment is used so the replace still has a
        // fragment. commitAllowingStateLoss lets the commit go through even after the state has
        // been saved.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment,
                TheRouter.build("/news/video/list")
                    .withBoolean("BOOLEAN", isCache)
                    .withInt("INDEX", initIndex)
                    .createFragment() ?: Fragment()
            )
            .commitAllowingStateLoss()
        val commentTv = binding.commentTv
        commentTv.setOnClickListener {
            val now = System.currentTimeMillis()
            // Ignore repeated clicks within 800 ms, unless the view is checkable
            if (now - commentTv.getLastClickTime() > 800L || commentTv is Checkable) {
                commentTv.setLastClickTime(now)
                if (login()) {
                    // Opens a wrap-content bottom sheet with one text input for the comment.
                    MaterialDialog(this@VideoListActivity, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                        bottomInput(hint = getString(R.string.i_need_comment)) { dialog, text ->

                            dialog.dismiss()
                            // The dialog is dismissed before this check, so empty text closes it
                            // without posting anything.
                            if (text.isEmpty()) return@bottomInput
                            LiveEventBus.get("VIDEO_ADD_COMMENT", SendComment::class.java)
                                .post(SendComment(text, 0))
                        }
                        // Ties the dialog to this activity's lifecycle so it is dismissed when the
                        // activity is destroyed.
                        lifecycleOwner(this@VideoListActivity)
                    }

                }
            }
        }

    }

}
