/*
 * Lets the user manage the subscribed news columns for one modelId. A channel tag view shows added
 * and unadded channels, and a menu list beside it jumps the tag view to a group. Loading starts
 * when a sticky "columnMew<modelId>" event arrives. SubscribeViewModel publishes its results
 * through live data that fill both views and switch the multi-state view from loading to content
 * or error. Tag-view actions are forwarded to the view model, and its exit emission ends the
 * screen.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.os.Build
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.entity.ColumnEntity
import com.pellavia.comm.entity.ColumnList
import com.pellavia.comm.entity.UploadColumn
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.comm.works.UpdateColumnWorker
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.ActSubscribeBinding
import com.pellavia.www.company.jll.news.ui.vm.SubscribeViewModel
import unnamed.OnChannelItemClickListener
import unnamed.OnChannelUserActionListener
import unnamed.apiState
import com.blankj.utilcode.util.ScreenUtils.setPortrait
import com.blankj.utilcode.util.GsonUtils.toJson
import unnamed.toast
import com.pellavia.comm.weight.MultiStateView

class SubscribeActivity : BaseActivity<ActSubscribeBinding>(),
        OnChannelItemClickListener,
        OnChannelUserActionListener {

    /**
     * modelId is part of both event keys, so the load trigger and the final post only match
     * observers that use the same id.
     */
    @JvmField
    var modelId: String = "163"

    /** 频道导航 */
    private val mAdapter: SubscribeMenuAdapter by lazy {
        SubscribeMenuAdapter {
            // Scrolling is switched off while jumping to the tapped group's position and switched
            // back on 200 ms later.
            binding.channelTagView.isScrollEnable = false
            binding.channelTagView.scrolltoPosiotion(it)
            binding.channelTagView.postDelayed({ binding.channelTagView.isScrollEnable = true }, 200)
        }
    }

    /** ViewModel */
    val mModel: SubscribeViewModel by lazy {
        ViewModelProvider(this).get(SubscribeViewModel::class.java)
    }

    override fun initData() {
        LiveEventBus
                .get("columnMew$modelId", Boolean::class.java)
                .observeSticky(this) {
                    mModel.getColumns(modelId)
                }

        mModel.exitLiveData.observeInActivity(this) {
            // Only a changed list goes to UpdateColumnWorker, reduced to catId, channelId and type
            // per column and serialized to JSON.
            if (it.isUpdate) {
                UpdateColumnWorker.startSync(
                        modelId,
                        toJson(it.columns.map { c -> UploadColumn(c.catId, c.channelId, c.type) }),
                        applicationContext
                )
            }
            LiveEventBus
                    .get("column$modelId", ColumnList::class.java)
                    .post(it)
            // The superclass method is called directly because this class's onBackPressed calls
            // mModel.exit(), which would emit here again and loop.
            super.onBackPressed()
            overridePendingTransition(0, R.anim.activity_close)
        }

        mModel.getColumnsLiveData.observeInActivity(this) {
            binding.channelTagView.initChannels(mModel.addedChannels, mModel.unAddedItems)
            // The emitted integer list is spread into setFixedPos's vararg.
            binding.channelTagView.setFixedPos(*it.toIntArray())
            mAdapter.setList(mModel.menus)
            showStateView(MultiStateView.VIEW_STATE_CONTENT)
            mModel.updateAllNew0()
        }

        mModel.getColumnsLiveData.state.observeInActivity(this) { state ->
            state.apiState(onError = { msg, _ ->
                toast(msg)
                showStateView(MultiStateView.VIEW_STATE_ERROR)
            })
        }

        mModel.addUserLiveData.observeInActivity(this) {
            if (it != null) {
                // Index 0 is the menu position to redraw, and a 0 at index 1 also clears that
                // item's new flag. For example, [3, 0] clears isNew on item 3 and redraws it,
                // while [3, 1] only redraws it.
                if (it[1] == 0) mAdapter.getItem(it[0]).isNew = false
                mAdapter.notifyItemChanged(it[0])
            }
        }
        // Loading is shown after the observers are registered, and the content or error observer
        // later replaces it.
        showStateView(MultiStateView.VIEW_STATE_LOADING)
    }

    override fun initView() {
        // Portrait is forced on every API level except 26 and 27.
        if (isPortrait())
            setPortrait(this)
        setToolBartTitle(R.string.channel_subscribe)
        binding.channelTagView.showPahtAnim(false)
        binding.channelTagView.setOnChannelItemClicklistener(this)
        binding.channelTagView.setUserActionListener(this)
        binding.menuRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.menuRecyclerView.adapter = mAdapter
        DividerDecoration
                .builder(this)
                .color(SkinHelper.getColor(R.color.mine_line_color))
                .size(1, 0)
                .showLastDivider()
                .build()
                .addTo(binding.menuRecyclerView)
        binding.multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)?.let {
            it.setOnClickListener(
                    ThrottledClickListener(
                            it,
                            800,
                            this
                    )
            )
        }
        binding.channelTagView.setOnScrollGroupListener {
            mAdapter.setSelect(it)
        }
    }

    override fun onAddedChannelItemClick(itemView: View?, position: Int) {
        // Tapping an added channel exits right away, passing that channel to exit.
        mModel.exit(mModel.addedChannels[position])
    }

    override fun onBackPressed() {
        // The first back press only leaves remove mode. Otherwise exit() is asked for, and the
        // activity closes only when exitLiveData emits.
        if (binding.channelTagView.isShowRemove) {
            binding.channelTagView.showRemove(false)
        } else
            mModel.exit()
    }

    override fun onItemDrawableClickListener(itemView: View?, position: Int) {
        mModel.deleteUser(position)
    }

    override fun onMoved(fromPos: Int, toPos: Int, addedChannels: ArrayList<ColumnEntity>) {
        // The tag view's reordered list is copied into the view model's list before
        // updateUserChannel runs, so that call sees the new order.
        mModel.addedChannels.clear()
        mModel.addedChannels.addAll(addedChannels)
        mModel.updateUserChannel()
    }

    override fun onSwiped(position: Int, itemView: View?, addedChannels: ArrayList<ColumnEntity>, unAddedChannels: ArrayList<ColumnEntity>) {
        // A swipe copies only the tag view's unadded list into the view model.
        mModel.unAddedChannels.clear()
        mModel.unAddedChannels.addAll(unAddedChannels)
    }

    override fun onUnAddedChannelItemClick(itemView: View?, groupPosition: Int, position: Int) {
        // The tapped item is identified by its group and its position within that group.
        mModel.addUser(modelId, groupPosition, position)
    }

    private fun isPortrait(): Boolean {
        return Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27
    }

    fun showStateView(state: Int) {
        binding.multiStateView.viewState = state
    }
}
