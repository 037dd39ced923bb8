/*
 * Shows header entries grouped by category as a category menu next to a long list that holds
 * category rows (view type 2) and entry rows (view type 3). The view model's header-list LiveData
 * fills both adapters and keeps the state view in step with loading, content and error. As the
 * long list scrolls, the menu highlight follows the category of the first visible row. selectClass
 * scrolls the long list to a position and pauses that syncing so the jump does not reset the
 * highlight. Each resume and each successful add reloads the list.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.util.TypedValue
import android.widget.Checkable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.lastClickTime
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.ActOtherHeaderBinding
import com.pellavia.www.company.jll.news.entity.HeaderEntity
import com.pellavia.www.company.jll.news.ui.adapter.HeaderAdapter
import com.pellavia.www.company.jll.news.ui.vm.PartyNumberViewModel
import com.therouter.TheRouter
import com.blankj.utilcode.util.LogUtils
import unnamed.apiState
import unnamed.showLoading
import unnamed.toast
import com.pellavia.comm.weight.MultiStateView

class OtherHeaderActivity : BaseActivity<ActOtherHeaderBinding>() {
    /**
     * Scoped to this activity through ViewModelProvider, so the same instance survives
     * configuration changes while the activity lives.
     */
    internal val mModel by lazy {
        ViewModelProvider(this)[PartyNumberViewModel::class.java]
    }

    /**
     * Kept in a field because both setMenuIndex and selectClass read or move the long list's
     * scroll position through it.
     */
    private val layoutManager by lazy {
        LinearLayoutManager(this)
    }

    internal val mAdapter by lazy {
        HeaderAdapter(
            onSelect = OtherHeaderActivityMAdapterClosure2x1(this)
        )
    }

    private val mMenuAdapter by lazy {
        HeaderAdapter(
            onSelect = OtherHeaderActivityMMenuAdapterClosure2x1(this),
            isMenu = true
        )
    }

    /**
     * While false, onScrolled skips setMenuIndex, so a jump started by selectClass does not
     * recompute the menu highlight.
     */
    private var isScrollEnable = true

    internal fun selectClass(position: Int) {
        // The flag comes back to true 200 ms after the jump is posted, and menu syncing resumes
        // from then on.
        isScrollEnable = false
        layoutManager.scrollToPositionWithOffset(position, 0)
        binding.recyclerView.postDelayed({
            isScrollEnable = true
        }, 200)
    }

    /**
     * Counts the category rows above the first visible row to find the menu index. For rows [A,
     * a1, B, b1] with b1 first visible, size becomes 2 before the match, so setSelect(2) is
     * called. If the first visible row is itself a category row, the selection is left unchanged.
     */
    private fun setMenuIndex() {
        val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
        val itemCount = mAdapter.itemCount
        if (itemCount > 0) {
            var size = 0
            for (i in 0 until itemCount) {
                if (mAdapter.getItem(i).cateName.isNullOrEmpty().not()) {
                    size++
                } else if (firstItemPosition == i) {
                    mMenuAdapter.setSelect(size)
                    LogUtils.d("i=$i size=$size")
                    break
                }
            }
        }
    }

    internal fun showStateView(viewState: Int) {
        binding.multiStateView.viewState = viewState
    }

    override fun initData() {
        mModel.run {
            getHeaderListLiveData.observeInActivity(this@OtherHeaderActivity) {
                val menuList = mutableListOf<HeaderEntity>()
                val list = mutableListOf<HeaderEntity>()
                // An empty result changes neither adapter nor the state view.
                if (it.isNotEmpty()) {
                    // The category with the excluded name is kept in the menu but gets no category
                    // row in the long list. Its child entries are still added, so it shifts the
                    // menu index by one compared with the count setMenuIndex makes.
                    it.forEach { entity ->
                        if (entity.cateName.orEmpty()
                                .equals("我的订阅").not()
                        ) list.add(entity)
                        menuList.add(entity)
                        list.addAll(entity.list.orEmpty())
                    }
                    mMenuAdapter.setList(menuList)
                    mAdapter.setList(list.onEach {
                        // Rows with a category name become type 2 and all other rows become type
                        // 3. The click listener only opens type 3 rows.
                        it.setItemType(if (it.cateName.isNullOrEmpty().not()) 2 else 3)
                    })
                    showStateView(MultiStateView.VIEW_STATE_CONTENT)
                    // Called once here because loading new data does not always fire a scroll
                    // event.
                    setMenuIndex()
                }
            }
            getHeaderListLiveData.state.observeInActivity(this@OtherHeaderActivity) { status ->
                apiState(status,
                    onBefore = {
                        showStateView(MultiStateView.VIEW_STATE_LOADING)
                    },
                    onError = { err, _ ->
                        err.toast()
                        showStateView(MultiStateView.VIEW_STATE_ERROR)
                    })
            }
            addHeaderLiveData.observeInActivity(this@OtherHeaderActivity) {
                it.msg?.toast()
                // A successful add triggers a full reload, so both lists show the new entry.
                getHeaderList()
            }
            addHeaderLiveData.state.observeInActivity(this@OtherHeaderActivity) { status ->
                apiState(status,
                    onBefore = {
                        showLoading()
                    },
                    onComplete = OtherHeaderActivityInitDataClosure1x4x2(this@OtherHeaderActivity),
                    onError = OtherHeaderActivityInitDataClosure1x4x3)
            }
        }
    }

    override fun initView() {
        setToolBartTitle(R.string.my_header)
        setToolBartMenuImage(
            R.drawable.ic_party_search,
            true, OtherHeaderActivityInitViewClosure
        )
        binding.run {
            menuRecyclerView.layoutManager = LinearLayoutManager(this@OtherHeaderActivity)
            DividerDecoration
                .builder(this@OtherHeaderActivity)
                .color(SkinHelper.getColor(R.color.mine_line_color))
                .size(1, TypedValue.COMPLEX_UNIT_PX)
                .showLastDivider()
                .build()
                .addTo(menuRecyclerView)
            menuRecyclerView.adapter = mMenuAdapter
            recyclerView.layoutManager = layoutManager
            // The scroll listener is registered before the adapter is set, so every later scroll
            // updates the menu.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (isScrollEnable) {
                        setMenuIndex()
                    }
                }
            })
            recyclerView.adapter = mAdapter
            mAdapter.setOnItemClickListener { _, _, position ->
                if (mAdapter.getItemViewType(position) == 3) {
                    TheRouter.build("/news/headerDetails/needLogin")
                        .withParcelable("DATA", mAdapter.getItem(position))
                        .navigation()
                }
            }
            // getView can return null, and in that case the error state gets no retry handler.
            multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)?.let { view ->
                view.setOnClickListener {
                    // ignore repeated clicks within 800 ms
                    val currentTimeMillis = System.currentTimeMillis()
                    // Checkable views skip the 800 ms check, so every tap on them triggers a
                    // reload.
                    if (currentTimeMillis - view.lastClickTime > 800L || view is Checkable) {
                        view.lastClickTime = currentTimeMillis
                        mModel.getHeaderList()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The list reloads each time the activity comes back to the foreground, including the
        // first time it is shown.
        mModel.getHeaderList()
    }
}
