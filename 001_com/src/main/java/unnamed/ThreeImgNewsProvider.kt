/*
 * Binds a news list item with three thumbnails. After the base class binds the common fields, it
 * loads the first three titlePics entries into the image views, sets the tag-prefixed title, adds
 * tag chips, and shows a picture count label only when the count is positive. Each view is looked
 * up with getViewOrNull, so a layout lacking one just skips that step.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.loadURI
import com.pellavia.comm.weight.text.TagTextView
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.ui.adapter.BaseNewsItemProvider

class ThreeImgNewsProvider : BaseNewsItemProvider() {

    /**
     * Thumbnails are 80dp tall and 1.5 times as wide, so the load target keeps a 3:2 ratio.
     */
    private val iconHeight = CommonUtils.dp2px(80f)
    private val iconWidth = (iconHeight * 1.5f).toInt()

    override val itemViewType: Int
        get() = 4
    override val childId: Int
        get() = R.layout.item_news_three_img

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)

        helper.getViewOrNull<SimpleDraweeView>(R.id.news_icon1_iv)?.let {
            it.loadURI(NewsUtils.getIcon(item.titlePics, 0), iconWidth, iconHeight)
        }

        helper.getViewOrNull<SimpleDraweeView>(R.id.news_icon2_iv)?.let {
            it.loadURI(NewsUtils.getIcon(item.titlePics, 1), iconWidth, iconHeight)
        }

        helper.getViewOrNull<SimpleDraweeView>(R.id.news_icon3_iv)?.let {
            it.loadURI(NewsUtils.getIcon(item.titlePics, 2), iconWidth, iconHeight)
        }

        helper.getViewOrNull<TagTextView>(R.id.title_tv)?.let {
            it.setMultiTagAndContent(item.tagTitle ?: emptyList(), item.title)
        }

        helper.getViewOrNull<LinearLayout>(R.id.tag_ly)?.let {
            NewsUtils.addTags(it, item.tips, textSizeSp = 12f)
        }

        helper.getViewOrNull<TextView>(R.id.pic_num_tv)?.let {
            // A null picNum shows as 0 and hides the label.
            it.text = "${item.picNum ?: 0}图"
            it.visibility = if ((item.picNum ?: 0) > 0) View.VISIBLE else View.GONE
        }
    }

}
