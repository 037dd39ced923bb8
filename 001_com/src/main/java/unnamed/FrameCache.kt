/*
 * Keeps one lazily created instance holding the pull-to-refresh frame resource ids. The day and
 * night name lists are each resolved to drawable ids once, on first use.
 */
package unnamed

import com.pellavia.comm.Constants

/**
 * 下拉刷新动画的帧：Constants.LOADING_IMAGES（夜间模式 LOADING_NIGHT_IMAGES）按名字取到的图片 id
 */
class FrameCache private constructor() {
    private val day by lazy { ids(Constants.LOADING_IMAGES) }
    private val night by lazy { ids(Constants.LOADING_NIGHT_IMAGES) }

    val frames: IntArray
        get() = if (AppPreferences.darkMode) night else day

    private fun ids(names: Array<String>): IntArray {
        val app = AppContext.getApp()
        // getIdentifier returns 0 for a name with no matching drawable, so that frame's id is 0.
        return IntArray(names.size) { app.resources.getIdentifier(names[it], "drawable", app.packageName) }
    }

    companion object {
        private val cache by lazy { FrameCache() }

        @JvmStatic
        fun getInstance() = cache
    }
}
