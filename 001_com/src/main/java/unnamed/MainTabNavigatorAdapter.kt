/*
 * Builds the bottom menu tabs for a MagicIndicator CommonNavigator from the menu list in
 * ConfigManager, each tab an icon above an 11sp label with no indicator. Each tab's own listener
 * swaps its icon and text color on select and deselect, and a click hands the menu entry and index
 * to onClick. setTop and setBackgroundColor change state shared by all tabs and then notify the
 * navigator, so tabs built afterwards read the new values.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pellavia.comm.R
import com.pellavia.comm.entity.HomeTabEntity
import com.pellavia.comm.setImageName
import com.pellavia.comm.skin.SkinHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 底部菜单：图标加文字，选中时换成选中图标和主色
 */
class MainTabNavigatorAdapter(private val onClick: (model: HomeTabEntity, index: Int) -> Unit) : CommonNavigatorAdapter() {

    val menus: List<HomeTabEntity> = ConfigManager.getInstance().menus

    /**
     * Indexes of tabs marked by setTop as away from the top; since this is a set, marking the same
     * index twice keeps one entry.
     */
    private val tops = HashSet<Int>()

    /**
     * Null means each tab falls back to the skin's white.
     */
    private var backgroundColor: Int? = null

    override fun getCount() = menus.size

    override fun getTitleView(context: Context, index: Int): CommonPagerTitleView {
        val menu = menus[index]
        val icon = ImageView(context)
        val title = TextView(context).apply {
            text = menu.name
            textSize = 11f
            gravity = Gravity.CENTER
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(0, dp2px(6f), 0, dp2px(4f))
            addView(icon, LinearLayout.LayoutParams(dp2px(24f), dp2px(24f)))
            addView(title)
        }
        return CommonPagerTitleView(context).apply {
            setContentView(content)
            // Read once when the tab is built, so a new color reaches the tabs only through the
            // notify in setBackgroundColor.
            setBackgroundColor(backgroundColor ?: SkinHelper.getColor(R.color.white))
            setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                override fun onSelected(index: Int, totalCount: Int) {
                    // Icon order on select is the back-to-top icon, then the selected image, then
                    // an empty name. Example: with tops = {0} and isNewsTopIcon on, selecting tab
                    // 0 shows news_top_icon_name.
                    icon.setImageName(topIcon(index) ?: menu.imageUrlSe ?: "")
                    title.setTextColor(SkinHelper.getColor(R.color.colorPrimary))
                }

                override fun onDeselected(index: Int, totalCount: Int) {
                    // Deselecting always restores the plain image, so the back-to-top icon appears
                    // only on the selected tab.
                    icon.setImageName(menu.imageUrl ?: "")
                    title.setTextColor(SkinHelper.getColor(R.color.text_gray_color))
                }

                override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

                override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
            })
            setOnClickListener { onClick(menu, index) }
        }
    }

    override fun getIndicator(context: Context): IPagerIndicator? = null

    /**
     * 新闻列表离开顶部时，选中的菜单图标换成“回到顶部”
     */
    private fun topIcon(index: Int): String? {
        val config = ConfigManager.getInstance().config
        return if (index in tops && config.isNewsTopIcon) config.news_top_icon_name else null
    }

    fun setTop(index: Int, isTop: Boolean) {
        if (isTop) tops.add(index) else tops.remove(index)
        notifyDataSetChanged()
    }

    /**
     * 底部菜单背景色，null 为默认
     */
    fun setBackgroundColor(color: Int?) {
        backgroundColor = color
        notifyDataSetChanged()
    }
}
