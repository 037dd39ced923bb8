package com.pellavia.www.company.jll.volunteer.base

import com.pellavia.www.company.jll.news.base.BaseNewsViewModel

/**
 * 志愿者模块的 ViewModel：与新闻模块相同的 launchUI / launchUIPage
 */
open class BaseVolunteerViewModel : BaseNewsViewModel()
