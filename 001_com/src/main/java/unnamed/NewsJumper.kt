/*
 * Routes news items, media channels, categories, push messages, string-coded targets and scanned
 * QR codes to app screens through TheRouter. Each entry point switches on an integer type code to
 * pick a route path and attaches an ID or URL as extras. NewsMediaEntity is converted to a
 * MediaEntity and reuses its routing, and NewsEntity type 19 hands off to its media item. Type 15
 * always goes to openWeChatProgramGo, which reads the current top Activity. Codes with no matching
 * branch navigate nowhere.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.pellavia.comm.entity.MediaEntity
import com.pellavia.comm.entity.NewsCategoryEntity
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.entity.NewsMediaEntity
import com.pellavia.comm.utils.PushEntity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.therouter.TheRouter
import java.io.IOException
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils

/**
 * @desc 新闻组件相关路由
 */

/**
 * 小程序跳转
 */
fun openWeChatProgramGo(
    programId: String,
    path: String?,
) {
    // 如果未安装微信则不执行
    if (!AppUtils.isAppInstalled("com.tencent.mm")) {
        // Checked first, so a missing WeChat install shows the toast even when programId is empty.
        CommonUtils.toast("请安装微信客户端")
        return
    }

    // 获取Activity
    val context: Activity? = ActivityUtils.getTopActivity()

    // Returns silently if programId is empty or no Activity is on top. Callers pass "" for a null
    // wxid, so that case also ends here.
    if (TextUtils.isEmpty(programId) || context == null) {
        return
    }

    // 创建api
    val wxApi: IWXAPI =
        WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")

    val req = WXLaunchMiniProgram.Req()
    req.userName = programId
    // A null or empty path becomes "", so the request always carries a non-null path.
    req.path = if (TextUtils.isEmpty(path)) "" else path
    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE

    // 发送请求
    wxApi.sendReq(req)
}

/**
 * 新闻跳转
 * @param onNewsClick 回调函数
 */
fun NewsEntity.start(
    commentId: Int? = null,
    onNewsClick: (() -> Unit)? = null,
    isVideo: Boolean? = null,
    isNeedAutoPlay: Boolean? = null,
) {
    LogUtils.d(this)
    // Unlisted codes navigate nowhere. The read-mode callback below still runs for them.
    when (type) {
        1 -> {
            // A null contentid throws IOException before navigation. It is not caught here, so it
            // reaches the caller and the callback below is skipped.
            TheRouter.build("/news/newsDetails")
                .withInt("ID", contentid ?: throw IOException()).apply {
                    // Each optional extra is added only when it is supplied, so the target page
                    // sees an absent key rather than a default. DATA carries commentId, BOOLEAN
                    // carries isVideo, and TYPE carries isNeedAutoPlay.
                    if (CommonUtils.isNotNull(commentId)) {
                        withInt("DATA", commentId!!)
                    }
                    if (CommonUtils.isNotNull(isVideo)) {
                        withBoolean("BOOLEAN", isVideo!!)
                    }
                    if (CommonUtils.isNotNull(isNeedAutoPlay)) {
                        withBoolean("TYPE", isNeedAutoPlay!!)
                    }
                }.navigation()
        }
        2 -> {
            TheRouter.build("/news/specialPage")
                .withInt("ID", contentid ?: throw IOException()).navigation()
        }
        3 -> {
            TheRouter.build("/news/atlas")
                .withInt("ID", contentid ?: throw IOException()).navigation()
        }
        4 -> {
            // webLink itself is the route path. A null webLink routes to an empty path.
            TheRouter.build(webLink ?: "")
                .navigation()
        }
        15 -> {
            openWeChatProgramGo(wxid ?: "", wxpath ?: "")
        }
        18 -> {
            // Missing values fall back to defaults: channelType becomes TYPE 1, channelId becomes
            // ID 0, and modelId becomes "1".
            TheRouter.build("/news/listAct")
                .withString("TITLE", title)
                .withInt("TYPE", channelType ?: 1)
                .withInt("ID", channelId ?: 0)
                // 对应NewsMediaEntity的modelId
                .withString("modelid", modelId ?: "1")
                .navigation()
        }
        14 -> {
            // DATA here carries the comment count, defaulting to 0. It is not a comment id as in
            // type 1.
            TheRouter.build("/media/paperDetails")
                .withInt("ID", contentid ?: throw IOException())
                .withInt("DATA", commentNum ?: 0)
                .navigation()
        }
        5,
        17,
        -> {
            TheRouter.build("/news/live")
                .withString("URL", webLink ?: "")
                .navigation()
        }
        19 -> {
            // Passes this item's channelId as the fallback column. If media is null, nothing
            // happens.
            media?.start(channelId)
        }
    }

    // 阅读模式下执行回调
    if (ConfigManager.getInstance().config.is_read_mode == true && onNewsClick != null) {
        // Runs only after navigation has been requested and only when is_read_mode is exactly
        // true, so a null flag counts as off.
        onNewsClick()
    }
}

/**
 * 新闻组件类 转为MediaEntity后跳转
 *
 */
