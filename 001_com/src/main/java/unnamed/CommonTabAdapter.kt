/*
 * Builds MagicIndicator tabs from string resource ids. Each title view shows one resource in skin
 * colors, and a tap reports its index through onClick. The underline indicator spans the title's
 * content width in the primary color.
 */
package unnamed

import android.content.Context
import androidx.annotation.StringRes
import com.pellavia.comm.R
import com.pellavia.comm.skin.SkinHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 文字标签导航：titles 为标题字符串资源（tabTextSize 不给时用默认字号），点哪个标签回调它的位置（也作 TitleNavigatorAdapter 用）
 */
class CommonTabAdapter(
    private val tabTextSize: Float? = null,
    @StringRes private val titles: List<Int>,
    private val onClick: (Int) -> Unit,
) : CommonNavigatorAdapter() {

    /**
     * The tab count follows titles, so an empty list gives no tabs.
     */
    override fun getCount() = titles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView =
        ColorTransitionPagerTitleView(context).apply {
            setText(titles[index])
            // Text size is set only when tabTextSize is given; null keeps the title view's default
            // size.
            tabTextSize?.let { textSize = it }
            normalColor = SkinHelper.getColor(R.color.primaryText)
            selectedColor = SkinHelper.getColor(R.color.colorPrimary)
            setOnClickListener { onClick(index) }
        }

    override fun getIndicator(context: Context): IPagerIndicator =
        LinePagerIndicator(context).apply {
            mode = LinePagerIndicator.MODE_WRAP_CONTENT
            setColors(SkinHelper.getColor(R.color.colorPrimary))
        }
}
