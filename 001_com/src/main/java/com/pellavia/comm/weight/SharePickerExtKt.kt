/*
 * Builds bottom-sheet share menus as MaterialDialog extensions. Each one inflates its own layout
 * and fills horizontal RecyclerViews with ShareItem entries through SharePickerAdapter, and each
 * entry carries a callback that receives its adapter position. sharePicker passes the tapped title
 * to the caller, while the image and poster pickers hand each tap to a single-thread background
 * task. The image and poster variants register activity lifecycle callbacks when shown and remove
 * them on dismiss, and sharePicker pairs a collection-state observer with show and dismiss in the
 * same way.
 */
package com.pellavia.comm.weight

import android.app.Activity
import android.graphics.Bitmap
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.ThreadUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.R
import com.pellavia.comm.click
import com.pellavia.comm.entity.DiggEntity
import com.pellavia.comm.isVisible
import com.pellavia.comm.utils.PermissionType
import com.pellavia.comm.utils.ShareEntity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import unnamed.CollectionEvent
import com.blankj.utilcode.util.Utils
import unnamed.PermissionRequest
import com.afollestad.materialdialogs.utils.MDUtil
import unnamed.ShareItem
import unnamed.isNotNull
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight

/**
 * The listener types are nullable function types, so every picker parameter can default to null
 * and be called with ?.invoke.
 */
typealias OnCollectionListener = ((dialog: MaterialDialog) -> Unit)?

typealias OnDiggListener = ((dialog: MaterialDialog, digg: DiggEntity) -> Unit)?

typealias OnForwardListener = ((dialog: MaterialDialog, title: String, bitmap: Bitmap?) -> Unit)?

typealias OnRefreshListener = ((dialog: MaterialDialog) -> Unit)?

typealias OnReportListener = ((dialog: MaterialDialog) -> Unit)?

typealias OnShareItemListener = ((position: Int) -> Unit)?

fun buildCollectionItem(isCollection: Boolean, onShare: OnShareItemListener): ShareItem {
    // Only the boolean selects the icon and title, so the same call can rebuild the item whenever
    // the collection state flips.
    val icon = if (isCollection) R.drawable.share_collection
    else R.drawable.share_un_collection
    val title = if (isCollection) "已收藏" else "收藏"
    return ShareItem(icon, title, onShare)
}

fun buildPraiseItem(
    praiseType: Int?,
    isPraise: Boolean?,
    praiseCount: Int?,
    onShare: OnShareItemListener
): ShareItem {
    // When praiseType is 2, the second icon set is used; any other value, null included, falls
    // back to the first set. A null isPraise counts as not praised.
    val icon =
        if (praiseType == 2) {
            if (isPraise == true) R.drawable.ic_praise2_select
            else R.drawable.ic_praise2
        } else {
            if (isPraise == true) R.drawable.ic_praise1_select
            else R.drawable.ic_praise1
        }
    // A null count shows as 0. For example, count 5 with type 2 gives "5祈祷", and a null count with
    // type null gives "0点赞".
    val title = "${praiseCount ?: 0}${if (praiseType == 2) "祈祷" else "点赞"}"
    return ShareItem(icon, title, onShare)
}

/**
 * 分享扩展
 *
 * @receiver MaterialDialog
 * @param url String
 * @param onForward OnForwardListener
 * @return MaterialDialog
 */
fun MaterialDialog.shareImagePicker(
    url: String,
    onForward: OnForwardListener = null
) = apply {
    // The dialog wraps its content only when the window context is in landscape.
    customView(
        R.layout.layout_share_image_picker, noVerticalPadding = true,
        dialogWrapContent = with(MDUtil) { windowContext.isLandscape() }
    )
    // While the dialog is showing, it dismisses itself when an activity is destroyed.
    val callbacks = object : Utils.ActivityLifecycleCallbacks() {
        override fun onActivityDestroyed(activity: Activity) {
            dismiss()
            super.onActivityDestroyed(activity)
        }
    }
    // The callbacks are added on show and removed on dismiss, so they are never left registered
    // after the dialog closes.
    onShow { ActivityUtils.addActivityLifecycleCallbacks(callbacks) }
    onDismiss { ActivityUtils.removeActivityLifecycleCallbacks(callbacks) }
    val recyclerView: RecyclerView = findViewById(R.id.recycler_view)
    recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    findViewById<TextView>(R.id.cancel_tv).click { dismiss() }
    val adapter = SharePickerAdapter()
    recyclerView.adapter = adapter
    // Every item shares this listener. The tap is run on a single background thread, with the url,
    // the adapter, the tapped position, the forward callback and the dialog passed in.
    val shareItemListener: OnShareItemListener = { position ->
        ThreadUtils.executeBySingle(
            SharePickerExtShareImagePickerShareItemListenerInvokeClosure1x1(url, adapter, position, onForward, this)
        )
    }
    // The order fixes the positions the listener receives: the save item is at 0, followed by the
    // five share targets.
    adapter.setList(
        mutableListOf(
            ShareItem(R.drawable.share_save, "保存图片", shareItemListener),
            ShareItem(R.drawable.share_wechat_solid, "微信好友", shareItemListener),
            ShareItem(R.drawable.share_weixin_friends_solid, "朋友圈", shareItemListener),
            ShareItem(R.drawable.share_qq_solid, "QQ好友", shareItemListener),
            ShareItem(R.drawable.share_weibo_solid, "微博", shareItemListener),
            ShareItem(R.drawable.share_qqzone_solid, "QQ空间", shareItemListener)
        )
    )
    setSkinBackgroundColor()
}

