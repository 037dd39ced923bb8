package unnamed

import android.view.View

/**
 * 频道订阅（ChannelTagView）的点击回调
 */
interface OnChannelItemClickListener {
    /** 点了“我的频道”里第 position 个频道 */
    fun onAddedChannelItemClick(itemView: View?, position: Int)

    /** 点了未添加的频道：groupPosition 是分类序号，position 是它在全部未添加频道（按分类排）里的序号 */
    fun onUnAddedChannelItemClick(itemView: View?, groupPosition: Int, position: Int)

    /** 编辑状态下删掉了“我的频道”里第 position 个频道 */
    fun onItemDrawableClickListener(itemView: View?, position: Int)
}