fun NewsMediaEntity.start(
    columnId: Int? = null,
) {
    // The entity's own channelId wins over columnId. For example, channelId null with columnId 7
    // produces a MediaEntity with channelId 7.
    MediaEntity(
        channelId = channelId ?: columnId,
        name = title,
        icon = icon,
        type = type,
        url = url,
        modelId = modelId,
        wxid = wxid,
        wxpath = wxpath,
    ).start()
}

/**
 * 媒体组件类 MediaEntity
 *
 */
fun MediaEntity.start() {
    LogUtils.d(this)
    // Branches 1 through 5 use !! on channelId, so a null channelId throws NullPointerException
    // there. Branch 7 throws IOException instead.
    when (type) {
        1 -> {
            TheRouter.build("/media/paperAct")
                .withInt("ID", channelId!!)
                .navigation()
        }
        6 -> {
            // url is used as the route path, with name passed as TITLE.
            TheRouter.build(url)
                .withString("TITLE", name)
                .navigation()
        }
        4,
        5,
        -> {
            TheRouter.build("/media/list")
                .withInt("ID", channelId!!)
                .withInt("TYPE", type!!)
                .navigation()
        }
        2 -> {
            TheRouter.build("/media/tv")
                .withInt("ID", channelId!!)
                .withInt("TYPE", type!!)
                .navigation()
        }
        3 -> {
            TheRouter.build("/media/fm")
                .withInt("ID", channelId!!)
                .withInt("TYPE", type!!)
                .navigation()
        }
        7 -> {
            TheRouter.build("/news/specialPage")
                .withInt("ID", channelId ?: throw IOException())
                .navigation()
        }
        18 -> {
            TheRouter.build("/news/listAct")
                .withString("TITLE", name)
                .withInt("TYPE", type ?: 1)
                .withInt("ID", channelId ?: 0)
                .withString("modelid", modelId ?: "1")
                .navigation()
        }
        15 -> {
            openWeChatProgramGo(wxid ?: "", wxpath ?: "")
        }
    }
}

/**
 * 媒体组件类 CategoryEntity
 *
 */
fun NewsCategoryEntity.start() {
    LogUtils.d(this)
    // 页面跳转
    when (type) {
        // The first four codes match NewsEntity.start, but they read id instead of contentid.
        1 -> {
            TheRouter.build("/news/newsDetails")
                .withInt("ID", id ?: throw IOException()).navigation()
        }
        2 -> {
            TheRouter.build("/news/specialPage")
                .withInt("ID", id ?: throw IOException()).navigation()
        }
        3 -> {
            TheRouter.build("/news/atlas")
                .withInt("ID", id ?: throw IOException()).navigation()
        }
        4 -> {
            TheRouter.build(url ?: "")
                .navigation()
        }
        10 -> {
            // Routes with no extras, as do codes 9, 11 and 12 below.
            TheRouter.build("/news/leader").navigation();
        }
        15 -> {
            openWeChatProgramGo(wxid ?: "", wxpath ?: "")
        }
        5,
        17,
        -> {
            TheRouter.build("/news/live")
                .withString("URL", url ?: "")
                .navigation()
        }
        9 -> {
            TheRouter.build("/news/location").navigation()
        }
        // 未登录页面
        11 -> {
            TheRouter.build("/news/myHeader/needLogin").navigation()
        }
        12 -> {
            TheRouter.build("/news/otherHeader/needLogin").navigation()
        }
    }
}

/**
 * 推送跳转
 */
fun PushEntity.start() {
    // Unlike the entity routes, a null newsUrl for codes 4, 5 and 17 throws IOException instead of
    // falling back to "". Unlisted newsType values do nothing.
    when (newsType) {
        1 -> {
            TheRouter.build("/news/newsDetails")
                .withInt("ID", newsId ?: throw IOException()).navigation()
        }
        2 -> {
            TheRouter.build("/news/specialPage")
                .withInt("ID", newsId ?: throw IOException()).navigation()
        }
        3 -> {
            TheRouter.build("/news/atlas")
                .withInt("ID", newsId ?: throw IOException()).navigation()
        }
        4 -> {
            TheRouter.build(newsUrl ?: throw IOException())
                .navigation()
        }
        5,
        17,
        -> {
            TheRouter.build("/news/live")
                .withString("URL", newsUrl ?: throw IOException())
                .navigation()
        }
    }
}

/**
 * 按类型字符串跳转
 */
fun start(type: String, targetId: String) {
    // A non-numeric type throws NumberFormatException. targetId is parsed only in the ID branches;
    // for codes 4, 5 and 17 it passes through unchanged as a path or URL.
    when (Integer.parseInt(type)) {
        1 -> {
            TheRouter.build("/news/newsDetails").withInt("ID", Integer.parseInt(targetId)).navigation()
        }

        2 -> {
            TheRouter.build("/news/specialPage").withInt("ID", Integer.parseInt(targetId)).navigation()
        }

        3 -> {
            TheRouter.build("/news/atlas")
                .withInt("ID", Integer.parseInt(targetId)).navigation()
        }

        5,
        17,
        -> {
            TheRouter.build("/news/live")
                .withString("URL", targetId)
                .navigation()
        }

        4 -> {
            TheRouter.build(targetId).navigation()
        }
    }
}

