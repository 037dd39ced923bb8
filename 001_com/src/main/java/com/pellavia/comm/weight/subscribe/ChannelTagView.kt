/*
 * Keeps every channel in a list of groups: group 0 holds the added channels, and each later group
 * holds one category's unadded channels. These groups are flattened into a row list (a header row,
 * then one row per channel), and the adapter, the span lookup and the drag callback all index into
 * it. Any change to a group's items must be followed by buildRows, through refresh or moved,
 * before the adapter is notified; otherwise row positions point at the wrong channel. A click
 * moves a channel between group 0 and a category and then reports to the listeners, while a drag
 * reorders group 0 in place and reports once on release.
 */
package com.pellavia.comm.weight.subscribe

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.pellavia.comm.R
import com.pellavia.comm.entity.ColumnCatEntity
import com.pellavia.comm.entity.ColumnEntity
import com.pellavia.comm.skin.SkinHelper
import unnamed.OnChannelItemClickListener
import unnamed.OnChannelUserActionListener
import unnamed.dp2px
import java.util.Collections
import java.util.IdentityHashMap

/**
 * 频道订阅：一个竖向滚动的 4 列网格，第 0 组“我的频道”（已添加），之后每个分类一组（该分类未添加的频道）。
 *
 * 点“我的频道”里的频道进入它；点未添加的频道把它加到“我的频道”末尾。长按“我的频道”里的频道（或点标题行的“编辑”）
 * 进入编辑状态：点频道把它删回它的分类，拖动可排序。固定的频道（setFixedPos，或 top == 1）不能拖动也不能删除。
 * 组的序号与左侧菜单的行号一致（0 = 我的频道，i + 1 = 第 i 个分类）。
 */
class ChannelTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * cat is null only for group 0. items is the list that clicks and drags edit directly.
     */
    private class Group(val cat: ColumnCatEntity?, val items: MutableList<ColumnEntity> = arrayListOf())

    /** 网格的一行：组 group 的标题（index < 0），或它的第 index 个频道 */
    private class Row(val group: Int, val index: Int) {
        /**
         * Header rows carry index -1, as set in buildRows.
         */
        val isHeader get() = index < 0
    }

    /**
     * Group 0 is created here and is never removed, because initChannels clears only the sublist
     * from index 1 onward. This keeps added valid at all times.
     */
    private val groups = arrayListOf(Group(null))
    private val added get() = groups[0].items
    private val rows = arrayListOf<Row>()
    /**
     * This is an identity set, so fixed channels are matched by object reference and not by
     * equals. An equal but distinct entity is not fixed.
     */
    private val fixed: MutableSet<ColumnEntity> = Collections.newSetFromMap(IdentityHashMap())
    private var itemClickListener: OnChannelItemClickListener? = null
    private var userActionListener: OnChannelUserActionListener? = null
    private var scrollGroupListener: ((Int) -> Unit)? = null
    /**
     * The last group passed to scrollGroupListener. A report fires only when the top group differs
     * from it.
     */
    private var topGroup = 0

    /** 为 false 时滚动不报告顶部的组（左侧菜单点击引起的滚动） */
    var isScrollEnable = true

    /** 是否在编辑状态（我的频道显示删除角标） */
    var isShowRemove = false
        /**
         * Changed only through showRemove, which also rebinds every row.
         */
        private set

    private val recyclerView = RecyclerView(context)
    private val layoutManager = GridLayoutManager(context, SPAN)
    private val adapter = TagAdapter()
    private val touchHelper = ItemTouchHelper(DragCallback())

    init {
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Header rows span all 4 columns, so each group starts on a fresh grid line; channel
            // rows take one column each.
            override fun getSpanSize(position: Int) = if (rows[position].isHeader) SPAN else 1
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.setPadding(dp2px(10f), 0, dp2px(10f), dp2px(10f))
        // Rows are drawn into the 10dp bottom padding while scrolling instead of being cut at it.
        recyclerView.clipToPadding = false
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                // When nothing is visible, findFirstVisibleItemPosition gives -1. getOrNull then
                // yields null and the listener returns.
                val group = rows.getOrNull(layoutManager.findFirstVisibleItemPosition())?.group ?: return
                // While scrolling is disabled, topGroup is not updated either. The first enabled
                // scroll that lands on a different group therefore reports that group.
                if (isScrollEnable && group != topGroup) {
                    topGroup = group
                    scrollGroupListener?.invoke(group)
                }
            }
        })
        // Drags start only from onChipLongClick, because DragCallback turns off long-press
        // dragging.
        touchHelper.attachToRecyclerView(recyclerView)
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** 已添加的频道和各分类（分类的 chanelItems 是它未添加的频道）；列表会复制，不改动传进来的 */
    fun initChannels(addedChannels: ArrayList<ColumnEntity>, unAddedItems: ArrayList<ColumnCatEntity>) {
        // Group 0's list is refilled in place rather than replaced, so added keeps pointing at it.
        added.clear()
        added.addAll(addedChannels)
        // Drops every category group but keeps group 0. mapTo then appends one group per category
        // in input order, so group i + 1 is unAddedItems[i].
        groups.subList(1, groups.size).clear()
        // 与 SubscribeViewModel.unAddedChannels 一样筛掉无名或 type < 0 的频道，未添加频道的序号才对得上
        unAddedItems.mapTo(groups) { Group(it, it.chanelItems.filterTo(arrayListOf(), ::isShown)) }
        // initChannels clears the fixed marks, so setFixedPos has to be called after it.
        fixed.clear()
        topGroup = 0
        refresh()
    }

    /** “我的频道”里这些位置上的频道固定：不能拖动、不能删除 */
    fun setFixedPos(vararg positions: Int) {
        fixed.clear()
        // Positions outside added are ignored: with three added channels, setFixedPos(0, 5) fixes
        // only the first. The entity found at each position is the one remembered, so it stays
        // fixed after later reordering.
        positions.forEach { pos -> added.getOrNull(pos)?.let { fixed.add(it) } }
        refresh()
    }

    /** 移动频道时是否有动画 */
    fun showPahtAnim(show: Boolean) {
        // With a null animator, moves and changes apply at once without animation.
        recyclerView.itemAnimator = if (show) DefaultItemAnimator() else null
    }

    fun setOnChannelItemClicklistener(listener: OnChannelItemClickListener?) {
        itemClickListener = listener
    }

    fun setUserActionListener(listener: OnChannelUserActionListener?) {
        userActionListener = listener
    }

    /** 滚动时报告顶部是哪一组（= 左侧菜单的行号） */
    fun setOnScrollGroupListener(listener: (Int) -> Unit) {
        scrollGroupListener = listener
    }

    /** 滚到第 position 组（左侧菜单的行号）的标题 */
    fun scrolltoPosiotion(position: Int) {
        // Looks for the header row of that group. An unknown group number does nothing, and offset
        // 0 puts the header at the top.
        val row = rows.indexOfFirst { it.isHeader && it.group == position }
        if (row >= 0) layoutManager.scrollToPositionWithOffset(row, 0)
    }

    /** 进入 / 退出编辑状态 */
    fun showRemove(show: Boolean) {
        isShowRemove = show
        // Rebinding every row switches the header hints and the edit/done text, and shows or hides
        // each chip's remove badge.
        adapter.notifyItemRangeChanged(0, rows.size)
    }

    /**
     * A channel is hidden when its name is empty or its type is negative. A null type counts as 0
     * and is shown.
     */
    private fun isShown(c: ColumnEntity) = !TextUtils.isEmpty(c.channelName) && (c.type ?: 0) >= 0

    /**
     * A channel with top == 1 counts as fixed even if setFixedPos never named it.
     */
    private fun isFixed(c: ColumnEntity) = c in fixed || c.top == 1

    private fun buildRows() {
        rows.clear()
        groups.forEachIndexed { g, group ->
            rows.add(Row(g, -1))
            // For groups [A, B] and [C], the rows are (0,-1), (0,0), (0,1), (1,-1), (1,0). An
            // empty group still gets its header row.
            group.items.indices.mapTo(rows) { Row(g, it) }
        }
    }

    private fun refresh() {
        buildRows()
        adapter.notifyDataSetChanged()
    }

    /** 频道从 oldRow 换了组之后，重排网格并让它（有动画时）移到新位置 */
    private fun moved(entity: ColumnEntity, oldRow: Int) {
        buildRows()
        // Finds the channel's new row by identity. A channel clicked out of group 0 lands at the
        // end of its target category's rows.
        val newRow = rows.indexOfFirst { !it.isHeader && groups[it.group].items[it.index] === entity }
        // newRow is -1 when the channel ended up in no group, which happens when there are no
        // categories. In that case its row is only removed.
        if (newRow < 0) {
            adapter.notifyItemRemoved(oldRow)
        } else {
            // notifyItemMoved moves the view, and notifyItemChanged then rebinds it so the "+"
            // prefix and the remove badge match its new group.
            adapter.notifyItemMoved(oldRow, newRow)
            adapter.notifyItemChanged(newRow)
        }
    }

    private fun onChipClick(holder: RecyclerView.ViewHolder) {
        // bindingAdapterPosition is -1 while the holder has no valid position. getOrNull then
        // returns null and the click is ignored.
        val row = rows.getOrNull(holder.bindingAdapterPosition) ?: return
        val view = holder.itemView
        if (row.group == 0) {
            val entity = added[row.index]
            if (!isShowRemove) {
                // Outside edit mode, a click on an added channel only reports its index in added;
                // nothing moves.
                itemClickListener?.onAddedChannelItemClick(view, row.index)
            } else if (!isFixed(entity)) {
                // 删回它的分类（按 catId，其次按分类名；都没有时放进第一个分类）
                added.removeAt(row.index)
                val cats = groups.subList(1, groups.size)
                // catId is compared first. A null catId on both the channel and a category also
                // counts as a match.
                val target = cats.firstOrNull { it.cat?.catId == entity.catId }
                    ?: cats.firstOrNull { it.cat?.catName == entity.category } ?: cats.firstOrNull()
                // With no categories, target is null and the channel leaves every group. moved
                // then only removes its row.
                target?.items?.add(entity)
                // The holder's position is still the old row here, because no notify has run since
                // the lists changed.
                moved(entity, holder.bindingAdapterPosition)
                itemClickListener?.onItemDrawableClickListener(view, row.index)
                // Concatenates all category items in group order, taken after the removal and
                // re-add.
                val unAdded = cats.flatMapTo(arrayListOf()) { it.items }
                // onSwiped receives the removed channel's old index in added, together with a copy
                // of the new added list.
                userActionListener?.onSwiped(row.index, view, ArrayList(added), unAdded)
            }
        } else {
            // Counts the channels in earlier categories, then adds the index. Clicking index 1 of
            // group 3, when groups 1 and 2 hold 4 and 2 channels, gives 4 + 2 + 1 = 7. This is
            // computed before the removal.
            val flatPosition = (1 until row.group).sumOf { groups[it].items.size } + row.index
            val entity = groups[row.group].items.removeAt(row.index)
            // Newly added channels always go to the end of group 0.
            added.add(entity)
            moved(entity, holder.bindingAdapterPosition)
            // row.group - 1 is the category's index in the order that was passed to initChannels.
            itemClickListener?.onUnAddedChannelItemClick(view, row.group - 1, flatPosition)
        }
    }

    private fun onChipLongClick(holder: RecyclerView.ViewHolder): Boolean {
        val row = rows.getOrNull(holder.bindingAdapterPosition) ?: return false
        // Long presses on category chips are not consumed.
        if (row.group != 0) return false
        // Entering edit mode rebinds every row before any drag starts.
        if (!isShowRemove) showRemove(true)
        // A long press on a fixed channel still turns on edit mode but starts no drag.
        if (!isFixed(added[row.index])) touchHelper.startDrag(holder)
        return true
    }

    private fun bindHeader(view: View, group: Int) {
        val cat = groups[group].cat
        view.findViewById<TextView>(R.id.channel_group_tv).text =
            if (group == 0) context.getString(R.string.channel_mine) else cat?.title ?: cat?.catName
        view.findViewById<View>(R.id.channel_new_tv).visibility = if (cat?.isNew == true) VISIBLE else GONE
        view.findViewById<TextView>(R.id.channel_hint_tv).setText(
            when {
                group != 0 -> R.string.channel_add_hint
                isShowRemove -> R.string.channel_drag_hint
                else -> R.string.channel_click_hint
            }
        )
        view.findViewById<TextView>(R.id.channel_edit_tv).apply {
            visibility = if (group == 0) VISIBLE else GONE
            setText(if (isShowRemove) R.string.channel_done else R.string.channel_edit)
        }
    }

    private fun bindChip(view: View, row: Row) {
        val entity = groups[row.group].items[row.index]
        // Only group 0 chips can be locked, so a category chip is never greyed out.
        val locked = row.group == 0 && isFixed(entity)
        view.findViewById<TextView>(R.id.channel_name_tv).apply {
            // The "+ " prefix marks chips that a click will add.
            text = if (row.group == 0) entity.channelName else "+ ${entity.channelName}"
            setTextColor(SkinHelper.getColor(if (locked) R.color.text_gray_color else R.color.primaryText))
        }
        view.findViewById<View>(R.id.channel_remove_tv).visibility =
            if (row.group == 0 && isShowRemove && !locked) VISIBLE else GONE
    }

    private inner class TagAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = rows.size

        override fun getItemViewType(position: Int) = if (rows[position].isHeader) HEADER else CHIP

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val layout = if (viewType == HEADER) R.layout.item_channel_group else R.layout.item_channel_tag
            val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
            // The listeners capture this holder and read its position at click time, so a recycled
            // holder reports its current row.
            val holder = object : RecyclerView.ViewHolder(view) {}
            if (viewType == HEADER) {
                // Only group 0's header shows this button, but it is wired on every header view.
                view.findViewById<View>(R.id.channel_edit_tv).setOnClickListener { showRemove(!isShowRemove) }
            } else {
                view.setOnClickListener { onChipClick(holder) }
                view.setOnLongClickListener { onChipLongClick(holder) }
            }
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            if (row.isHeader) bindHeader(holder.itemView, row.group) else bindChip(holder.itemView, row)
        }
    }

    /** 编辑状态下拖动“我的频道”里不固定的频道；松手时报告一次 onMoved */
    private inner class DragCallback : ItemTouchHelper.Callback() {
        /**
         * from is the added index where the drag began, and to is the latest target index. from is
         * -1 when no move has happened yet.
         */
        private var from = -1
        private var to = -1

        private fun draggable(position: Int): Boolean {
            val row = rows.getOrNull(position) ?: return false
            // A row can be dragged only in edit mode, only if it is a group 0 chip, and only if it
            // is not fixed.
            return isShowRemove && row.group == 0 && !row.isHeader && !isFixed(added[row.index])
        }

        override fun isLongPressDragEnabled() = false

        override fun getMovementFlags(rv: RecyclerView, vh: RecyclerView.ViewHolder): Int {
            val dirs = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            // A value of 0 blocks the drag. The swipe flags are always 0, so no swipe can start.
            return if (draggable(vh.bindingAdapterPosition)) makeMovementFlags(dirs, 0) else 0
        }

        override fun canDropOver(rv: RecyclerView, current: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) =
            draggable(target.bindingAdapterPosition)

        override fun onMove(rv: RecyclerView, vh: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val a = rows[vh.bindingAdapterPosition].index
            val b = rows[target.bindingAdapterPosition].index
            // Only the first source index is kept, so several onMove steps are reported as one
            // move from the start position to the final position.
            if (from < 0) from = a
            to = b
            // Moving one step, added [A,B,C] with a=0 and b=1 becomes [B,A,C]. Group 0 rows map
            // index i to position i + 1 both before and after the swap, so rows stays valid
            // without a rebuild.
            added.add(b, added.removeAt(a))
            adapter.notifyItemMoved(vh.bindingAdapterPosition, target.bindingAdapterPosition)
            return true
        }

        override fun onSwiped(vh: RecyclerView.ViewHolder, direction: Int) = Unit

        override fun clearView(rv: RecyclerView, vh: RecyclerView.ViewHolder) {
            super.clearView(rv, vh)
            // Dropping back at the starting index reports nothing. to is overwritten by the next
            // drag's first move.
            if (from >= 0 && from != to) userActionListener?.onMoved(from, to, ArrayList(added))
            from = -1
        }
    }

    private companion object {
        const val SPAN = 4
        const val HEADER = 1
        const val CHIP = 2
    }
}
