/*
 * Shows a two-column grid of menu items loaded through MediaViewModel and switches a
 * MultiStateView between loading, content and error as the request goes. lazyData, onRefresh and
 * taps on the error view each call getMediaMenu. menuLiveData then hands the list to the adapter,
 * and its state stream drives the state view. Tapping an item passes that item to NewsJumper.
 * onTheme recolours the media icon from the current skin.
 */
package com.pellavia.www.company.jll.media.ui

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.gyf.immersionbar.ImmersionBar
import com.pellavia.comm.base.BaseFragment
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.setLastClickTime
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.www.company.jll.media.R
import com.pellavia.www.company.jll.media.databinding.FragMediaBinding
import unnamed.Refreshable
import unnamed.NewsJumper
import unnamed.SkinObservable
import unnamed.apiState
import unnamed.toast
import com.pellavia.comm.weight.MultiStateView

class MediaFragment : BaseFragment<FragMediaBinding>(), Refreshable, SkinObservable {

    /**
     * The view model is created lazily and scoped to this fragment, so DebouncedClickListener
     * reaches the same instance through this field.
     */
    val mMediaModel by lazy {
        ViewModelProvider(this).get(MediaViewModel::class.java)
    }

    private val mAdapter by lazy { MediaAdapter() }

    fun showStateView(state: Int) {
        binding.stateView.viewState = state
    }

    override fun initData() {
        with(mMediaModel) {
            // Each new list replaces the adapter's contents and switches to the content state,
            // which also clears an earlier error view.
            menuLiveData.observeInFragment(this@MediaFragment) {
                mAdapter.setList(it)
                showStateView(MultiStateView.VIEW_STATE_CONTENT)
            }
            menuLiveData.state.observeInFragment(this@MediaFragment) {
                // The loading callback shows the loading view. On error the message is toasted and
                // the error view is shown, which gives the user a tap target for retrying.
                apiState(it, { showStateView(MultiStateView.VIEW_STATE_LOADING) }, onError = { msg, _ ->
                    toast(msg)
                    showStateView(MultiStateView.VIEW_STATE_ERROR)
                })
            }
        }
    }

    override fun immersionBarEnabled() = true

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .navigationBarColorInt(getNavigationBarColor())
            .statusBarDarkFont(false)
            .init()
    }

    override fun initView() {
        // clicking the error view reloads the menu
        binding.stateView.getView(MultiStateView.VIEW_STATE_ERROR)
            ?.let {
                // Retries are throttled so that a reload can start at most once every 800 ms.
                it.setOnClickListener(DebouncedClickListener(
                    it,
                    delayMillis = 800,
                    fragment = this
                ))
            }
        with(binding.recyclerView) {
            // Vertical scrolling is turned off, so the grid never scrolls by itself.
            layoutManager = object : GridLayoutManager(requireContext(), 2) {
                override fun canScrollVertically() = false
            }
            adapter = mAdapter
            // The dividers are transparent, so they only add gaps, including after the last row
            // and along both sides.
            DividerDecoration.builder(requireContext())
                .color(Color.TRANSPARENT)
                .size(18, 1)
                .showLastDivider()
                .showSideDividers()
                .build()
                .addTo(this)
        }
        // The position indexes into the adapter's current list, so the tapped entity is passed on
        // as it is.
        mAdapter.setOnItemClickListener { _, _, position ->
            NewsJumper.start(mAdapter.getItem(position))
        }
    }

    override fun lazyData() {
        mMediaModel.getMediaMenu()
    }

    override fun onRefresh() {
        mMediaModel.getMediaMenu()
    }


    /**
     * Works as a debounced click handler that reloads the menu through the fragment's view model.
     */
    private class DebouncedClickListener(
        private val target: View,
        private val delayMillis: Long,
        private val fragment: MediaFragment
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            val elapsedMillis = currentTimeMillis - getLastClickTime(target)
            // Example: with the last accepted click at 1000 ms, a tap at 1500 gives 500, which is
            // not above 800, so it is ignored. A tap at 1900 gives 900 and goes through. A
            // Checkable target always goes through.
            if (elapsedMillis > delayMillis || target is Checkable) {
                // The stored time changes only on accepted clicks, so ignored taps do not extend
                // the wait.
                setLastClickTime(target, currentTimeMillis)
                fragment.mMediaModel.getMediaMenu()
            }
        }
    }

    /**
     * The colour is read from SkinHelper each time this runs, so the icon follows the active
     * theme.
     */
    override fun onTheme() {
        binding.mediaIv.setColorFilter(SkinHelper.getColor(R.color.media_icon))
    }
}
