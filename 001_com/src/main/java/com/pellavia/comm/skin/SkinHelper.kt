/*
 * Serves colors, drawables and bitmaps from the current theme skin pack, and also manages which
 * skin is active, whether built-in, night or downloaded. Call apply first: it sets skinPath,
 * registers the activity callbacks, initialises the window manager, adds the executor builder and
 * sets the typeface. copySkins, downloadSkin and isInSkinDir all depend on that path. The active
 * state is stored in two places, AppPreferences.darkMode and SkinPreferences.skinName. setDarkMode
 * writes both through setTheme, while syncTheme only reads them back and switches the service to
 * match.
 */
package com.pellavia.comm.skin

import android.app.Application
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils

import androidx.core.content.ContextCompat

import java.io.File

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.alee.component.skin.page.WindowManager
import org.alee.component.skin.service.ISwitchThemeSkinObserver
import org.alee.component.skin.service.ThemeSkinService

import com.blankj.utilcode.util.ActivityUtils
import unnamed.AppContext
import com.blankj.utilcode.util.AppUtils
import unnamed.AppPreferences
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.GlobalScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ResourceUtils
import unnamed.SkinActivityCallbacks
import unnamed.SkinExecutorBuilder
import unnamed.SkinPageProvider
import unnamed.SkinPreferences
import unnamed.SkinTypefaceManager

import zlc.season.downloadx.State
import zlc.season.downloadx.core.DownloadTask
import zlc.season.downloadx.download

/**
 * 皮肤包
 */
object SkinHelper {
    /**
     * 应用内置皮肤包文件名
     */
    private const val SKIN_DIR_NAME = "skins"


    /**
     * This is assigned only in apply, so copySkins or downloadSkin called before apply throws
     * UninitializedPropertyAccessException.
     */
    lateinit var skinPath: String

    /**
     * This single instance is what apply hands to ActivityUtils.
     */
    private val callbacks = SkinActivityCallbacks()

    /**
     * 获取BitMap
     *
     * @param mResId 资源id
     * @return bitMap
     */
    @JvmStatic
    fun getBitmapForDrawable(mResId: Int): Bitmap? {
        return ThemeSkinService
            .getInstance()
            .currentThemeSkinPack
            .getBitmapForDrawable(mResId)
    }

    /**
     * 获取颜色
     */
    @JvmStatic
    fun getColor(
        mResId: Int,
        isSkin: Boolean = true,
    ): Int {
        // Plain app resources are used only when the caller opts out of skinning and night mode is
        // off. For example, getColor(id, false) still goes through the skin pack while darkMode is
        // true.
        return if (!isSkin && !AppPreferences.darkMode) {
            ColorUtils.getColor(mResId)
        } else {
            ThemeSkinService
                .getInstance()
                .currentThemeSkinPack
                .getColor(mResId)
        }
    }

    /**
     * 获取ColorStateList
     */
    @JvmStatic
    fun getColorStateList(
        mResId: Int,
        isSkin: Boolean = true,
    ): ColorStateList? {
        // This uses the same fallback rule as getColor, with the context taken from AppContext.
        return if (!isSkin && !AppPreferences.darkMode) {
            ContextCompat.getColorStateList(
                AppContext.getApp(),
                mResId
            )
        } else {
            ThemeSkinService
                .getInstance()
                .currentThemeSkinPack
                .getColorStateList(mResId)
        }
    }

    /**
     * 获取drawable
     */
    @JvmStatic
    fun getDrawable(
        mResId: Int,
        isSkin: Boolean = true,
    ): Drawable? {
        // This uses the same fallback rule as getColor.
        return if (!isSkin && !AppPreferences.darkMode) {
            ResourceUtils.getDrawable(mResId)
        } else {
            ThemeSkinService
                .getInstance()
                .currentThemeSkinPack
                .getDrawable(mResId)
        }
    }

    /**
     * 是否需要暗状态栏字体
     */
    @JvmStatic
    fun isDarkFont(): Boolean {
        // This is true only after setTheme(1), because every setTheme call stores state == 1.
        return AppPreferences.darkMode
    }

    /**
     * 设置皮肤主题状态
     * 0 内置主题、1 黑夜、2 外部皮肤包
     */
    private fun setTheme(
        state: Int
    ) {
        // 设置主题模式
        AppPreferences.darkMode = state == 1
        // The state values are 0 for the built-in theme, 1 for night and 2 for the downloaded
        // pack. States 0 and 2 both leave darkMode false.
        ThemeSkinService.getInstance().switchThemeSkin(state)
    }

    /**
     * 加入主题更改观察者
     */
    fun addObserver(observer: ISwitchThemeSkinObserver) {
        ThemeSkinService.getInstance().subscribeSwitchThemeSkin(observer)
    }