fun MaterialDialog.sharePicker(
    digg: DiggEntity? = null,
    onDigg: OnDiggListener = null,
    onCollection: OnCollectionListener = null,
    onReport: OnReportListener = null,
    onCopyUrl: ((dialog: MaterialDialog) -> Unit)? = null,
    isCollection: Boolean = false,
    onForward: OnForwardListener = null,
    onPoster: OnShareItemListener = null,
    onRefresh: OnRefreshListener = null
) = apply {
    customView(
        R.layout.layout_share_picker, noVerticalPadding = true,
        dialogWrapContent = with(MDUtil) { windowContext.isLandscape() }
    )
    val recyclerView: RecyclerView = findViewById(R.id.recycler_view)
    val otherRecyclerView: RecyclerView = findViewById(R.id.other_recycler_view)
    recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    otherRecyclerView.layoutManager =
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    findViewById<TextView>(R.id.cancel_tv).click { dismiss() }
    val adapter = SharePickerAdapter()
    val otherAdapter = SharePickerAdapter()
    recyclerView.adapter = adapter
    otherRecyclerView.adapter = otherAdapter
    // The bitmap is always null here. The caller tells targets apart only by the title of the
    // tapped item.
    val shareItemListener: OnShareItemListener = { position ->
        onForward?.invoke(this, adapter.getItem(position).title, null)
    }
    val items = mutableListOf(
        ShareItem(R.drawable.share_wechat_solid, "微信好友", shareItemListener),
        ShareItem(R.drawable.share_weixin_friends_solid, "朋友圈", shareItemListener),
        ShareItem(R.drawable.share_qq_solid, "QQ好友", shareItemListener),
        ShareItem(R.drawable.share_weibo_solid, "微博", shareItemListener),
        ShareItem(R.drawable.share_qqzone_solid, "QQ空间", shareItemListener)
    )
    // Inserting at index 0 moves the other targets down by one. Positions still resolve correctly
    // because the listener reads the title from the adapter.
    if (onPoster.isNotNull()) {
        items.add(0, ShareItem(R.drawable.share_poster, "海报分享", onPoster))
    }
    val otherItems = ArrayList<ShareItem>()
    // size is taken while otherItems is still empty, so the collection item sits at index 0. The
    // observer overwrites that slot whenever a COLLECTION event arrives.
    onCollection?.let { listener ->
        val size = otherItems.size
        // 收藏状态变化时刷新收藏按钮
        val observer = Observer<CollectionEvent> { event ->
            otherAdapter.setData(size, buildCollectionItem(event.isCollection) { listener(this) })
        }
        // observeForever has no lifecycle owner, so the observer is added on show and must be
        // removed on dismiss.
        setOnShowListener {
            LiveEventBus.get("COLLECTION", CollectionEvent::class.java)
                .observeForever(observer)
        }
        setOnDismissListener {
            LiveEventBus.get("COLLECTION", CollectionEvent::class.java)
                .removeObserver(observer)
        }
        // The initial state comes from isCollection; later taps rely on the event bus to refresh
        // the icon.
        otherItems.add(buildCollectionItem(isCollection) { listener(this) })
    }
    // Tapping the praise item changes the passed DiggEntity in place and then swaps in a praised
    // version of the item.
    digg?.let {
        otherItems.add(
            buildPraiseItem(it.diggType, it.isDigg, it.diggNum) { position ->
                // 已点赞则不再处理
                if (it.isDigg) return@buildPraiseItem
                // A null count stays null. Otherwise it goes up by one, for example from 3 to 4,
                // which gives the title "4点赞".
                digg.diggNum = digg.diggNum?.plus(1)
                digg.digg = 1
                onDigg?.invoke(this, digg)
                val item = otherAdapter.getItem(position)
                // The replacement keeps the original onShare, so a later tap runs the same isDigg
                // check. A null diggType falls back to the first icon set.
                otherAdapter.setData(
                    position,
                    buildPraiseItem(digg.diggType ?: 1, true, digg.diggNum, item.onShare)
                )
            }
        )
    }
    onRefresh?.let { listener ->
        otherItems.add(ShareItem(R.drawable.share_refresh, "刷新") { dismiss(); listener(this) })
    }
    // Copy link is always added, so otherItems is never empty.
    otherItems.add(ShareItem(R.drawable.share_copy_url, "复制链接") {
        onCopyUrl?.invoke(this)
    })
    onReport?.let { listener ->
        otherItems.add(ShareItem(R.drawable.share_report, "举报") { listener(this) })
    }
    // 只有复制链接一项时，隐藏第二行并把它并入分享列表
    if (otherItems.size == 1) {
        otherRecyclerView.isVisible(false)
        items.add(ShareItem(R.drawable.share_copy_url, "复制链接") {
            onCopyUrl?.invoke(this)
        })
    } else otherAdapter.setList(otherItems)
    adapter.setList(items)
    setSkinBackgroundColor()
}