/**
 * 组件跳转
 */
fun startMedia(type: String, targetId: String) {
    // type is parsed again for the TYPE extra, so TYPE always equals the matched code.
    when (Integer.parseInt(type)) {
        3 -> {
            TheRouter.build("/media/fm")
                .withInt("ID", Integer.parseInt(targetId))
                .withInt("TYPE", Integer.parseInt(type))
                .navigation()
        }
        2 -> {
            TheRouter.build("/media/tv")
                .withInt("ID", Integer.parseInt(targetId))
                .withInt("TYPE", Integer.parseInt(type))
                .navigation()
        }
        // 电子报
        1 -> {
            TheRouter.build("/media/paperAct")
                .withInt("ID", Integer.parseInt(targetId))
                .navigation()
        }
        4,
        5,
        -> {
            TheRouter.build("/media/list")
                .withInt("ID", Integer.parseInt(targetId))
                .withInt("TYPE", Integer.parseInt(type))
                .navigation()
        }
        // targetId is used directly as the route path.
        6 -> {
            TheRouter.build(targetId)
                .navigation()
        }
        18 -> {
            // TITLE is empty and modelid is fixed at "1", unlike the entity version, which reads
            // these from the item.
            TheRouter.build("/news/listAct")
                .withString("TITLE", "")
                .withInt("TYPE", Integer.parseInt(type))
                .withInt("ID", Integer.parseInt(targetId))
                .withString("modelid", "1")
                .navigation()
        }
    }
}

/**
 * 通用扫描二维码的时候
 */
fun startQRCodeNews(context: Context, url: String): Boolean {

    // Any URL that lacks the "ganpoyun" prefix or the "@@@" separator goes to the system with
    // ACTION_VIEW. Launch failures are printed, and the function still returns true.
    if (!url.startsWith("ganpoyun") || !url.contains("@@@")) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            context.startActivity(intent)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return true
    }

    // Splits on the separator. For example, "ganpoyun@@@1@@@42" yields three parts, giving type
    // "1" and value "42".
    val valueInfo = url.split("@@@".toRegex()).toTypedArray();

    // Fewer than three parts returns false, which leaves handling to the caller.
    if (valueInfo.size <= 2) {
        // 返回false执行
        return false
    }

    val type = valueInfo[1]
    val value = valueInfo[2]

    try {
        // A non-numeric type or value lands in the catch and returns false. A numeric code with no
        // branch skips routing but still returns true.
        when (Integer.valueOf(type)) {
            // 新闻
            1 -> {
                TheRouter.build("/news/newsDetails")
                    .withInt("ID", Integer.parseInt(value))
                    .navigation()
            }
            2 -> {
                // Same details page as code 1, plus BOOLEAN true, the key NewsEntity.start uses
                // for isVideo.
                TheRouter.build("/news/newsDetails")
                    .withBoolean("BOOLEAN", true)
                    .withInt("ID", Integer.parseInt(value)).navigation()
            }
            3 -> {
                TheRouter.build("/news/atlas").withInt("ID", Integer.parseInt(value)).navigation()
            }
            4 -> {
                // These scan codes differ from the entity codes: here 4 is the special page and 2
                // is details.
                TheRouter.build("/news/specialPage").withInt("ID", Integer.parseInt(value)).navigation()
            }
            // web链接
            5,
            7,
            -> {
                // value itself is the route path.
                TheRouter.build(value).navigation()
            }

            // 直播
            6,
            13,
            -> {
                // value is passed through as the live page URL.
                TheRouter.build("/news/live")
                    .withString("URL", value)
                    .navigation()
            }
        }

        // 执行了
        return true
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // 返回false执行
    return false
}

/**
 * 调用方以 NewsJumper.start(...) 使用上面的跳转
 */
object NewsJumper {
    /**
     * Each overload forwards to the matching extension function, chosen by the argument's type.
     */
    fun start(
        entity: NewsEntity,
        commentId: Int? = null,
        onNewsClick: (() -> Unit)? = null,
        isVideo: Boolean? = null,
        isNeedAutoPlay: Boolean? = null,
    ) = entity.start(commentId, onNewsClick, isVideo, isNeedAutoPlay)

    fun start(entity: NewsMediaEntity, columnId: Int? = null) = entity.start(columnId)

    fun start(entity: MediaEntity) = entity.start()

    fun start(entity: NewsCategoryEntity) = entity.start()

    fun start(entity: PushEntity) = entity.start()

    /**
     * Qualified with the package because, inside this object, an unqualified start(type, targetId)
     * would resolve to this member and call itself.
     */
    fun start(type: String, targetId: String) = unnamed.start(type, targetId)

    /**
     * Qualified for the same reason, so it reaches the top-level function rather than this member.
     */
    fun openWeChatProgramGo(programId: String, path: String?) = unnamed.openWeChatProgramGo(programId, path)
}
