/*
 * Pages video news items as fragments. addData appends the entities to datas and, in step, one
 * fragment factory per entity to getFragments(), then refreshes the whole adapter.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import com.pellavia.comm.base.BaseFragmentStateAdapter
import com.pellavia.comm.entity.NewsEntity
import com.therouter.TheRouter

class NewsVideoStateAdapter(
    private val isCache: Boolean,
    fragment: Fragment
) : BaseFragmentStateAdapter<NewsEntity>(
    fragment = fragment
) {

    @SuppressLint("NotifyDataSetChanged")
    fun addData(data: MutableList<NewsEntity>) {
        datas.addAll(data)
        data.forEachIndexed { index, newsEntity ->
            getFragments().add {
                // The index counts within this batch only, so each call's first new item gets a
                // page from createFragment and the rest yield null.
                if (index == 0) {
                    createFragment(index, newsEntity)
                } else {
                    null
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun createFragment(index: Int, data: NewsEntity): Fragment {
        val fragment: Fragment? = TheRouter
            .build("/news/video/page")
            .withParcelable("DATA", data)
            .withBoolean("BOOLEAN", isCache)
            .createFragment()
        // An empty Fragment stands in when the router creates none.
        return fragment ?: Fragment()
    }
}
