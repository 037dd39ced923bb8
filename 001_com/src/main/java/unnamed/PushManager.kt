/*
 * Wraps the JPush SDK. preInit starts it with data collection unauthorized, and init later grants
 * that and sets isInit, which gates the lifecycle, permission and badge calls. initChannel
 * registers the news and update notification channels. getPushExtras pulls a JSON payload from the
 * launching intent, reports the open to JPush, and passes the inner extras string to getPushData
 * for Gson parsing.
 */
package unnamed

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.pellavia.comm.utils.PushEntity
import org.json.JSONObject
import com.blankj.utilcode.util.GsonUtils

object PushManager {

    private const val NEWS_CHANNEL_ID = "105656"
    const val UPDATE_CHANNEL_ID = "10003"
    /**
     * Set only by init; while false, onPause, onResume, requestRequiredPermission and
     * clearBadgeNumber do nothing.
     */
    var isInit = false

    private const val MSG_ID = "msg_id"
    private const val KEY_WHICH_PUSH_SDK = "rom_type"
    private const val KEY_EXTRAS = "n_extras"
    private const val EXTRAS_KEY = "JMessageExtra"

    /**
     * Call before init; location is disabled, and collection stays unauthorized until init runs.
     */
    fun preInit(context: Context) {
        JPushInterface.setDebugMode(AppPreferences.debug)
        JPushInterface.setLbsEnable(context, false)
        // 不采集数据
        JCollectionAuth.setAuth(context, false)
        JPushInterface.init(context)
    }

    fun init(context: Context) {
        JCollectionAuth.setAuth(context, true)
        isInit = true
    }

    fun initChannel(context: Context) {
        // Notification channels exist only from API 26, so older versions skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            val channels = arrayListOf<NotificationChannel>()
            NotificationChannel(NEWS_CHANNEL_ID, "新闻资讯", NotificationManager.IMPORTANCE_DEFAULT).apply {
                enableLights(true)
                enableVibration(true)
                lockscreenVisibility = 0  // 锁屏显示通知
                channels.add(this)
            }
            NotificationChannel(UPDATE_CHANNEL_ID, "应用升级", NotificationManager.IMPORTANCE_DEFAULT).apply {
                enableLights(true)
                enableVibration(true)
                lockscreenVisibility = 0  // 锁屏显示通知
                channels.add(this)
            }
            notificationManager?.createNotificationChannels(channels)
        }
    }

    fun onPause(context: Context) {
        if (isInit) {
            JPushInterface.onPause(context)
        }
    }

    fun onResume(context: Context) {
        if (isInit) {
            JPushInterface.onResume(context)
        }
    }

    fun requestRequiredPermission(context: Activity) {
        if (isInit) {
            JPushInterface.requestRequiredPermission(context)
        }
    }

    /**
     * Resumes or stops push from the stored switch, whether or not isInit is set.
     */
    fun changeStatus() {
        if (AppPreferences.pushSwitch) {
            JPushInterface.resumePush(AppContext.app)
        } else {
            JPushInterface.stopPush(AppContext.app)
        }
    }

    fun clearBadgeNumber() {
        if (isInit) {
            JPushInterface.setBadgeNumber(AppContext.app, 0)
        }
    }

    fun getPushExtras(context: Context, intent: Intent): PushEntity? {
        var result = ""
        // The data string takes priority; the JMessageExtra extra is read only when the data
        // string is null or empty.
        var pushExtras = intent.dataString ?: ""
        if (pushExtras.isEmpty() && CommonUtils.isNotNull(intent.extras)) {
            intent.extras?.getString(EXTRAS_KEY)?.let {
                pushExtras = it
            }
        }
        if (pushExtras.isNotEmpty()) {
            try {
                // For {"msg_id":"7","rom_type":1,"n_extras":"{\"id\":3}"} this yields msgId "7",
                // romType 1, and a result of the string {"id":3}.
                val jsonObject = JSONObject(pushExtras)
                val msgId = jsonObject.optString(MSG_ID)
                // A missing rom_type gives 0.
                val romType = jsonObject.optInt(KEY_WHICH_PUSH_SDK).toByte()
                result = jsonObject.optString(KEY_EXTRAS)

                // A reporting failure is only logged and keeps the extracted extras.
                try {
                    JPushInterface.reportNotificationOpened(context, msgId, romType)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // Payloads that are not JSON objects are handed to Gson unchanged.
                result = pushExtras
            }
        }
        return getPushData(result)
    }

    /**
     * Returns null when Gson throws; the exception is only printed.
     */
    fun getPushData(json: String): PushEntity? {
        var data: PushEntity? = null
        try {
            data = GsonUtils.fromJson(json, PushEntity::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return data
    }
}
