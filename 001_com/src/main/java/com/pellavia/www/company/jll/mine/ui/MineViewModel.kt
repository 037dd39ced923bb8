/*
 * Assembles the rows and icons shown on the user's profile screen and loads the counts it
 * displays. buildItems starts from fixed rows and inserts optional ones by index, using feature
 * flags from ConfigManager and URLs from the config stored in AppPreferences. Along the way it
 * writes AppPreferences.isGold and posts that flag to goldShowLiveData. buildLoginItems and
 * buildOptItems return lists of fixed shape, and the update methods fetch remote values through
 * launchUI into the matching StateLiveData. updateIntegral only makes a request when the isGold
 * flag that buildItems writes is true.
 */
package com.pellavia.www.company.jll.mine.ui

import com.pellavia.comm.base.StateLiveData
import com.pellavia.www.company.jll.mine.R
import com.pellavia.www.company.jll.mine.base.BaseMineViewModel
import com.pellavia.www.company.jll.mine.entity.NewActivityEntity
import unnamed.AppPreferences
import unnamed.CommonUtils
import unnamed.ConfigManager
import com.blankj.utilcode.util.LogUtils
import unnamed.MineItem
import unnamed.UrlHelper

class MineViewModel : BaseMineViewModel() {

    /**
     * 获取我的积分
     */
    val integralLiveData = StateLiveData<Int>()

    /**
     * 消息数量
     */
    val messageCountLiveData = StateLiveData<Int>()

    /**
     * 新的福利
     */
    val newActivityLiveData = StateLiveData<NewActivityEntity>()

    /**
     * 是否显示金币
     */
    val goldShowLiveData = StateLiveData<Boolean>()

    /**
     * 列表项，含积分或者金币任务
     */
    fun buildItems(): MutableList<MineItem> {
        // Setting and back_loading start as the last two rows, and every later insert except the
        // advertising row lands at index 0, 1 or 2 of a list with at least four rows, so these two
        // stay at the end.
        val items = mutableListOf(
            MineItem(
                R.string.news_feedback,
                clickPath = "/mine/publishNews/needLogin"
            ),
            MineItem(
                R.string.feedback,
                R.string.feedback_tip,
                clickPath = "/mine/feedback/needLogin"
            ),
            MineItem(
                R.string.setting,
                R.string.setting_tip,
                icon = R.drawable.ic_mine_setting,
                clickPath = "/mine/setting"
            ),
            MineItem(R.string.back_loading)
        )

        val configBeen = ConfigManager.instance.config
        val preferences = AppPreferences

        // The == true check treats a null flag as off. Index 2 places the switch directly before
        // setting.
        if (configBeen.is_night_mode == true) {
            items.add(
                2,
                MineItem(R.string.night_mode, type = MineItemType.SWITCH, mySwitch = preferences.darkMode)
            )
        }

        if (configBeen.is_mine_code == true) {
            items.add(
                0,
                MineItem(R.string.mine_clearcache)
            )
        }

        val config = preferences.getConfig()

        // Activity is inserted before the shop check, so when both URLs exist the shop row ends up
        // first: [shop, activity, news_feedback, ...].
        if (!CommonUtils.isNullorEmpty(config.activity)) {
            items.add(
                0,
                MineItem(
                    R.string.activity_center,
                    url = config.activity!!,
                    showLine = false
                )
            )
        }

        if (!CommonUtils.isNullorEmpty(config.shopUrl)) {
            items.add(
                0,
                MineItem(
                    R.string.member_shop,
                    url = config.shopUrl!!
                )
            )
            // Index 2 puts the task row after the shop row and the row that follows it. For
            // example, with only shopUrl and goldUrl set, the list becomes [shop, news_feedback,
            // gold, feedback, setting, back_loading].
            if (!CommonUtils.isNullorEmpty(config.goldUrl)) {
                items.add(
                    2,
                    MineItem(
                        if (ConfigManager.instance.config.is_show_integral == true) R.string.integral_task else R.string.gold_task,
                        url = UrlHelper.needLoginUrl(config.goldUrl!!),
                        showLine = false
                    )
                )
                // isGold records whether a gold task row was added, and updateIntegral checks it
                // before fetching.
                preferences.isGold = true
            } else {
                preferences.isGold = false
            }
        } else {
            // Without a shop row, index 1 puts the task row after whichever row is first.
            if (!CommonUtils.isNullorEmpty(config.goldUrl)) {
                items.add(
                    1,
                    MineItem(
                        if (ConfigManager.instance.config.is_show_integral == true) R.string.integral_task else R.string.gold_task,
                        url = UrlHelper.needLoginUrl(config.goldUrl!!),
                        showLine = false
                    )
                )
                preferences.isGold = true
            } else {
                preferences.isGold = false
            }
        }

        // Reads back the flag written just above, so observers see the same value that
        // updateIntegral will use.
        goldShowLiveData.postValue(AppPreferences.isGold)

        if (!CommonUtils.isNullorEmpty(config.advurl)) {
            // Setting and back_loading are always the last two rows, so size - 2 places the
            // advertising row directly before setting.
            items.add(
                items.size - 2,
                MineItem(R.string.adv_service, url = config.advurl!!)
            )
        }
        return items
    }

