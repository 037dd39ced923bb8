/*
 * Decides, for each bottom-tab index, whether gray mode applies. It reads the grayTabs array from
 * the stored system config JSON on every call, and returns false when there is no config or no
 * array.
 */
package unnamed

import org.json.JSONObject

/**
 * 灰色模式（哀悼日）：系统配置 grayTabs 列出要变灰的底部菜单序号
 */
object GrayModeHelper {
    fun isGray(index: Int): Boolean {
        if (!AppPreferences.isConfig()) return false
        val tabs = JSONObject(AppPreferences.systemConfig).optJSONArray("grayTabs") ?: return false
        // Entries that aren't numbers read as -1, so they never match a valid index.
        return (0 until tabs.length()).any { tabs.optInt(it, -1) == index }
    }
}
