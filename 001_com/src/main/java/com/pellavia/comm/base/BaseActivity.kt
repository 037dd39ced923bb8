/*
 * Base activity for screens built on a ViewBinding, which wires up routing, layout, system bars,
 * the shared toolbar and observers before handing control to subclasses. onCreate runs in a fixed
 * order: TheRouter injection, binding-based content view, immersion bar, toolbar listeners,
 * observer registration, then the subclass's initView and initData. Each toolbar setter looks up
 * an optional view by a fixed id and silently does nothing when the layout lacks it. Touches
 * outside the focused view can hide the keyboard, and back presses pass through a handler chain
 * before the default behaviour.
 */
package com.pellavia.comm.base

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.pellavia.comm.R
import com.pellavia.comm.setImageName
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.comm.utils.LoadingProxy
import com.pellavia.comm.utils.VideoLifecycleObserver
import com.pellavia.comm.utils.VideoProxy
import com.therouter.TheRouter
import me.jessyan.autosize.AutoSizeCompat
import unnamed.BackPressHandler
import unnamed.CommonUtils
import unnamed.SkinObservable
import unnamed.UserSessionManager
import unnamed.ViewBindingDelegate
import unnamed.ViewBindingHost

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(),ViewBindingHost<VB> {

    // 使用委托类管理ViewBinding
    private val bindingDelegate = ViewBindingDelegate<VB>()
    override val binding: VB
        get() = bindingDelegate.binding
    //==============================================================================================
    val TAG = javaClass.simpleName
    val loadingProxy: LoadingProxy by lazy { LoadingProxy(this) }

    /**
     * Every resource lookup first applies AutoSizeCompat's global density conversion to the base
     * resources. Any exception is swallowed, so a failed conversion never breaks resource access.
     */
    override fun getResources(): Resources {
        try {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        } catch (ignored: Exception) {
        }
        return super.getResources()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the content view and the init hooks, so injected fields are
        // already filled when initView and initData read them.
        TheRouter.inject(this)
        // The content view must be set first, because initImmersionBar and initBaseView both
        // locate views with findViewById.
        setContentViewWithBinding()

        if (immersionBarEnabled()) initImmersionBar()
        initBaseView()

        // Observers are registered before initView, so subclasses that implement these interfaces
        // are already listening when their own setup runs.
        if (this is VideoLifecycleObserver) {
            lifecycle.addObserver(this)
        }
        if (this is SkinObservable) {
            SkinHelper.addObserver(this)
        }

        initView()
        initData()

    }

    // ========================================================================
    // ========================================================================

    open fun initBaseView() {
        findViewById<View>(R.id.toolbar_back_iv)?.apply {
            // The back icon routes through onBackPressed, so it follows the same handler chain as
            // the system back key. Repeated taps within 800 ms are ignored.
            setOnClickListener(ToolbarBackClickListener(this,800,this@BaseActivity))
        }

        findViewById<ImageView>(R.id.toolbar_close_iv)?.apply {
            // The close icon starts hidden, and setToolBarClose(true) reveals it.
            visibility = View.GONE
            setOnClickListener(DebouncedFinishClickListener(this,800,this@BaseActivity))
        }
    }

    fun setToolBarIcon(iconName: String) {
        findViewById<ImageView>(R.id.toolbar_icon_iv)?.apply {
            visibility = View.VISIBLE
            setImageName(this, iconName)
        }
    }

    fun setToolBarIcon(@DrawableRes iconId: Int) {
        findViewById<ImageView>(R.id.toolbar_icon_iv)?.apply {
            visibility = View.VISIBLE
            setImageDrawable(SkinHelper.getDrawable(iconId))
        }
    }

    fun setToolBartTitle(title: String, @ColorRes color: Int = R.color.primaryText) {
        findViewById<TextView>(R.id.toolbar_title_tv)?.apply {
            text = title
            setTextColor(SkinHelper.getColor(color))
        }
    }

    fun setToolBartTitle(titleId: Int, @ColorRes color: Int = R.color.primaryText) {
        setToolBartTitle(getString(titleId), color)
    }

    fun setToolBarClose(isShow: Boolean) {
        findViewById<ImageView>(R.id.toolbar_close_iv)?.apply {
            visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    fun setToolBartMenuImage(@DrawableRes iconId: Int = R.drawable.ic_paper_more, isShow: Boolean = true, onClick: (() -> Unit)? = null) {
        findViewById<ImageView>(R.id.toolbar_menu_iv)?.apply {
            visibility = if (isShow) View.VISIBLE else View.GONE
            setImageDrawable(SkinHelper.getDrawable(iconId))
            // When onClick is null the listener is still attached. Taps then go through the same
            // 800 ms debounce on this view.
            setOnClickListener(DebouncedCallbackClickListener(this,800,onClick))
        }
    }

    fun setToolBartMenuText(menu: String, @ColorRes color: Int = R.color.primaryText, size: Float = 16F, onClick: (() -> Unit)? = null) {
        findViewById<TextView>(R.id.toolbar_menu_tv)?.apply {
            // An empty or null menu string hides the text view. The text, size, colour and
            // listener are still applied to it.
            visibility = if (CommonUtils.isNullorEmpty(menu)) View.GONE else View.VISIBLE
            text = menu
            textSize = size
            setTextColor(SkinHelper.getColor(color))
            setOnClickListener(DebouncedTextCallbackClickListener(this,800,onClick ))
        }
    }

    fun setToolBartMenuText(menuId: Int, @ColorRes color: Int = R.color.primaryText, size: Float = 16F, onClick: (() -> Unit)? = null) {
        setToolBartMenuText(getString(menuId), color, size, onClick)
    }

    // ========================================================================

    fun hideToolbarDivider() {
        findViewById<View>(R.id.toolbar_divider_view)?.apply {
            visibility = View.GONE
        }
    }

    // ========================================================================

    override fun Activity.setContentViewWithBinding() {
        // The with block brings the delegate into scope, which lets its member extension
        // setContentViewWithBinding be called on this activity.
        with(bindingDelegate) {
            this@setContentViewWithBinding.setContentViewWithBinding()
        }
    }

    open fun shareEnabled() = false

    open fun immersionBarEnabled() = true

    open fun immersionBarKeyboardEnable() = false

    open fun getStatusBarColor() = SkinHelper.getColor(R.color.statusPrimaryDark)

    open fun getNavigationBarColor() = SkinHelper.getColor(R.color.white)

    fun startActivity(clazz: Class<*>) {
        startActivity(Intent(this, clazz))
    }


    abstract fun initView()

    abstract fun initData()


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked, so the keyboard decision is made once per gesture. The
        // event is always passed on to super afterwards.
        if (ev != null) {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                // 获得当前得到焦点的View
                val view = currentFocus
                if (CommonUtils.isShouldHideKeyboard(view, ev)) {
                    KeyboardUtils.hideSoftInput(this@BaseActivity)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    open fun initImmersionBar() {
        //设置共同沉浸式样式
        val statusBarColor = getStatusBarColor()
        val navigationBarColor = getNavigationBarColor()

        ImmersionBar.with(this).apply {
            keyboardEnable(immersionBarKeyboardEnable())
            statusBarColorInt(statusBarColor)

            navigationBarColorInt(navigationBarColor)

            // When SkinHelper.isDarkFont() is true, the status bar is set with
            // statusBarDarkFont(false). Otherwise it is set to dark font with 0.2 as the alpha
            // argument.
            if (SkinHelper.isDarkFont()) {
                statusBarDarkFont(false)
            } else {
                statusBarDarkFont(true, 0.2f)
            }
            // The let block returns the builder from statusBarView, which is non-null, so the
            // result is null only when no status_bar_view exists. Only then does the layout fall
            // back to fitsSystemWindows(true).
            if (findViewById<View>(R.id.status_bar_view)?.let { statusBarView(it) } == null) {
                fitsSystemWindows(true)
            }
        }.init()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to UserSessionManager only by subclasses that override
        // shareEnabled to return true.
        if (shareEnabled()) UserSessionManager.onActivityResult(this, requestCode, resultCode, data)
    }




    override fun onDestroy() {
        // The skin observer is removed here, matching its registration in onCreate, and this
        // happens before super.onDestroy.
        if (this is SkinObservable) {
            SkinHelper.removeObserver(this)
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        // BackPressHandler gets the first chance to consume the press.
        // VideoProxy.backFromWindowFull comes second, and the default finish runs only when
        // neither of them returns true.
        if (BackPressHandler.handleBackPress(this)) {
            return
        }
        if (VideoProxy.backFromWindowFull()) {
            return
        }
        super.onBackPressed()
    }


}
