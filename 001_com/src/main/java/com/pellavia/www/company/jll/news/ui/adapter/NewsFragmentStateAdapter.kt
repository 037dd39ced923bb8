/*
 * Supplies pager pages for news columns, building each page fragment through a TheRouter route
 * chosen by the column's type. The list routes get the model id and the whole column as DATA.
 * Every branch falls back to a blank Fragment when the router returns null, so the pager always
 * receives a page.
 */
package com.pellavia.www.company.jll.news.ui.adapter

import androidx.fragment.app.Fragment
import com.pellavia.comm.base.BaseFragmentStateAdapter
import com.pellavia.comm.entity.ColumnEntity
import com.therouter.TheRouter

class NewsFragmentStateAdapter(
    private val modelId: String,
    fragment: Fragment,
) : BaseFragmentStateAdapter<ColumnEntity>(fragment) {

    // Picks the page fragment by column type; unknown types fall back to the news list
    override fun createFragment(index: Int, data: ColumnEntity): Fragment {
        return when (data.type) {
            // Type 8 builds exactly the same route and arguments as the else branch.
            8 ->
                TheRouter.build("/news/list")
                    .withString("modelid", modelId)
                    .withParcelable("DATA", data)
                    .createFragment() ?: Fragment()
            13 ->
                TheRouter.build("/news/video/list")
                    .withString("modelid", modelId)
                    .withParcelable("DATA", data)
                    .createFragment() ?: Fragment()

            // Type 10 does not receive the model id; it gets ID -1, the column's parentId (or -1
            // when null) as DATA, and BOOLEAN true.
            10 ->
                TheRouter.build("/media/paperMain")
                    .withInt("ID", -1)
                    .withInt("DATA", data.parentId ?: -1)
                    .withBoolean("BOOLEAN", true)
                    .createFragment() ?: Fragment()

            // Type 7 only receives URL, which is an empty string when the column has no url.
            7 ->
                TheRouter.build("/news/web")
                    .withString("URL", data.url ?: "")
                    .createFragment() ?: Fragment()
            else -> TheRouter.build("/news/list")
                .withString("modelid", modelId)
                .withParcelable("DATA", data)
                .createFragment() ?: Fragment()
        }
    }
}
