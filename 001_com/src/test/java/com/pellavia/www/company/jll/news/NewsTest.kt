package com.pellavia.www.company.jll.news

import android.content.Intent
import androidx.fragment.app.Fragment
import com.pellavia.comm.db.AppDatabase
import com.pellavia.www.company.jll.AppTest
import com.pellavia.www.company.jll.AppTest.texts
import com.pellavia.www.company.jll.AppTest.waitFor
import com.pellavia.www.company.jll.comm.view.MainActivity
import com.pellavia.www.company.jll.news.ui.view.NewsFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppPreferences

@RunWith(RobolectricTestRunner::class)
class NewsTest {

    @Before
    fun setUp() {
        AppTest.freshInstall()
        AppPreferences.isFirstJoin = false
    }

    private fun main() = AppTest.start(Intent(AppTest.app(), MainActivity::class.java)) as MainActivity

    private fun newsFragment(main: MainActivity): NewsFragment =
        waitFor { main.supportFragmentManager.fragments.filterIsInstance<NewsFragment>().firstOrNull() }

    @Test
    fun newsTabShowsTheServersColumnsAsTabsThroughTheDatabase() {
        val main = main()
        val news = newsFragment(main)
        val tabs = waitFor { texts(news.binding.magicIndicator).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("推荐 Recommended", "吉安 ▾"), tabs.take(2))
        assertEquals(tabs.size, AppDatabase.db.columnDao.getAllByModelAndGroups("163", 1)!!.size)
    }
}
