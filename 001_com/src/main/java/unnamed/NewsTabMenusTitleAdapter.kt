/*
 * Supplies the sub-navigation titles of the news tab menu to a MagicIndicator CommonNavigator.
 * setData copies the given list and notifies the navigator, which then builds one title per entry
 * from its own inflated binding. An icon is shown only when one is given, the title's listener
 * colors the text on select and deselect, and no indicator is drawn.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import com.pellavia.comm.entity.SubNav
import com.pellavia.comm.loadURI
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.LayoutNewsTabMenusTitleBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 新闻 Tab 菜单组件的子导航标题：图标加文字，选中时文字变主色
 */
class NewsTabMenusTitleAdapter : CommonNavigatorAdapter() {

    /**
     * Holds its own list: setData clears and refills it, so later changes to the caller's list do
     * not change the tabs.
     */
    private val navs = ArrayList<SubNav>()

    /**
     * Null until setOnItemClick is called; clicks before then do nothing.
     */
    private var onItemClick: ((Int) -> Unit)? = null

    fun setOnItemClick(onItemClick: (Int) -> Unit) {
        this.onItemClick = onItemClick
    }

    fun setData(data: List<SubNav>) {
        // Clearing first makes each call a replacement rather than an append; an empty list leaves
        // zero tabs.
        navs.clear()
        navs.addAll(data)
        notifyDataSetChanged()
    }

    override fun getCount() = navs.size

    override fun getTitleView(context: Context, index: Int): CommonPagerTitleView {
        val nav = navs[index]
        val binding = LayoutNewsTabMenusTitleBinding.inflate(LayoutInflater.from(context))
        binding.titleTv.text = nav.title ?: ""
        // A null or empty icon hides the image view, so only the text takes up space.
        if (nav.icon.isNullOrEmpty()) {
            binding.iconIv.visibility = android.view.View.GONE
        } else {
            // The fallback to an empty string only satisfies the non-null parameter, because this
            // branch always has a non-empty icon.
            binding.iconIv.loadURI(nav.icon ?: "")
        }
        return CommonPagerTitleView(context).apply {
            setContentView(binding.root)
            setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                override fun onSelected(index: Int, totalCount: Int) {
                    binding.titleTv.setTextColor(SkinHelper.getColor(R.color.colorPrimary))
                }

                override fun onDeselected(index: Int, totalCount: Int) {
                    binding.titleTv.setTextColor(SkinHelper.getColor(R.color.primaryText))
                }

                override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

                override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
            })
            // The callback is looked up at click time, so one set after the tabs were built still
            // receives the clicked index.
            setOnClickListener { onItemClick?.invoke(index) }
        }
    }

    override fun getIndicator(context: Context): IPagerIndicator? = null
}
