/*
 * Shows one newspaper page image with a clickable view over each article; setData rebuilds these
 * views and onLayout places them from fractional coordinates.
 */
package com.pellavia.www.company.jll.media.weight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.pellavia.comm.onClick
import com.pellavia.www.company.jll.media.entity.Data2
import com.pellavia.www.company.jll.media.entity.NewsTitle
import com.therouter.TheRouter

/**
 * 报纸版面：版面图，其上每篇文章一个可点的热区（位置为版面宽高的比例），点开文章详情
 */
class PaperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val imageView = SimpleDraweeView(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** 当前版面的热区，与子 View（图之后）一一对应 */
    private val areas = mutableListOf<NewsTitle>()

    fun setData(page: Data2) {
        // Child 0 is the image, so only the previous page's hot spots go; on a fresh view the
        // count is 0.
        removeViews(1, childCount - 1)
        areas.clear()
        imageView.setImageURI(page.page_img)
        page.newstitle?.forEach { title ->
            areas.add(title)
            addView(View(context).apply {
                contentDescription = title.news_title
                onClick {
                    TheRouter.build("/media/paperDetails")
                        .withInt("ID", title.contentid ?: 0)
                        .withInt("DATA", title.paper_id ?: 0)
                        .navigation()
                }
            })
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val w = right - left
        val h = bottom - top
        areas.forEachIndexed { i, area ->
            val l = (area.x * w).toInt()
            val t = (area.y * h).toInt()
            // Coordinates are fractions of the view size: with a 1000×1500 view and x=0.1, y=0.2,
            // area.w=0.5, area.h=0.1, the spot spans 100..600 by 300..450. areas[i] is child i+1.
            getChildAt(i + 1).layout(l, t, l + (area.w * w).toInt(), t + (area.h * h).toInt())
        }
    }
}
