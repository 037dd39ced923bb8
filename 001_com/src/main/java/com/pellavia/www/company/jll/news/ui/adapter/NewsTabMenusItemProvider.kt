/*
 * Binds a news row made of a tab strip over a horizontal news list. Each view holder gets its
 * adapters once; each bind fills the tabs from subNav and shows the chosen tab's news. The chosen
 * index is kept in groupAdapter, so it survives rebinding.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.www.company.jll.news.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import unnamed.ChildItemProvider
import unnamed.CommonUtils
import unnamed.NewsTabMenusTitleAdapter

class NewsTabMenusItemProvider : BaseNewsItemProvider(),ChildItemProvider{
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // Adapters are attached once per view holder here and read back in convert, so using
        // another adapter type here makes convert's casts yield null and skip its work.
        viewHolder.getViewOrNull<RecyclerView>(R.id.recycler_view)?.apply {
            layoutManager=LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            adapter=NewsTabMenusAdapter()
        }
        // adjustMode spreads the tabs across the indicator's width instead of letting them scroll.
        val navigator = CommonNavigator(context).apply { adjustMode = true }
        navigator.adapter= NewsTabMenusTitleAdapter()
        viewHolder.getViewOrNull<MagicIndicator>(R.id.magic_indicator)?.apply {
            setNavigator(navigator)
        }
    }

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        val navigator = helper.getViewOrNull<MagicIndicator>(R.id.magic_indicator)?.navigator as? CommonNavigator
        val tabAdapter=navigator?.adapter as? NewsTabMenusTitleAdapter
        var adapter: NewsTabMenusAdapter? =null
        val recyclerView=helper.getViewOrNull<RecyclerView>(R.id.recycler_view)

        if(recyclerView?.adapter is NewsTabMenusAdapter){
            adapter=(recyclerView.adapter as NewsTabMenusAdapter)
        }
        // The handler is set again on each bind so it captures the current item. A click swaps in
        // that sub tab's news, moves the indicator and stores the index.
        tabAdapter?.setOnItemClick{
            adapter?.setList(item.subNav!![it].newsList?:emptyList())
            navigator?.onPageSelected(it)
            navigator?.onPageScrolled(it,0f,0)
            groupAdapter?.subTabIndex = it
        }

        if(CommonUtils.isNotNull(item.subNav)&&item.subNav!!.isNotEmpty()){
            tabAdapter?.setData(item.subNav!!)
            // No sub tab chosen yet: take the one marked selected, else the first
            if(groupAdapter?.subTabIndex==-1){
                // For selected flags false, true, false this gives 1; with no flag set it gives -1
                // and the check below falls back to 0.
                groupAdapter?.subTabIndex=item.subNav!!.indexOfFirst { it.selected==true }
                if(groupAdapter?.subTabIndex==-1){
                    groupAdapter?.subTabIndex =0
                }
            }
            groupAdapter?.apply {
                val index=subTabIndex
                adapter?.setList(item.subNav!![subTabIndex].newsList?:emptyList())
                // Selecting and then scrolling with offset 0 puts the indicator straight on that
                // tab, the same as a click does.
                navigator?.onPageSelected(index)
                navigator?.onPageScrolled(index,0f,0)
            }
        }
    }

    override val childId: Int get() =R.layout.item_news_tab_menus

    override val itemViewType: Int get() =21
}