    /**
     * 应用皮肤包
     */
    fun apply(application: Application) {
        // 加入事件监听
        ActivityUtils.addActivityLifecycleCallbacks(callbacks)
        // 设置皮肤包路径
        skinPath = PathUtils.getAppDataPathExternalFirst() + File.separator + SKIN_DIR_NAME
        // 初始化
        WindowManager.getInstance().init(application, SkinPageProvider())
        // This runs after WindowManager is initialised with the page provider.
        ThemeSkinService.getInstance().addThemeSkinExecutorBuilder(SkinExecutorBuilder())
        // The typeface is loaded from the app's assets each time apply runs.
        SkinTypefaceManager
            .getInstance()
            .setEnable(true)
            .switchTypeface(
                Typeface.createFromAsset(
                    application.assets,
                    "fonts/FZBIAOYSJW.TTF"
                )
            )
    }

    /**
     * 拷贝皮肤包到额外存储目录
     */
    fun copySkins() {
        // 判断复制
        if (
            SkinPreferences.skinVersion.isEmpty()
            || !TextUtils.equals(SkinPreferences.skinVersion, AppUtils.getAppVersionName())
            || FileUtils.getLength(skinPath) <= 0L
        ) {
            // Copying happens when no version is stored, when the stored version differs from the
            // current app version (for example "1.2" stored against "1.3" running), or when
            // skinPath has a length of zero or less.
            LogUtils.d(
                "皮肤包路径",
                skinPath,
                FileUtils.createOrExistsDir(skinPath)
            )
            LogUtils.d(
                "皮肤包拷贝",
                ResourceUtils.copyFileFromAssets(SKIN_DIR_NAME, skinPath)
            )
            // The version is recorded whatever the copy returned, because that result is only
            // logged.
            SkinPreferences.skinVersion = AppUtils.getAppVersionName()
        }
    }

    /**
     * 下载皮肤包并且加载
     */
    fun downloadSkin(
        skinName: String,
        skinUrl: String,
    ) {
        LogUtils.d("下载皮肤包并且加载", skinName, skinUrl)
        // An empty name or URL clears the stored skin, so syncTheme falls back to state 1 or state
        // 0.
        if (skinName.isEmpty() || skinUrl.isEmpty()) {
            SkinPreferences.skinName = ""
            syncTheme()
            return
        }
        val path = skinPath + File.separator + skinName
        // 皮肤包文件必须位于皮肤包目录内
        if (!isInSkinDir(path)) return
        // If the same skin is already on disk, the stored state is reapplied with no network call.
        if (TextUtils.equals(SkinPreferences.skinName, skinName) && FileUtils.isFileExists(path)) {
            // 已经下载过了
            syncTheme()
            return
        }
        // 皮肤包，不允许zip压缩格式
        if (skinName.endsWith("zip")) return
        // 删除下载
        FileUtils.delete(path)
        // 创建目录
        LogUtils.d("皮肤包路径", skinPath, FileUtils.createOrExistsDir(skinPath))
        // 开始下载
        val task = GlobalScope.download(skinUrl, skinName, skinPath)
        // Collection runs on GlobalScope. On Succeed, the skin name is persisted and state 2 is
        // applied, which also clears darkMode.
        task.state().onEach { state ->
            if (state is State.Succeed) {
                // 下载完毕并且加载皮肤包
                LogUtils.d("下载成功开始加载")
                SkinPreferences.skinName = skinName
                setTheme(2)
            }
        }.launchIn(GlobalScope)
        // The download starts only here, after the state collector has been launched.
        task.start()
    }

    /**
     * 判断文件路径是否位于皮肤包目录内
     */
    private fun isInSkinDir(path: String): Boolean {
        // Comparing canonical paths removes ".." segments and symlinks before the check.
        val base = File(skinPath).canonicalPath
        val target = File(path).canonicalPath
        // The trailing separator keeps a sibling such as "/data/skinsX" from matching
        // "/data/skins". With skinPath "/data/skins", a name of "../x" resolves to "/data/x" and
        // the check fails.
        return target.startsWith(base + File.separator)
    }

    /**
     * 移除主题更改观察者
     */
    fun removeObserver(observer: ISwitchThemeSkinObserver) {
        ThemeSkinService.getInstance().unsubscribeSwitchThemeSkin(observer)
    }

    /**
     * 更改当前的主题模式
     *
     * @param isDark 是否为黑夜模式
     */
    fun setDarkMode(isDark: Boolean) {
        // Unlike syncTheme, this path persists darkMode through setTheme.
        if (isDark) {
            // 暗夜模式
            setTheme(1)
        } else {
            when {
                // State 2 is chosen only when a downloaded skin name is stored. The file itself is
                // not checked here.
                SkinPreferences.skinName.isNotEmpty() -> {
                    setTheme(2)
                }
                else -> {
                    setTheme(0)
                }
            }
        }
    }

    /**
     * 同步更新皮肤
     */
    fun syncTheme() {
        // This reapplies the stored state without writing any preferences. It mirrors setDarkMode
        // but calls the service directly.
        if (AppPreferences.darkMode) {
            ThemeSkinService.getInstance().switchThemeSkin(1)
        } else {
            when {
                SkinPreferences.skinName.isNotEmpty() -> {
                    ThemeSkinService.getInstance().switchThemeSkin(2)
                }
                else -> {
                    ThemeSkinService.getInstance().switchThemeSkin(0)
                }
            }
        }
    }

}
