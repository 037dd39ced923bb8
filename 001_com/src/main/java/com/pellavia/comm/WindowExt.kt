/*
 * Reads and sets one Activity window's brightness on a 0–1 scale.
 */
package com.pellavia.comm

import android.app.Activity
import android.provider.Settings
import android.view.WindowManager

/**
 * 当前窗口亮度（0~1）；窗口未单独设置时取系统亮度
 */
fun getWindowBrightness(activity: Activity): Float {
    val brightness = activity.window.attributes.screenBrightness
    // A negative value means the window follows the system setting.
    if (brightness >= 0) return brightness
    return try {
        // System brightness runs from 0 to 255, so 128 gives about 0.5; 0.5 is also the fallback
        // value.
        Settings.System.getInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS) / 255f
    } catch (e: Settings.SettingNotFoundException) {
        0.5f
    }
}

/**
 * 设置当前窗口亮度（0~1，负数恢复跟随系统）
 */
fun setWindowBrightness(activity: Activity, brightness: Float) {
    val window = activity.window
    window.attributes = window.attributes.apply {
        screenBrightness = if (brightness < 0) WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE else brightness.coerceAtMost(1f)
    }
}
