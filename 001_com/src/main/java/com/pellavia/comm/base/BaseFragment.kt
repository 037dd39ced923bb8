/*
 * Base class for the ViewBinding fragments. It builds the binding from the subclass's type
 * argument, runs route injection, and calls initView then initData once the view exists. BarProxy
 * follows visibility through onResume, onPause and onHiddenChanged: on a view's first visibility
 * it calls lazyData, and each time the view becomes visible it applies the immersion bar if
 * enabled. All of this per-view state is dropped in onDestroyView, so a recreated view starts
 * fresh.
 */
package com.pellavia.comm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.pellavia.comm.R
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.comm.utils.VideoLifecycleObserver
import com.therouter.TheRouter
import java.lang.reflect.ParameterizedType
import unnamed.BackPressHandler
import unnamed.FragmentBackHandler
import unnamed.SkinObservable

abstract class BaseFragment<VB : ViewBinding> : Fragment(), FragmentBackHandler {

    // 按类的泛型参数创建 ViewBinding（onCreateView 到 onDestroyView 之间可用）
    private var _binding: VB? = null
    /**
     * Throws outside the view's lifetime, meaning before onCreateView or after onDestroyView.
     */
    val binding: VB
        get() = _binding ?: throw IllegalStateException("ViewBinding is not created yet")
    //==============================================================================================
    val TAG = javaClass.simpleName

    // 页面是否对用户可见；第一次可见时调用 lazyData()
    val mBarProxy = BarProxy(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 路由参数（arguments）注入 @Autowired 字段
        TheRouter.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer follows this view, and a recreated view gets
        // a new owner.
        if (this is VideoLifecycleObserver) {
            viewLifecycleOwner.lifecycle.addObserver(this)
        }
        // Added here and removed in onDestroyView, which gives one registration per view.
        if (this is SkinObservable) {
            SkinHelper.addObserver(this)
        }

        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment still gets onResume, so it counts as visible only when it is not
        // hidden.
        mBarProxy.setVisible(!isHidden)
    }

    override fun onPause() {
        super.onPause()
        mBarProxy.setVisible(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A fragment shown before it is resumed stays invisible here, and onResume reports it
        // later.
        mBarProxy.setVisible(!hidden && isResumed)
    }

    override fun onDestroyView() {
        if (this is SkinObservable) {
            SkinHelper.removeObserver(this)
        }
        // Resetting lets lazyData run again for this fragment's next view.
        mBarProxy.reset()
        super.onDestroyView()
        _binding = null
    }

    // ========================================================================

    abstract fun initView()

    abstract fun initData()

    /**
     * 第一次对用户可见时调用（每个视图一次）
     */
    open fun lazyData() {}

    /**
     * 再次点击底部菜单时刷新
     */
    open fun onRefresh() {}

    /**
     * 换肤后调用
     */
    open fun onTheme() {}

    /**
     * 返回键：先交给子 Fragment 处理，返回 true 表示已处理
     */
    override fun onBackPressed(): Boolean = BackPressHandler.handleBackPress(this)

    open fun immersionBarEnabled() = false

    open fun getStatusBarColor() = SkinHelper.getColor(R.color.statusPrimaryDark)

    open fun getNavigationBarColor() = SkinHelper.getColor(R.color.white)

    open fun initImmersionBar() {
        //设置共同沉浸式样式
        val statusBarColor = getStatusBarColor()
        val navigationBarColor = getNavigationBarColor()

        ImmersionBar.with(this).apply {
            statusBarColorInt(statusBarColor)

            navigationBarColorInt(navigationBarColor)

            // When SkinHelper.isDarkFont() is true the status bar gets light icons; otherwise it
            // gets dark icons.
            if (SkinHelper.isDarkFont()) {
                statusBarDarkFont(false)
            } else {
                statusBarDarkFont(true, 0.2f)
            }
            // Uses the layout's status_bar_view, if there is one, as the status bar placeholder;
            // view is null before onCreateView.
            view?.findViewById<View>(R.id.status_bar_view)?.let { statusBarView(it) }
        }.init()
    }

    // ========================================================================

    /**
     * 沿父类找到 ViewBinding 类型参数，调用其 inflate(LayoutInflater, ViewGroup, boolean)
     */
    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        // Walks up from the concrete class. For X : BaseFragment<FragSimpleBinding>, the first
        // generic superclass already yields the binding. Type-variable arguments are not Class
        // objects, so they are skipped.
        var type: Class<*>? = javaClass
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType) {
                generic.actualTypeArguments.forEach { arg ->
                    if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                        // attachToParent is false because the fragment manager adds the returned
                        // root to the container itself.
                        return arg.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                            .invoke(null, inflater, container, false) as VB
                    }
                }
            }
            type = type.superclass
        }
        throw IllegalArgumentException("No ViewBinding type argument on $javaClass")
    }

    /**
     * 记录页面是否可见（resumed 且未隐藏），可见时设置沉浸式，第一次可见时调用 lazyData()
     */
    class BarProxy(private val fragment: BaseFragment<*>) {
        private var isVisible = false
        private var isLazyLoaded = false

        fun isUIVisible() = isVisible

        internal fun setVisible(visible: Boolean) {
            // Repeated reports of the same state are ignored, so the work below runs only when the
            // view changes from invisible to visible.
            if (isVisible == visible) return
            isVisible = visible
            if (!visible) return
            if (!isLazyLoaded) {
                isLazyLoaded = true
                fragment.lazyData()
            }
            if (fragment.immersionBarEnabled()) fragment.initImmersionBar()
        }

        internal fun reset() {
            isVisible = false
            isLazyLoaded = false
        }
    }
}
