/*
 * Holds the app's persisted settings and session state as properties backed by MMKV through
 * delegate helpers, each bound to a key and a default. Login state turns on loginInfo.id: login()
 * fills loginInfo, uid and token, and logout() resets them along with user and volunteer data,
 * each posting a "LOGIN_CHANGE" event afterwards. Per-item flags and values for read news,
 * activity titles and poster colours use keys built from a prefix plus an id or URL. Like flags
 * sit in the separate diggMmkv store, scoped to uid when logged in and to the device id otherwise.
 * Search history and system config are stored as JSON strings and parsed on each read, with parse
 * failures giving empty values.
 */
package unnamed

import android.text.TextUtils
import com.baidu.location.BDLocation
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.FontSize
import com.pellavia.comm.boolean
import com.pellavia.comm.diggMmkv
import com.pellavia.comm.int
import com.pellavia.comm.mmkv
import com.pellavia.comm.parcelable
import com.pellavia.comm.string
import com.pellavia.comm.entity.LoginEntity
import com.pellavia.comm.entity.SystemConfigEntity
import com.pellavia.comm.entity.UserConfigEntity
import com.pellavia.comm.entity.UserEntity
import com.pellavia.comm.entity.VolunteerUserEntity
import java.util.UUID

object AppPreferences {

    private const val DEVICE_ID_KEY = "deviceId"

    private const val AUTH_CODE_KEY = "authCode"

    private const val LOGIN_INFO_KEY = "loginInfo"

    private const val USER_INFO_KEY = "userInfo"

    private const val GOLD_COUNT_KEY = "goldCount"

    private const val FIRST_JOIN_KEY = "firstJoin"

    private const val IS_WIFI_PLAY_KEY = "isWifiPlay"

    private const val DEBUG_KEY = "debug"

    private const val IP_KEY = "ip"

    private const val RANDOM_KEY = "random"

    private const val NEW_ACTIVITY_KEY = "newActivity"

    /**
     * The like keys put "digg" or "comment_digg" right after an underscore, so "5_digg42" and
     * "5_comment_digg42" stay distinct for the same target.
     */
    private const val COMMENT_DIGG_KEY = "comment_digg"

    private const val COLOR_PREFIX = "color_"

    private const val DIGG_KEY = "digg"

    /**
     * Used as a bare prefix before a news id, so id 17 gives the key "readNews17".
     */
    private const val READ_NEWS_KEY = "readNews"

    private const val USER_CONFIG_KEY = "userConfig"

    private const val SYSTEM_CONFIG_KEY = "systemConfig"

    private const val VOLUNTEER_USER_INFO_KEY = "volunteerUserInfo"

    private const val VOLUNTEER_PUNCH_FLAG_KEY = "volunteerPunchFlag"
    private const val VOLUNTEER_PUNCH_START_TIME_KEY = "volunteerPunchStartTime"
    private const val VOLUNTEER_PUNCH_PROJECT_NAME_KEY = "volunteerPunchProjectName"
    private const val VOLUNTEER_PUNCH_MESSAGE_KEY = "volunteerPunchMessage"

    private const val PUSH_SWITCH_KEY = "pushSwitch"

    private const val IMAGE_MODE_KEY = "imageMode"

    private const val DARK_MODE_KEY = "darkMode"
    /**
     * This key is public, unlike the others, so code outside this object can refer to the stored
     * key name.
     */
    const val VIDEO_AUTO_NEXT = "videoAutoNext"
    private const val FONT_SIZE_KEY = "fontSize"

    private const val CITY_KEY = "city"

    private const val LOCATION_KEY = "location"

    private const val SEARCH_HISTORY_KEY = "searchHistory"
    private const val ROBOT_JSON_KEY = "robot"

    /**
     * 授权码
     */
    var authCode by mmkv.string(AUTH_CODE_KEY, "")

    var robotJson by mmkv.string(ROBOT_JSON_KEY, "")


    /**
     * IP地址
     */
    var ip by mmkv.string(IP_KEY, "")

    /**
     * token
     */
    var token by mmkv.string("token", "")

    /**
     * uid
     */
    var uid by mmkv.int("uid", -1)

    /**
     * 金币
     */
    var goldCount by mmkv.int(GOLD_COUNT_KEY, 0)

    /**
     * 首次进入
     */
    @JvmStatic
    var isFirstJoin by mmkv.boolean(FIRST_JOIN_KEY, true)

    /**
     * Wifi下自动播放
     */
    @JvmStatic
    var isAutoPlay by mmkv.boolean(IS_WIFI_PLAY_KEY, false)

    /**
     * 接收推送
     */
    var pushSwitch by mmkv.boolean(PUSH_SWITCH_KEY, true)

