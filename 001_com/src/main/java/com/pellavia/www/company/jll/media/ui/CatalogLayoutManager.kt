/*
 * Linear layout that turns off vertical scrolling for the title list in a catalog row.
 */
package com.pellavia.www.company.jll.media.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class CatalogLayoutManager(context: Context) : LinearLayoutManager(context) {

    /**
     * 禁止纵向滚动
     */
    override fun canScrollVertically(): Boolean = false
}
