/*
 * "Mine" page that switches between the login choices and the user header depending on
 * AppPreferences.isLogin. It also shows a grid of feature items and a menu list, all built by
 * MineViewModel. refresh, run on resume and on the LOGIN_CHANGE event, rebuilds both lists from
 * local data and then asks for points, message count and the newest activity. Those values are
 * patched into the existing items when they arrive. Login here uses LoginViewModel and
 * UserSessionManager, and the identification-code flow uses SettingViewModel with request code
 * 100.
 */
package com.pellavia.www.company.jll.mine.ui

import android.content.Intent
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CleanUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.Constants
import com.pellavia.comm.base.BaseFragment
import com.pellavia.comm.loadURI
import com.pellavia.comm.onClick
import com.pellavia.comm.utils.Platform
import com.pellavia.comm.weight.showTips
import com.pellavia.comm.works.UserWorker
import com.pellavia.www.company.jll.mine.R
import com.pellavia.www.company.jll.mine.databinding.FragMineBinding
import com.pellavia.www.company.jll.mine.entity.NewActivityEntity
import com.therouter.TheRouter
import unnamed.AppPreferences
import unnamed.MineMenuItem
import unnamed.UserSessionManager
import unnamed.apiState
import unnamed.dismissLoading
import unnamed.showLoading
import unnamed.toast

/**
 * “我的”页：未登录时是登录方式（手机号或授权登录），登录后是头像、昵称与积分；
 * 功能项（收藏、历史、识别码或清除缓存、消息数）与菜单（报料、反馈、夜间模式、设置、福利活动等）
 */
class MineFragment : BaseFragment<FragMineBinding>() {

    @JvmField
    var currentIndex = 0

    /**
     * All three ViewModels are scoped to this fragment, not to the activity.
     */
    val mModel by lazy { ViewModelProvider(this).get(MineViewModel::class.java) }

