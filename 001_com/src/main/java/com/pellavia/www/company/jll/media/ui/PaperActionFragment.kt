/*
 * Shows a reader's top bar with a back button, a page selector and three tabs: pager, catalog and
 * order. A tap on a tab clears every tab's highlight, highlights the tapped tab and reports the
 * choice to the parent fragment through PaperActionListener. LiveEventBus events from other
 * screens can restore the last pager or catalog highlight, set the page number or set the pager
 * and order labels. The listener exists only between onAttach and onDetach, and only if the parent
 * fragment implements the interface, so each callback goes through a safe call.
 */
package com.pellavia.www.company.jll.media.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.base.BaseFragment
import com.pellavia.comm.onClick
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.www.company.jll.media.R
import com.pellavia.www.company.jll.media.databinding.FragPaperActionBinding
import unnamed.CommonUtils

class PaperActionFragment : BaseFragment<FragPaperActionBinding>() {

    // 0 = pager tab, 1 = catalog tab
    private var position = 0

    private var mActionListener: PaperActionListener? = null

    /**
     * Returns all three tabs to the unselected colour, background and hidden underline, so that
     * select can then highlight exactly one.
     */
    private fun resetStatus() {
        binding.apply {
            val color = SkinHelper.getColor(R.color.tab_text_color)
            pagerPageTv.background = SkinHelper.getDrawable(R.drawable.pager_page_un_background)
            pagerTitleTv.setTextColor(color)
            pagerLine.visibility = View.INVISIBLE
            paperCatalogTv.setTextColor(color)
            catalogLine.visibility = View.INVISIBLE
            paperOrderTv.setTextColor(color)
            orderLine.visibility = View.INVISIBLE
        }
    }

    private fun select(view: View) {
        binding.apply {
            val color = SkinHelper.getColor(R.color.tab_text_selected_color)
            when (view.id) {
                R.id.pager_ly -> {
                    pagerPageTv.background = SkinHelper.getDrawable(R.drawable.pager_page_background)
                    pagerTitleTv.setTextColor(color)
                    pagerLine.visibility = View.VISIBLE
                    // A second tap on the pager tab calls toPage, while coming back from catalog
                    // calls toPager; for example, position 1, then tapping pager calls toPager and
                    // sets position 0, and tapping again calls toPage.
                    if (position == 0) {
                        mActionListener?.toPage()
                    } else {
                        mActionListener?.toPager()
                        position = 0
                    }
                }
                R.id.paper_catalog_tv -> {
                    paperCatalogTv.setTextColor(color)
                    catalogLine.visibility = View.VISIBLE
                    mActionListener?.toCatalog()
                    position = 1
                }
                R.id.paper_order_tv -> {
                    paperOrderTv.setTextColor(color)
                    orderLine.visibility = View.VISIBLE
                    mActionListener?.toOrder()
                }
            }
        }
    }

    /**
     * The reset has to run before select, or the previous tab would stay highlighted next to the
     * new one.
     */
    private val tabClickListener = View.OnClickListener {
        resetStatus()
        select(it)
    }

    companion object {

        const val setOldSelect = "setOldSelect"

        const val setPage = "setPage"

        const val setPagerName = "setPagerName"

        const val setOrderName = "setOrderName"

        fun newInstance(isColumn: Boolean): Fragment {
            val fragment = PaperActionFragment()
            val bundle = Bundle()
            bundle.putBoolean("BOOLEAN", isColumn)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun initData() {
        // setOldSelect and setPage use observe, so only events posted while this fragment observes
        // are handled; the two name events use observeSticky, so a name posted before the view was
        // built is still shown.
        LiveEventBus.get<Any>(setOldSelect).observe(this) {
            setOldSelect()
        }

        LiveEventBus.get(setPage, Int::class.java).observe(this) {
            setPage(it)
        }
        LiveEventBus.get(setPagerName, String::class.java).observeSticky(this) {
            setPageName(it)
        }
        LiveEventBus.get(setOrderName, String::class.java).observeSticky(this) {
            binding.paperOrderTv.text = it
        }
    }

    /**
     * Restores the highlight from position; for position 1 it also calls toCatalog again, while
     * position 0 redraws the highlight without a callback.
     */
    private fun setOldSelect() {
        resetStatus()
        binding.apply {
            val color = SkinHelper.getColor(R.color.tab_text_selected_color)
            when (position) {
                0 -> {
                    pagerPageTv.background = SkinHelper.getDrawable(R.drawable.pager_page_background)
                    pagerTitleTv.setTextColor(color)
                    pagerLine.visibility = View.VISIBLE
                }
                1 -> {
                    paperCatalogTv.setTextColor(color)
                    catalogLine.visibility = View.VISIBLE
                    mActionListener?.toCatalog()
                }
            }
        }
    }

    private fun setPage(page: Int) {
        binding.pagerPageTv.text = getString(R.string.page_number, page)
    }

    private fun setPageName(pagerName: String) {
        binding.pagerNameTv.text = pagerName
    }

    override fun initView() {
        binding.apply {
            val arguments = arguments
            if (arguments != null) {
                // When true, the back icon is hidden and the pager block gets a 16 dp start
                // margin, converted to pixels, in its place.
                val isColumnList = arguments.getBoolean("BOOLEAN")
                if (isColumnList) {
                    paperBackIv.visibility = View.GONE
                    val params = pagerLy.layoutParams as ConstraintLayout.LayoutParams
                    params.marginStart = CommonUtils.dp2px(16F)
                    pagerLy.layoutParams = params
                }
            }
            paperBackIv.onClick(interval = 800L) {
                requireActivity().finish()
            }
            pagerLy.setOnClickListener(tabClickListener)
            paperCatalogTv.setOnClickListener(tabClickListener)
            paperOrderTv.setOnClickListener(tabClickListener)
            pagerSelectLl.onClick(interval = 800L) {
                mActionListener?.toPages()
            }
            // Shows page 1 until a setPage event arrives.
            setPage(1)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is taken from the parent fragment, not the activity; any other parent
        // leaves it null and taps only change the highlight.
        if (parentFragment is PaperActionListener) {
            mActionListener = (parentFragment as PaperActionListener)
        }
    }

    override fun onDetach() {
        super.onDetach()
        mActionListener = null
    }

}
