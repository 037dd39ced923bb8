/*
 * Describes one row of the mine page list. mySwitch, message and showDot are vars so a row can be
 * updated after it is built, and MineMenuItem is another name for the same class.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pellavia.www.company.jll.mine.ui.MineItemType

/**
 * “我的”页列表项：点击跳转 [clickPath] 或打开 [url]；[type] 为开关时 [mySwitch] 是开关状态；
 * [message] 为右侧文字（消息数、新活动标题），[showDot] 显示红点
 */
data class MineItem(
    @StringRes val titleId: Int,
    @StringRes val tip: Int = 0,
    @DrawableRes val icon: Int = 0,
    val clickPath: String = "",
    val type: MineItemType = MineItemType.NORMAL,
    var mySwitch: Boolean = false,
    val url: String = "",
    val showLine: Boolean = true,
    var message: String = "",
    var showDot: Boolean = false,
)

typealias MineMenuItem = MineItem
