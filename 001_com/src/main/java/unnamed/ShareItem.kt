/*
 * One share panel entry; onShare defaults to null, and SharePickerItem names the same class.
 */
package unnamed

import androidx.annotation.DrawableRes
import com.pellavia.comm.weight.OnShareItemListener

/**
 * 分享面板的条目
 */
data class ShareItem(@DrawableRes val icon: Int, val title: String, val onShare: OnShareItemListener = null)

typealias SharePickerItem = ShareItem
