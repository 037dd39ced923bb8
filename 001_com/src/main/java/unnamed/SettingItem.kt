package unnamed

import androidx.annotation.StringRes

/**
 * 设置页列表项：点击跳转 [path] 或打开 [url]；[isSwitch] 为开关项，[checked] 为开关状态
 */
data class SettingItem(
    @StringRes val titleId: Int,
    var message: String = "",
    val path: String = "",
    val url: String = "",
    val isSwitch: Boolean = false,
    var checked: Boolean = false,
)
