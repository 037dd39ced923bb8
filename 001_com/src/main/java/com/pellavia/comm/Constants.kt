/*
 * Gathers shared constant values in one object so callers read them without an instance; only the
 * two loading-frame name arrays are computed at run time, built lazily on first access and then
 * reused.
 */
package com.pellavia.comm

object Constants {
    const val V_HOST = "https://h5.newsapp.example/"
    /**
     * Built at compile time from V_HOST plus the "app/#/" suffix, so changing the host changes
     * both values.
     */
    const val V_URL = V_HOST + "app/#/"

    const val BEFORE = 1
    const val COMPLETE = 2
    const val ERROR = 3
    const val HAS_MORE = 4
    const val STATE_LAYOUT = 5
    const val REQUEST_SUCCESS = 0

    private const val LOADING_IMAGE_NAME = "ic_progress"
    private const val NIGHT_SUFFIX = "_night"
    /**
     * Sets the size of both frame arrays; names count from 1, so index 0 gives ic_progress1 and
     * index 16 gives ic_progress17.
     */
    private const val LOADING_IMAGE_COUNT = 17

    // 加载动画图片名：ic_progress1 ~ ic_progress17
    val LOADING_IMAGES: Array<String> by lazy {
        Array(LOADING_IMAGE_COUNT) { index ->
            "${LOADING_IMAGE_NAME}${index + 1}"
        }
    }

    /**
     * Same names with the night suffix, so index 0 gives ic_progress1_night and each entry matches
     * LOADING_IMAGES at the same index.
     */
    val LOADING_NIGHT_IMAGES: Array<String> by lazy {
        Array(LOADING_IMAGE_COUNT) { index ->
            "${LOADING_IMAGE_NAME}${index + 1}$NIGHT_SUFFIX"
        }
    }

    const val FONT_PATH: String = "fonts/FZBIAOYSJW.TTF"
    const val FONT2_PATH: String = "fonts/FZTYH_GBK.TTF"

    const val PATTERN = "yyyy-MM-dd"

    //Key
    const val INDEX = "index"
    const val DATA = "data"
    const val COLUMN = "column"

    // 事件常量
    const val COLUMN_ERROR = "columnError"
    const val COLUMN_NEW = "columnMew"
    const val SWITCH_CITY_COLUMN = "switchCityColumn"
    const val EVENT_NEWS_LIST_TOP = "eventNewsListTop"
    const val NEWS_LIST_TOP_CHANGE = "newsListTopChange"
    const val TAB_BG_CHANGE = "tabBgChange"
    //web发来固定常量
    const val ON_PAGE_FINISHED = "ON_PAGE_FINISHED"
    const val COLLECTION = "COLLECTION"
    const val LIVE = "LIVE"
    const val SCREEN_STATUS = "SCREEN_STATUS"
    const val LEADER_INFO = "LEADER_INFO"
    const val LOGIN_CHANGE = "LOGIN_CHANGE"
    const val SCAN_RESULT = "SCAN_RESULT"
    const val SCROLL = "SCROLL"
    //视频播放结束
    const val VIDEO_PLAY_END = "videoPlayEnd"

    const val AUTH_KEY = "auth"
    const val CONTENT_ID_KEY = "contentid"

    // 评论地址与TTS下载地址
    const val COMMENT_URL = "http://www.newsportal.example/smapp/comment/goComment?contentid=%d&siteid=547"
    /**
     * The file name is concatenated directly after "filename=".
     */
    const val TTS_DOWNLOAD_URL = "http://203.0.113.10:3000/download?filename="


}
