/*
 * Lists the font sizes vertically. Tapping one stores its size in AppPreferences.fontSize, redraws
 * the rows and closes the screen.
 */
package com.pellavia.www.company.jll.mine.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.pellavia.comm.base.BaseActivity
import com.pellavia.www.company.jll.mine.R
import com.pellavia.www.company.jll.mine.databinding.ActFontSizeBinding
import unnamed.AppPreferences

class FontSizeActivity : BaseActivity<ActFontSizeBinding>() {

    private val mAdapter: FontSizeAdapter by lazy { FontSizeAdapter() }

    override fun initView() {
        setToolBartTitle(R.string.font_size)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@FontSizeActivity)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            AppPreferences.fontSize = mAdapter.getItem(position).size
            mAdapter.notifyDataSetChanged()
            // The screen closes right after the choice, so picking a size is a single tap.
            finish()
        }
    }

    override fun initData() {

    }


}
