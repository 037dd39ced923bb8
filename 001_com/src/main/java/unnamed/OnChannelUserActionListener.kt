package unnamed

import android.view.View
import com.pellavia.comm.entity.ColumnEntity

/**
 * 频道订阅（ChannelTagView）里改动“我的频道”的回调
 */
interface OnChannelUserActionListener {
    /** 拖动排序结束：从 fromPos 移到 toPos，addedChannels 是排好后的“我的频道” */
    fun onMoved(fromPos: Int, toPos: Int, addedChannels: ArrayList<ColumnEntity>)

    /** 删掉“我的频道”第 position 个之后：两组频道现在的样子（未添加的按分类排） */
    fun onSwiped(
        position: Int,
        itemView: View?,
        addedChannels: ArrayList<ColumnEntity>,
        unAddedChannels: ArrayList<ColumnEntity>
    )
}