    /**
     * 无图模式
     */
    var imageMode by mmkv.boolean(IMAGE_MODE_KEY, false)

    /**
     * 夜间模式
     */
    var darkMode by mmkv.boolean(DARK_MODE_KEY, false)

    /**
     * 视频自动播放下一个
     */
    var videoAutoNext by mmkv.boolean(VIDEO_AUTO_NEXT, true)

    /**
     * 文字大小
     */
    var fontSize by mmkv.int(FONT_SIZE_KEY, FontSize.NORMAL.size)

    /**
     * 登录信息
     */
    var loginInfo by mmkv.parcelable(LOGIN_INFO_KEY, LoginEntity())

    /**
     * 用户信息
     */
    var userInfo by mmkv.parcelable(USER_INFO_KEY, UserEntity())

    /**
     * 用户配置
     */
    var userConfig by mmkv.parcelable(USER_CONFIG_KEY, UserConfigEntity())

    /**
     * 系统配置
     */
    var systemConfig by mmkv.string(SYSTEM_CONFIG_KEY, "")

    /**
     * 搜索历史
     */
    var searchHistory by mmkv.string(SEARCH_HISTORY_KEY, "")

    /**
     * 定位信息，记录最后一次定位的信息
     */
    var location by mmkv.parcelable(LOCATION_KEY, BDLocation())

    var city by mmkv.string(CITY_KEY, "")

    var debug by mmkv.boolean(DEBUG_KEY, false)

    var random by mmkv.boolean(RANDOM_KEY, false)

    /**
     * 志愿者用户信息
     */
    var volunteerUserInfo by mmkv.parcelable(VOLUNTEER_USER_INFO_KEY, VolunteerUserEntity())

    /**
     * 志愿者用户是否打卡标识
     */
    var volunteerPunchFlag by mmkv.boolean(VOLUNTEER_PUNCH_FLAG_KEY, false)
    
    /**
     * 志愿者用户打卡开始时间
     */
    var volunteerPunchStartTime by mmkv.string(VOLUNTEER_PUNCH_START_TIME_KEY, "")
    
    /**
     * 志愿者用户打卡项目名称
     */
    var volunteerPunchProjectName by mmkv.string(VOLUNTEER_PUNCH_PROJECT_NAME_KEY, "")
    
    /**
     * 志愿者用户打卡留言
     */
    var volunteerPunchMessage by mmkv.string(VOLUNTEER_PUNCH_MESSAGE_KEY, "")

    /**
     * 设备ID
     */
    private var deviceAppId by mmkv.string(DEVICE_ID_KEY, "")

    // 首次调用时由包名和随机UUID生成并保存
    @JvmStatic
    fun getDeviceId(): String {
        // The id is generated only once, while the stored value is empty, and is reused
        // afterwards. The like methods read deviceAppId directly rather than through this method,
        // so they see the generated value only after this method has run once.
        if (deviceAppId.isEmpty()) {
            // Hashes the package name joined with a random UUID to an MD5 hex string, so it can't
            // be derived again; clearing the store produces a new id.
            deviceAppId = EncryptUtils.encryptMD5ToString(
                AppUtils.getAppPackageName() + "_" + UUID.randomUUID().toString()
            )
        }

        return deviceAppId
    }

    /**
     * Not persisted, so it starts as false on every process start.
     */
    var isGold = false

    fun setReadNews(id: Int): Boolean {
        // Returns MMKV's success result for the write; isReadNews defaults to false for ids never
        // marked.
        return mmkv.encode(READ_NEWS_KEY + id, true)
    }

    fun isReadNews(id: Int): Boolean {
        return mmkv.decodeBool(READ_NEWS_KEY + id, false)
    }

    fun isSearchHistory(): Boolean {
        return searchHistory.isNotEmpty()
    }

    fun addSearchHistory(content: String) {
        // De-duplicates and moves to the front: history ["a","b","c"] plus "b" becomes
        // ["b","a","c"]. The list has no length cap.
        val list = getSearchHistory()
        val newList = ArrayList<String>()
        for (i in list.indices) {
            if (!TextUtils.equals(content, list[i])) {
                newList.add(list[i])
            }
        }

        newList.add(0, content)
        searchHistory = GsonUtils.toJson(newList)
    }

