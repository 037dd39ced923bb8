/*
 * Maps a theme number to the skin package paths to load; the default theme is 0.
 */
package unnamed

import com.pellavia.comm.skin.SkinHelper
import org.alee.component.skin.service.IOptionFactory
import org.alee.component.skin.service.IThemeSkinOption
import java.io.File

/**
 * 换肤页面的配置：0 内置主题、1 黑夜（内置皮肤包 night.skin）、2 外部下载的皮肤包
 */
class SkinPageProvider : IOptionFactory {
    override fun defaultTheme() = 0

    /**
     * Theme 1 uses night.skin and theme 2 the stored skinName, both under SkinHelper.skinPath. Any
     * other theme loads no package.
     */
    override fun requireOption(theme: Int) = IThemeSkinOption {
        when (theme) {
            1 -> linkedSetOf(SkinHelper.skinPath + File.separator + NIGHT_SKIN)
            2 -> linkedSetOf(SkinHelper.skinPath + File.separator + SkinPreferences.skinName)
            else -> linkedSetOf()
        }
    }

    companion object {
        /**
         * 黑夜模式皮肤包（assets/skins 内，由 002_night 打包）
         */
        const val NIGHT_SKIN = "night.skin"
    }
}
