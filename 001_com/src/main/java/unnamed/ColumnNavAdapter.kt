/*
 * Supplies MagicIndicator with one text tab per column and a rounded line under the selected tab.
 * setData and setHeader both call notifyDataSetChanged so the navigator rebuilds its titles.
 * columns is public and read by index, so changing it from outside also needs that notify. A tap
 * reports its tab index through onClick.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import com.pellavia.comm.entity.ColumnEntity
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.www.company.jll.news.R
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import com.pellavia.www.company.jll.news.ui.view.Header

/**
 * 栏目标签：文字标签加下划线指示器，点击回调位置；lightText 为深色背景上的白字
 */
class ColumnNavAdapter(private val lightText: Boolean, private val onClick: (Int) -> Unit) : CommonNavigatorAdapter() {

    val columns = arrayListOf<ColumnEntity>()

    /** 顶部栏透明时（短视频页）标题用白字 */
    private var header = Header.DEFAULT

    fun setHeader(header: Header) {
        this.header = header
        notifyDataSetChanged()
    }

    fun setData(list: List<ColumnEntity>) {
        // The list is copied, so later changes to the caller's list don't reach the tabs.
        columns.clear()
        columns.addAll(list)
        notifyDataSetChanged()
    }

    override fun getCount() = columns.size

    override fun getTitleView(context: Context, index: Int) = ColorTransitionPagerTitleView(context).apply {
        val column = columns[index]
        // 城市栏目带一个下拉标记，选中时再点可切换城市
        text = if (column.type == 5) "${column.channelName ?: ""} ▾" else column.channelName ?: ""
        textSize = 16f
        // Unselected text is white when the adapter was built with lightText or the header is
        // transparent; otherwise it uses the skin's news text color. Selected text always uses the
        // primary color.
        normalColor = if (lightText || header == Header.TRANSPARENT) Color.WHITE else SkinHelper.getColor(R.color.news_text_color)
        selectedColor = SkinHelper.getColor(R.color.colorPrimary)
        setOnClickListener { onClick(index) }
    }

    override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context).apply {
        mode = LinePagerIndicator.MODE_WRAP_CONTENT
        lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
        // Using the line height as the corner radius gives pill-shaped ends. For example, 2dp at
        // density 3 gives a 6px-high line with a 6px radius.
        roundRadius = lineHeight
        setColors(SkinHelper.getColor(R.color.colorPrimary))
    }
}