    /**
     * @return 授权登录Icon资源集合
     *
     * [list] 授权登录配置项
     *
     * [loadPhone] 是否显示电话图标
     */
    fun buildLoginItems(loadPhone: Boolean = true): MutableList<Int> {
        val items = mutableListOf(
            R.drawable.ic_mine_phone
        )
        // The string is fixed, so the fallback branch is never taken and the list is always
        // ["1","2","3"].
        val loginConfig = "1,2,3"
        val list = if (loginConfig.isNotEmpty()) loginConfig.split(",") else listOf("1", "2", "3")
        list.forEach {
            // A code outside 1..3 adds no icon.
            when (it.toInt()) {
                1 -> {
                    items.add(R.drawable.ic_mine_wechat)
                }
                2 -> {
                    items.add(R.drawable.ic_mine_qq)
                }
                3 -> {
                    items.add(R.drawable.ic_mine_weibo)
                }
            }
        }

        // The phone icon is always first, so without it the list is wechat, qq, weibo.
        if (!loadPhone) {
            val indexPhone: Int = R.drawable.ic_mine_phone
            if (items.indexOf(indexPhone) >= 0) {
                // On a MutableList<Int>, remove takes the element, so this drops the phone
                // drawable id rather than a position.
                items.remove(indexPhone)
            }
        }
        return items
    }


    /**
     * 功能项
     */
    fun buildOptItems() = mutableListOf<MineItem>().apply {
        add(MineItem(R.string.mine_collection, icon = R.drawable.star, clickPath = "/news/collection/needLogin"))
        add(
            MineItem(
                R.string.mine_history,
                icon = R.drawable.clock,
                clickPath = "/news/record/needLogin"
            )
        )

        val configBeen = ConfigManager.instance.config
        // The flag that adds clear-cache to buildItems also swaps that row for the sbm row here.
        // Either way the list has four entries, and only the third one varies.
        if (configBeen.is_mine_code == true) {
            add(
                MineItem(
                    R.string.sbm,
                    icon = R.drawable.shibiema
                )
            )
        } else {
            add(
                MineItem(
                    R.string.mine_clearcache,
                    icon = R.drawable.trash
                )
            )
        }
        add(
            MineItem(
                R.string.mine_message,
                icon = R.drawable.open_letter,
                clickPath = "/mine/message/needLogin"
            )
        )
    }

    /**
     * 更新积分
     */
    fun updateIntegral() {
        // The request needs both a login and the isGold flag from buildItems. Otherwise nothing is
        // requested and integralLiveData keeps its value.
        if (AppPreferences.isLogin()) {
            if (AppPreferences.isGold) {
                // data!! throws when the response carries no data, and errors are only logged.
                launchUI(block = { mApi.getIntegral().data!! },
                    error = { msg, code ->
                        LogUtils.d("msg=$msg code=$code")
                    }, liveData = integralLiveData)
            }
        }
    }

    /**
     * 更新消息数量
     */
    fun updateMessageCount() {
        // Only logged-in users are checked here; unlike updateIntegral, there is no gold check.
        if (AppPreferences.isLogin()) {
            launchUI(block = { mApi.getMessageCount().data!! },
                error = { msg, code ->
                    LogUtils.d("msg=$msg code=$code")
                }, liveData = messageCountLiveData)
        }
    }

    /**
     * 新的福利
     */
    fun updateNewActivity() {
        // Runs without any login check, unlike the other update methods.
        launchUI(block = { mApi.getNewActivity().data!! }, error = MineViewModelUpdateNewActivityClosure2, liveData = newActivityLiveData)
    }

}
