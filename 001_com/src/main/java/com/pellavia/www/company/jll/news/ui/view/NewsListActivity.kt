/*
 * Hosts a single column news-list fragment built through the router with modelId and a
 * ColumnEntity of channelId, type and title, and puts the title in the toolbar.
 */
package com.pellavia.www.company.jll.news.ui.view

import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.entity.ColumnEntity
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.ActNewsListBinding
import com.therouter.TheRouter

/**
 * 栏目新闻列表单独成页（列表里栏目类型的条目打开）
 */
class NewsListActivity : BaseActivity<ActNewsListBinding>() {

    @JvmField
    var channelId: Int = 0

    @JvmField
    var type: Int = 1

    @JvmField
    var title: String? = null

    @JvmField
    var modelId: String = ""

    override fun initView() {
        setToolBartTitle(title ?: "")
        // Adding happens only when the container is empty, so a fragment that the fragment manager
        // restored after recreation is not duplicated.
        if (supportFragmentManager.findFragmentById(R.id.fragment) == null) {
            val fragment = TheRouter.build("/news/list")
                .withString("modelid", modelId)
                .withParcelable("DATA", ColumnEntity(channelId, type, title))
                .createFragment<NewsListFragment>() ?: return
            supportFragmentManager.beginTransaction().add(R.id.fragment, fragment).commit()
        }
    }

    override fun initData() {}
}
