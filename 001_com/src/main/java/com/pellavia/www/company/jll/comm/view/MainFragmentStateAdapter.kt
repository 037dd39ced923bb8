/*
 * Maps each home tab entry to a fragment chosen by its type value. Routed pages are built through
 * TheRouter with the entry's id, column id or position as arguments. Link tabs load a web fragment
 * by name. An unknown type, or a route that yields no fragment, falls back to a SimpleFragment for
 * that position.
 */
package com.pellavia.www.company.jll.comm.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pellavia.comm.base.BaseFragmentStateAdapter
import com.pellavia.comm.base.SimpleFragment
import com.pellavia.comm.entity.ColumnEntity
import com.pellavia.comm.entity.HomeTabEntity
import com.pellavia.comm.ui.SimpleWebFragment
import com.pellavia.comm.utils.MenuType
import com.therouter.TheRouter

class MainFragmentStateAdapter(fragmentActivity: FragmentActivity) : BaseFragmentStateAdapter<HomeTabEntity>(fragmentActivity) {
    override fun createFragment(index: Int, data: HomeTabEntity): Fragment {
        val modeId = data.id
        val columnId = data.columnId
        val type = data.type //MenuType

        // Branches are checked top to bottom, so the first matching type wins; for example, a type
        // equal to MenuType.VIDEO.value yields the /news/videoIndex fragment with ID and index
        // set.
        return when {
            type == MenuType.NEWS_TAB.value -> {
                (TheRouter.build("/news/newsIndex")
                    .withString("ID", modeId)
                    .withInt("index", index)
                    .createFragment()
                    ?: SimpleFragment.newInstance(index))
            }
            type == MenuType.VIDEO.value -> {
                (TheRouter.build("/news/videoIndex")
                    .withString("ID", modeId)
                    .withInt("index", index)
                    .createFragment()
                    ?: SimpleFragment.newInstance(index))
            }
            type == MenuType.MEDIA.value -> {
                (TheRouter.build("/media/mediaIndex")
                    .withInt("index", index)
                    .createFragment()
                    ?: SimpleFragment.newInstance(index))
            }
            type == MenuType.MINE.value -> {
                (TheRouter.build("/mine/mineIndex")
                    .withInt("index", index)
                    .createFragment()
                    ?: SimpleFragment.newInstance(index))
            }
            // Link tabs need url_name; a null value throws here instead of falling back to
            // SimpleFragment.
            type == MenuType.LINK.value -> {
                (SimpleWebFragment.newInstanceForName(data.url_name!!))
            }
            // The list page gets a ColumnEntity built from columnId, with type 1 and the id's text
            // as its name, plus showHeader under the BOOLEAN key.
            type == MenuType.NEWS_LIST.value -> {
                (TheRouter.build("/news/list")
                    .withString("modelid", modeId)
                    .withBoolean("BOOLEAN", data.showHeader)
                    .withParcelable(
                        "DATA",
                        ColumnEntity(
                            id = columnId, type = 1, name = columnId.toString()
                        )
                    )
                    .createFragment()
                    ?: SimpleFragment.newInstance(index))
            }
            else -> SimpleFragment.newInstance(index)
        }
    }
}
