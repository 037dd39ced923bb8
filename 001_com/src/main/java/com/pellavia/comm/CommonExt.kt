/*
 * Shared extensions for storage and UI: two lazily created MMKV stores with property delegates,
 * click throttling kept in a view tag, visibility and string helpers, a countdown bound to a
 * lifecycle, and Fresco and ImageView loading. Extensions that Java also calls get a top-level
 * twin with its own @JvmName. onClick and the get/set functions all use the same last_click_time
 * tag slot, so each can see the others' updates.
 */
package com.pellavia.comm

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.tencent.mmkv.MMKV
import java.util.concurrent.TimeUnit
import kotlin.properties.ReadWriteProperty
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Created by its initializer on first access and reused after that; diggMmkv below works the same
 * way with its own initializer.
 */
val mmkv: MMKV by lazy(PreferencesMmkvClosure2)

val diggMmkv: MMKV by lazy(PreferencesDiggMmkvClosure2)

@Suppress("UNCHECKED_CAST")
private fun <T> MMKV.delegate(key: String?, default: T, getter: MMKV.(String, Any?) -> Any?, setter: MMKV.(String, Any?) -> Unit) =
    MmkvPropertyDelegate(getter, this, key, default, setter) as ReadWriteProperty<Any, T>

fun MMKV.boolean(key: String? = null, default: Boolean = false) =
    delegate(key, default, { k, d -> decodeBool(k, d as Boolean) }, { k, v -> encode(k, v as Boolean) })

fun MMKV.int(key: String? = null, default: Int = 0) =
    delegate(key, default, { k, d -> decodeInt(k, d as Int) }, { k, v -> encode(k, v as Int) })

fun MMKV.string(key: String? = null, default: String = "") =
    delegate(key, default, { k, d -> decodeString(k, d as String) ?: d }, { k, v -> encode(k, v as String) })

@Suppress("UNCHECKED_CAST")
fun <T : Parcelable> MMKV.parcelable(key: String? = null, default: T) =
    ParcelableMmkvDelegate(this, key, default) as ReadWriteProperty<Any, T>

// 点击防抖：每个 View 在 tag 里记下最后一次点击时间
var <T : View> T.lastClickTime: Long
    get() = getTag(R.id.last_click_time) as? Long ?: 0L
    set(value) = setTag(R.id.last_click_time, value)

/**
 * The top-level and extension forms would both compile to a static getLastClickTime(View), so each
 * one gets a separate JVM name.
 */
@JvmName("lastClickTimeOf")
fun <T : View> getLastClickTime(view: T): Long = view.lastClickTime

@JvmName("lastClickTimeOfThis")
fun <T : View> T.getLastClickTime(): Long = lastClickTime

@JvmName("putLastClickTime")
fun <T : View> setLastClickTime(view: T, time: Long) {
    view.lastClickTime = time
}

@JvmName("putLastClickTimeOfThis")
fun <T : View> T.setLastClickTime(time: Long) {
    lastClickTime = time
}

/**
 * Runs block only when more than interval ms have passed since the last click that was accepted,
 * and rejected clicks leave the time unchanged. With 800, a click at t runs, a click at t+700 is
 * skipped, and a click at t+801 runs.
 */
fun <T : View> T.onClick(interval: Long = 800L, block: (T) -> Unit) = setOnClickListener {
    val now = System.currentTimeMillis()
    if (now - lastClickTime > interval) {
        lastClickTime = now
        block(this)
    }
}

fun View.isVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@JvmName("setVisible")
fun isVisible(view: View, visible: Boolean) = view.isVisible(visible)

fun getString(context: Context, @StringRes id: Int, vararg args: Any): String = context.getString(id, *args)

/**
 * 随生命周期取消的倒计时：从 total 数到 1，每 interval 秒一次
 */
fun LifecycleOwner.lifecycleCountdown(
    total: Int,
    interval: Long = 1L,
    onStart: () -> Unit = {},
    onTick: (Long) -> Unit = {},
    onFinish: () -> Unit = {}
): Job = lifecycleScope.launch {
    onStart()
    // With total 3 and interval 1, the calls are onTick(3), wait 1 s, onTick(2), wait, onTick(1),
    // wait, then onFinish about 3 s after the start. If total is 0 or less, onFinish runs at once.
    // lifecycleScope cancels the job when the owner is destroyed.
    for (left in total downTo 1) {
        onTick(left.toLong())
        delay(TimeUnit.SECONDS.toMillis(interval))
    }
    onFinish()
}

fun SimpleDraweeView.loadURI(url: String) = setImageURI(url)

fun SimpleDraweeView.loadURI(url: String, width: Int, height: Int) {
    val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
        .setResizeOptions(ResizeOptions(width, height))
        .build()
    controller = Fresco.newDraweeControllerBuilder().setOldController(controller).setImageRequest(request).build()
}

@JvmName("loadUri")
fun loadURI(view: SimpleDraweeView, url: String, width: Int, height: Int) = view.loadURI(url, width, height)

fun ImageView.setImageName(name: String) {
    // Looks up the drawable by its name at run time; getIdentifier gives 0 when no drawable has
    // that name.
    setImageResource(resources.getIdentifier(name, "drawable", context.packageName))
}

@JvmName("setImageNameOf")
fun setImageName(view: ImageView, name: String) = view.setImageName(name)