    fun getSearchHistory(): List<String> {
        return try {
            // Parse failures are caught and give an empty list instead of propagating.
            GsonUtils.fromJson(searchHistory, GsonUtils.getListType(String::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * 根据唯一标识，来判断是否点过赞
     */
    fun isDigg(targetId: String): Boolean {
        return if (isLogin()) {
            // A logged-in user with uid 5 and target "42" is looked up under "5_digg42"; a missing
            // key reads as false.
            diggMmkv.decodeBool("${uid}_${DIGG_KEY}$targetId")
        } else {
            diggMmkv.decodeBool("${deviceAppId}_${DIGG_KEY}$targetId")
        }
    }

    /**
     * 添加点赞
     */
    fun addDigg(targetId: String): Boolean {
        return if (isLogin()) {
            // Stores only true, and nothing in this object removes the key.
            diggMmkv.encode("${uid}_${DIGG_KEY}$targetId", true)
        } else {
            diggMmkv.encode("${deviceAppId}_${DIGG_KEY}$targetId", true)
        }
    }

    /**
     * 根据唯一标识，来判断是否对评论点过赞
     */
    fun isCommentDigg(targetId: String): Boolean {
        return if (isLogin()) {
            // Same scoping as isDigg, e.g. uid 5 and target "42" gives "5_comment_digg42".
            diggMmkv.decodeBool("${uid}_${COMMENT_DIGG_KEY}$targetId")
        } else {
            diggMmkv.decodeBool("${deviceAppId}_${COMMENT_DIGG_KEY}$targetId")
        }
    }

    /**
     * 添加点评论赞
     */
    fun addCommentDigg(targetId: String): Boolean {
        return if (isLogin()) {
            diggMmkv.encode("${uid}_${COMMENT_DIGG_KEY}$targetId", true)
        } else {
            diggMmkv.encode("${deviceAppId}_${COMMENT_DIGG_KEY}$targetId", true)
        }
    }

    fun isLogin(): Boolean {
        // Login is judged only by loginInfo.id being non-null, not by token or uid.
        return loginInfo.id != null
    }

    fun isUser(): Boolean {
        return userInfo.userId != null
    }

    fun login(login: LoginEntity) {
        loginInfo = login
        // Requires non-null id and token; if either is null this throws after loginInfo has
        // already been written.
        uid = loginInfo.id!!
        token = loginInfo.token!!

        // Posted after all fields are written, so listeners that read these properties see the new
        // session; the event carries no payload.
        LiveEventBus.get<String>("LOGIN_CHANGE").post(null)
    }

    fun logout() {
        // Punch start time, project name and message, and like flags stored under the old uid are
        // left as they are.
        loginInfo = LoginEntity()
        volunteerUserInfo = VolunteerUserEntity()
        volunteerPunchFlag = false
        userInfo = UserEntity()
        token = ""
        goldCount = 0
        uid = -1
        UserSessionManager.logout()
        // Posted last, after UserSessionManager.logout(), so listeners see the cleared state.
        LiveEventBus.get<String>("LOGIN_CHANGE").post(null)
    }

    fun setNewActivity(id: Int, title: String): Boolean {
        // Keyed by "newActivity" plus the id; getNewActivity gives an empty string for ids never
        // set.
        return mmkv.encode(NEW_ACTIVITY_KEY + id, title)
    }

    fun getNewActivity(id: Int): String {
        return mmkv.decodeString(NEW_ACTIVITY_KEY + id, "")
    }

    fun setPosterColor(color: Int, url: String): Boolean {
        // Keyed by "color_" plus the full URL; getPosterColor returns -1 when nothing is stored.
        return mmkv.encode(COLOR_PREFIX + url, color)
    }

    fun getPosterColor(url: String): Int {
        return mmkv.decodeInt(COLOR_PREFIX + url, -1)
    }

    /**
     * 记录指定key的最后拒绝时间
     */
    @JvmStatic
    fun putLastDeniedTime(key: String, value: Long) {
        // 在mmkv对象中写入
        mmkv.encode(key, value)
    }

    /**
     * 获取指定key的最后拒绝时间
     */
    @JvmStatic
    fun getLastDeniedTime(key: String): Long {
        // 在mmkv对象中获取
        return mmkv.decodeLong(key, 0)
    }

    @JvmStatic
    fun isDebug(): Boolean {
        return debug
    }

    /**
     * Checks only that the string is non-empty, not that it parses.
     */
    fun isConfig() = systemConfig.isNotEmpty()

    fun getConfig(): SystemConfigEntity {
        return try {
            // Parses on every call; on failure a default SystemConfigEntity() is returned.
            GsonUtils.fromJson(systemConfig, SystemConfigEntity::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            SystemConfigEntity()
        }
    }

    /**
     * 志愿者相关函数
     */
    fun isVolunteerUser(): Boolean {
        // Judged by volunteerUserInfo.uid being non-null; logout stores a fresh
        // VolunteerUserEntity().
        return volunteerUserInfo.uid != null
    }

}
