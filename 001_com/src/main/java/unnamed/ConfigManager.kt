/*
 * Builds the home tab list and the settings object once, from the JSON assets under config, when
 * the single instance is first requested. An empty or unparseable asset falls back to defaultMenus
 * or a default ConfigSettingEntity. Before being stored, menus without an id get one from their
 * type or title. Both properties are fixed after construction.
 */
package unnamed

import com.pellavia.comm.entity.ConfigSettingEntity
import com.pellavia.comm.entity.HomeTabEntity
import com.pellavia.comm.utils.MenuType
import java.io.File
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils

class ConfigManager {

    val menus: List<HomeTabEntity>
    val config: ConfigSettingEntity

    init {
        // 菜单
        val menuJson = ResourceUtils.readAssets2String(CONFIG_MENU_PATH)
        // An empty asset and a parse failure both yield defaultMenus itself, so the id filling
        // below then writes into that shared companion list.
        val menuList = if (!CommonUtils.isNullorEmpty(menuJson)) {
            try {
                val type = GsonUtils.getListType(HomeTabEntity::class.java)
                GsonUtils.fromJson<List<HomeTabEntity>>(menuJson, type)
            } catch (e: Exception) {
                defaultMenus
            }

        } else {
            defaultMenus
        }
        // Ids are set in place on the parsed objects, for example a VIDEO tab with an empty id
        // gets "165", and a LINK tab gets its title, which may itself be empty.
        menuList.forEach {
            if (CommonUtils.isNullorEmpty(it.id)) {
                val menuType = it.type
                if (menuType == MenuType.NEWS_TAB.value) {
                    it.id = "163"
                } else if (menuType == MenuType.VIDEO.value) {
                    it.id = "165"
                } else {
                    it.id = it.title
                }
            }
        }
        menus = menuList

        // 设置项
        val settingJson = ResourceUtils.readAssets2String(CONFIG_SETTING_PATH)
        // A malformed config.json produces a ConfigSettingEntity with its constructor defaults
        // rather than throwing.
        config = if (!CommonUtils.isNullorEmpty(settingJson)) {
            try {
                GsonUtils.fromJson(settingJson, ConfigSettingEntity::class.java)
            } catch (e: Exception) {
                ConfigSettingEntity()
            }

        } else {
            ConfigSettingEntity()
        }

    }

    /**
     * The holder object delays creating ConfigManager until instance is first read, and JVM class
     * initialization creates it only once.
     */
    private object InstanceHolder {
        val INSTANCE = ConfigManager()
    }

    companion object {

        private const val CONFIG_PATH = "config"

        private val CONFIG_MENU_PATH = CONFIG_PATH + File.separator + "main.json"
        private val CONFIG_SETTING_PATH = CONFIG_PATH + File.separator + "config.json"

        val instance: ConfigManager
            /**
             * The JvmName sets the getter's JVM name to instance, and getInstance below returns
             * the same object.
             */
            @JvmName("instance") get() = InstanceHolder.INSTANCE

        fun getInstance() = instance

        private val defaultMenus = mutableListOf(
            HomeTabEntity(
                "ic_news", "163", type = MenuType.NEWS_TAB.value,
                imageUrlSe = "ic_news_se", name = "新闻", isDefault = true, isEntering = true
            ),
            HomeTabEntity(
                "ic_main_video", "165", type = MenuType.VIDEO.value,
                imageUrlSe = "ic_main_video_se", name = "视频"
            ),
            HomeTabEntity(
                "ic_quanmeiti", type = MenuType.MEDIA.value,
                imageUrlSe = "ic_quanmeiti_se", name = "融媒"
            ),
            HomeTabEntity(
                "ic_bianming",
                type = MenuType.LINK.value,
                imageUrlSe = "ic_bianming_se", name = "便民", url = "bianming"
            ),
            HomeTabEntity(
                "ic_mine", type = MenuType.MINE.value,
                imageUrlSe = "ic_mine_se", name = "我的"
            )
        )
    }
}
