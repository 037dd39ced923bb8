/*
 * Builds bottom-sheet dialogs for an Activity. showShareDialog picks one report callback from its
 * aliases, then shows either an image-only picker or the full share picker. In the full picker,
 * the report entry closes the sheet and opens showReportDialog with type 1. share records the last
 * platform and payload in a companion field and shows a toast.
 */
package com.pellavia.comm.utils

import android.app.Activity
import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.pellavia.comm.R
import com.pellavia.comm.entity.DiggEntity
import com.pellavia.comm.weight.OnCollectionListener
import com.pellavia.comm.weight.OnDiggListener
import com.pellavia.comm.weight.OnForwardListener
import com.pellavia.comm.weight.OnRefreshListener
import com.pellavia.comm.weight.reportList
import com.pellavia.comm.weight.shareImagePicker
import com.pellavia.comm.weight.sharePicker
import unnamed.toast

/**
 * 分享面板：分享到各平台、海报、复制链接，以及收藏、点赞、刷新、举报
 */
class ShareProxy(val activity: Activity) {

    /**
     * @param shareImage 不为空时只分享这张图片（启动页广告）
     * @param onReport 举报理由选定后的回调；调用处也写作 reportFunc / callback / contentid / shareOptionCallback
     * @param refresh 刷新当前页；调用处也写作 fail
     */
    fun showShareDialog(
        shareEntity: ShareEntity,
        digg: DiggEntity? = null,
        onDigg: OnDiggListener = null,
        onReport: ((text: String) -> Unit)? = null,
        refresh: OnRefreshListener = null,
        hasCollect: Boolean = false,
        onCollectClick: OnCollectionListener = null,
        shareImage: String? = null,
        onForward: OnForwardListener = null,
        reportFunc: ((text: String) -> Unit)? = null,
        callback: ((text: String) -> Unit)? = null,
        contentid: ((text: String) -> Unit)? = null,
        shareOptionCallback: ((text: String) -> Unit)? = null,
        fail: OnRefreshListener = null
    ) {
        // The first non-null of the five callbacks wins: if onReport is null and callback is set,
        // callback is used and the later ones are ignored.
        val report = onReport ?: reportFunc ?: callback ?: contentid ?: shareOptionCallback
        // The same forward closure goes to both picker variants and to the poster action.
        val forwardFuc = ShareProxyShowShareDialogForwardFucClosure(onForward, this, shareEntity)
        val dialog = MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT))
        // A non-empty shareImage switches to the image-only picker, so the digg, collect, report,
        // copy and refresh options are not offered.
        if (!shareImage.isNullOrEmpty()) {
            dialog.shareImagePicker(shareImage, forwardFuc)
        } else {
            dialog.sharePicker(
                digg = digg,
                onDigg = onDigg,
                onCollection = onCollectClick,
                onReport = report?.let { onText ->
                    { md: MaterialDialog ->
                        md.dismiss()
                        showReportDialog(1, onText)
                    }
                },
                onCopyUrl = ShareProxyShowShareDialogClosure1x3(shareEntity),
                isCollection = hasCollect,
                onForward = forwardFuc,
                onPoster = if (shareEntity.shareImg.isNullOrEmpty()) null
                else ShareProxyShowShareDialogClosure1x2(dialog, this, shareEntity, forwardFuc),
                onRefresh = refresh ?: fail
            )
        }
        (activity as? LifecycleOwner)?.let { dialog.lifecycleOwner(it) }
        dialog.show()
    }

    /**
     * 举报理由列表，选“其他”时手动输入
     *
     * @param type 1 新闻，2 评论
     */
    fun showReportDialog(type: Int, onText: ((v: String) -> Unit)?) {
        val dialog = MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT))
        // type selects the reason list. Choosing the other entry opens an input dialog whose text
        // goes to onText; a listed reason goes through the selection closure.
        dialog.reportList(
            type,
            onOtherInput = {
                MaterialDialog(activity).show {
                    title(R.string.report)
                    // With a null onText, the entered text goes nowhere.
                    input(hintRes = R.string.report_hint) { _, text -> onText?.invoke(text.toString()) }
                    positiveButton(R.string.ok)
                    negativeButton(R.string.cancel)
                }
            },
            selection = ShareProxyShowReportDialogClosure1x2(onText)
        )
        (activity as? LifecycleOwner)?.let { dialog.lifecycleOwner(it) }
        dialog.show()
    }

    /**
     * 分享到第三方平台。
     * 微信、QQ、微博的分享 SDK 没有接入：这里是分享服务的替身，只记下最后一次分享并提示。
     */
    fun share(share: ShareEntity, platform: Platform, bitmap: Bitmap? = null) {
        // NONE is ignored, so lastShare keeps its previous value.
        if (platform == Platform.NONE) return
        // Each call overwrites the previous pair.
        lastShare = platform to share
        toast("已分享到${platform.title}")
    }

    companion object {
        /** 最后一次分享的（平台, 内容） */
        @JvmStatic
        var lastShare: Pair<Platform, ShareEntity>? = null
            /**
             * Only share writes it; being in the companion, it is shared by every ShareProxy.
             */
            private set
    }
}
