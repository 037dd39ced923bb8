/*
 * A callable that flips the isShow flag kept on AtlasActivity and applies the matching visibility
 * to five binding views, so every call alternates between showing and hiding them.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.view.View
import com.pellavia.www.company.jll.news.databinding.ActAtlasBinding

// Shows or hides the atlas overlay views each time it is invoked
class AtlasActivityMAdapterClosure2x1(private val activity: AtlasActivity) : () -> Unit {

    override fun invoke() {
        // If isShow starts false, the first call shows the views.
        activity.isShow = !activity.isShow
        // GONE, not INVISIBLE, so hidden views give up their layout space.
        val vis = if (activity.isShow) View.VISIBLE else View.GONE
        activity.apply {
            (binding as ActAtlasBinding).detailsView.visibility = vis
            (binding as ActAtlasBinding).topLy.visibility = vis
            (binding as ActAtlasBinding).topIv.visibility = vis
            (binding as ActAtlasBinding).bottomRl.visibility = vis
            (binding as ActAtlasBinding).numberLy.visibility = vis
        }
    }
}