    val mLoginModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }

    val mSettingModel by lazy { ViewModelProvider(this).get(SettingViewModel::class.java) }

    private val loginAdapter by lazy(MineFragmentLoginAdapterClosure2)

    private val optAdapter by lazy { MineOptAdapter() }

    private val mAdapter by lazy { MineAdapter(MineFragmentMAdapterClosure2x1) }

    private var newActivity: NewActivityEntity? = null

    override fun initView() {
        binding.recyclerView.layoutManager = MineFragmentInitViewClosure1x2(requireContext())
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position -> onItemClick(mAdapter.getItem(position)) }

        binding.optRecyclerView.layoutManager = MineFragmentInitViewClosure1x3(requireContext(), 4)
        binding.optRecyclerView.adapter = optAdapter
        optAdapter.setOnItemClickListener { _, _, position -> onItemClick(optAdapter.getItem(position)) }

        // Built once here, so the login choices do not change on refresh.
        val loginItems = mModel.buildLoginItems()
        binding.loginRecyclerView.layoutManager = MineFragmentInitViewClosure1x4(requireContext(), loginItems.size)
        binding.loginRecyclerView.adapter = loginAdapter
        loginAdapter.setList(loginItems)
        loginAdapter.setOnItemClickListener { _, _, position ->
            val platform = when (loginAdapter.getItem(position)) {
                // The phone icon maps to null, which opens the login screen instead of a
                // third-party authorization.
                R.drawable.ic_mine_phone -> null
                R.drawable.ic_mine_qq -> Platform.QQ
                R.drawable.ic_mine_weibo -> Platform.SINA
                else -> Platform.WECHAT
            }
            // Any other icon, including WeChat's, gets WECHAT in the branch below.
            if (platform == null) {
                TheRouter.build("/mine/login").navigation(requireContext())
            } else {
                showLoading(R.string.login_loading)
                UserSessionManager.login(
                    requireActivity(), platform,
                    MineFragmentInitViewClosure1x5x1(this), MineFragmentInitViewClosure1x5x2(this),
                    MineFragmentInitViewClosure1x5x3(this)
                )
            }
        }
        binding.userCl.setOnClickListener(DebouncedClickListener(binding.userCl, 800L))
    }

    override fun initData() {
        mModel.integralLiveData.observeInFragment(this) { binding.goldTv.text = it.toString() }
        // For example, a count of 3 shows "3", while 0 or less clears the text, which
        // MineOptAdapter then hides.
        mModel.messageCountLiveData.observeInFragment(this) { count ->
            val index = optAdapter.data.indexOfFirst { it.titleId == R.string.mine_message }
            // The message item may be missing from the grid, in which case nothing is updated.
            if (index >= 0) {
                optAdapter.getItem(index).message = if (count > 0) count.toString() else ""
                optAdapter.notifyItemChanged(index)
            }
        }
        mModel.newActivityLiveData.observeInFragment(this) {
            newActivity = it
            showNewActivity()
        }
        // Unlike LoginActivity, this path does not resume LoginInterceptor.
        mLoginModel.loginLiveData.observeInFragment(this) { entity ->
            AppPreferences.login(entity)
            UserWorker.startSyncUser(requireContext())
            mLoginModel.loginFinish()
        }
        mLoginModel.loginLiveData.state.observeInFragment(this) {
            it.apiState(MineFragmentInitDataClosure4x4x1(this), { dismissLoading() }, MineFragmentInitDataClosure4x4x2)
        }
        mModel.goldShowLiveData.observeInFragment(this) { gold ->
            binding.goldIv.isVisible = gold
            binding.goldTv.isVisible = gold
        }
        // Bound to the view lifecycle, so the street list and update toasts stop with the view.
        mSettingModel.observeCode(requireContext(), viewLifecycleOwner)
        mSettingModel.updateLiveData.state.observeInFragment(this) {
            it.apiState(MineFragmentInitDataClosure6x2x1(this), { dismissLoading() }, MineFragmentInitDataClosure6x2x2)
        }
        mSettingModel.getUserCodeLiveData.state.observeInFragment(this) {
            it.apiState(MineFragmentInitDataClosure6x4x1(this), MineFragmentInitDataClosure6x4x2(this),
                MineFragmentInitDataClosure6x4x3)
        }
        // Rebuilds the header and menus each time UserWorker reports.
        UserWorker.liveData(requireContext(), viewLifecycleOwner) { setItems() }
        // A login change triggers a full refresh, network requests included, not just a rebuild of
        // the lists.
        LiveEventBus.get<Any>(Constants.LOGIN_CHANGE).observe(viewLifecycleOwner) { refresh() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the page, so state changed on other screens shows up here.
        refresh()
    }

    private fun refresh() {
        setItems()
        mModel.updateIntegral()
        mModel.updateMessageCount()
        mModel.updateNewActivity()
    }

    private fun setItems() {
        // The header and lists are built from local preferences only, so they appear before any
        // request completes.
        val login = AppPreferences.isLogin()
        binding.userCl.isVisible = login
        binding.loginCl.isVisible = !login
        if (login) {
            val user = AppPreferences.userInfo
            binding.nicknameTv.text = user.name
            user.img?.let { binding.headIv.loadURI(it) }
        }
        // The back_loading item is kept only when logged in.
        mAdapter.setList(mModel.buildItems().filter { login || it.titleId != R.string.back_loading })
        optAdapter.setList(mModel.buildOptItems())
        // setList replaced the items, so the activity title and dot must be applied again.
        showNewActivity()
    }

    /** 新的福利活动：标题显示在活动中心一项，未看过时带红点 */
    private fun showNewActivity() {
        // Does nothing until the first activity value has arrived.
        val activity = newActivity ?: return
        val index = mAdapter.data.indexOfFirst { it.titleId == R.string.activity_center }
        if (index < 0) return
        mAdapter.getItem(index).apply {
            message = activity.title ?: ""
            // The dot shows when the title stored for this id differs from the current one. For
            // example, stored "A" and current "B" gives a dot; onItemClick stores the title on
            // open.
            showDot = AppPreferences.getNewActivity(activity.id) != activity.title
        }
        mAdapter.notifyItemChanged(index)
    }

    private fun onItemClick(item: MineMenuItem) {
        when {
            // Precedence is route path, then URL, then the title-specific actions.
            item.clickPath.isNotEmpty() -> TheRouter.build(item.clickPath).navigation(requireContext())
            item.url.isNotEmpty() -> {
                if (item.titleId == R.string.activity_center) {
                    // Marked as seen and redrawn before navigating, so the dot is gone on return.
                    newActivity?.let { AppPreferences.setNewActivity(it.id, it.title ?: "") }
                    showNewActivity()
                }
                TheRouter.build(item.url).navigation(requireContext())
            }
            item.titleId == R.string.mine_clearcache -> {
                CleanUtils.cleanInternalCache()
                toast(R.string.clear_cache_success)
            }
            // Request code 100 is the one onSbmResult accepts.
            item.titleId == R.string.sbm -> TheRouter.build("/mine/updateSbm/needLogin").navigation(this, 100)
            item.titleId == R.string.back_loading -> MaterialDialog(requireContext()).apply {
                // Only the left button logs out; the logout call comes after the dialog is
                // dismissed.
                showTips(getString(R.string.exit_login), getString(R.string.exit_login_message, AppUtils.getAppName()),
                    onLeft = { dialog ->
                        dialog.dismiss()
                        AppPreferences.logout()
                    })
                // Ties the dialog to the view's lifecycle, so it does not outlive the view.
                lifecycleOwner(viewLifecycleOwner)
                show()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded; onSbmResult itself ignores everything except request code 100
        // with RESULT_OK.
        mSettingModel.onSbmResult(requestCode, resultCode, data)
    }
}