/**
 * 海报扩展
 *
 * @receiver MaterialDialog
 * @param share ShareEntity
 * @param onForward OnForwardListener
 * @return MaterialDialog
 */
fun MaterialDialog.sharePosterPicker(
    share: ShareEntity,
    onForward: OnForwardListener = null
) = apply {
    customView(
        R.layout.layout_share_poster_picker, noVerticalPadding = true,
        dialogWrapContent = with(MDUtil) { windowContext.isLandscape() }
    )
    // isBuild stays false until PosterView reports that it has finished building. Until then, taps
    // on the share items are ignored.
    var isBuild = false
    val callbacks = object : Utils.ActivityLifecycleCallbacks() {
        override fun onActivityDestroyed(activity: Activity) {
            dismiss();super.onActivityDestroyed(activity)
        }
    }
    onShow {
        // The peek height is set to the full screen height, so the bottom sheet opens fully
        // expanded.
        setPeekHeight(ScreenUtils.getAppScreenHeight())
        ActivityUtils.addActivityLifecycleCallbacks(callbacks)
    }
    onDismiss { ActivityUtils.removeActivityLifecycleCallbacks(callbacks) }
    // The background colour is set to 0 with a corner radius. The dialog's own cornerRadius is
    // used if set; otherwise the theme attribute, and then the default dimension resource.
    dialogBehavior.setBackgroundColor(
        view, 0,
        cornerRadius ?: MDUtil.resolveDimen(windowContext, R.attr.md_corner_radius) {
            context.resources.getDimension(R.dimen.md_dialog_default_corner_radius)
        }
    )
    val posterView: PosterView = findViewById(R.id.poster_view)
    posterView.share = share
    posterView.onBuildFinish = { isBuild = true }
    val posterLayout: ConstraintLayout = findViewById(R.id.poster_cl)
    val recyclerView: RecyclerView = findViewById(R.id.recycler_view)
    recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    findViewById<TextView>(R.id.cancel_tv).click { dismiss() }
    val adapter = SharePickerAdapter()
    recyclerView.adapter = adapter
    val shareItemListener: OnShareItemListener = { position ->
        // 海报生成完成后才响应点击
        if (isBuild) {
            // The save item is recognised by its title, not its position. It first requests
            // storage permission from the top activity and passes posterLayout and the dialog to
            // the granted callback.
            if (adapter.getItem(position).title == "保存图片") {
                PermissionRequest(
                    ActivityUtils.getTopActivity(), PermissionType.STORAGE
                ).launch(onGranted = SharePickerExtSharePosterPickerShareItemListenerInvokeClosure1x1(posterLayout, this))
            } else {
                // Every other item renders posterLayout on a single background thread and receives
                // the forward callback, the adapter and the tapped position.
                ThreadUtils.executeBySingle(
                    ViewToBitmapTask(posterLayout, onForward, this, adapter, position)
                )
            }
        }
    }
    // The entries and their order are the same as in shareImagePicker, and all of them share the
    // isBuild-gated listener.
    adapter.setList(
        mutableListOf(
            ShareItem(R.drawable.share_save, "保存图片", shareItemListener),
            ShareItem(R.drawable.share_wechat_solid, "微信好友", shareItemListener),
            ShareItem(R.drawable.share_weixin_friends_solid, "朋友圈", shareItemListener),
            ShareItem(R.drawable.share_qq_solid, "QQ好友", shareItemListener),
            ShareItem(R.drawable.share_weibo_solid, "微博", shareItemListener),
            ShareItem(R.drawable.share_qqzone_solid, "QQ空间", shareItemListener)
        )
    )
}
