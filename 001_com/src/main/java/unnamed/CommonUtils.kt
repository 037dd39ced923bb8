/*
 * Collects small app-wide helpers in CommonUtils and mirrors many of them as top-level functions
 * and extensions that only delegate, so callers can use either form. Toasts, delayed main-thread
 * work, keyboard hit-testing, city-name trimming and Fresco image pausing each stand alone. The
 * only shared state is the lazily created main-thread Handler.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.facebook.drawee.backends.pipeline.Fresco
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 项目通用工具
 */
object CommonUtils {
    /**
     * Created on first use and bound to the main looper, so posted blocks run on the UI thread
     * whichever thread posts them.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun dp2px(dp: Float): Int = SizeUtils.dp2px(dp)

    /** 视频的缩略图（Android Q 起由系统生成），取不到时为 null */
    fun getVideoThumbnailBitmap(uri: android.net.Uri, context: android.content.Context, width: Int, height: Int): android.graphics.Bitmap? =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) null
        else runCatching { context.contentResolver.loadThumbnail(uri, android.util.Size(width, height), null) }.getOrNull()

    fun toast(msg: String?) {
        // Null or empty messages are dropped, so no blank toast appears.
        if (!msg.isNullOrEmpty()) ToastUtils.showShort(msg)
    }

    fun toast(@StringRes id: Int) = ToastUtils.showShort(id)

    fun isNullorEmpty(text: String?) = text.isNullOrEmpty()

    fun isNotNull(any: Any?) = any != null

    fun isNull(any: Any?) = any == null

    fun isHttp(url: String?) = url != null && (url.startsWith("http://") || url.startsWith("https://"))

    fun runOnUiThreadDelayed(onceDelayMillis: Long, block: () -> Unit) {
        // The shared Handler runs the block even after the page that posted it is gone. The
        // lifecycle overload below stops that.
        mainHandler.postDelayed(block, onceDelayMillis)
    }

    /**
     * 页面销毁后不再执行
     */
    fun runOnUiThreadDelayed(owner: LifecycleOwner, onceDelayMillis: Long, block: () -> Unit) {
        // lifecycleScope is cancelled when the owner is destroyed, which cancels the delay before
        // block runs.
        owner.lifecycleScope.launch {
            delay(onceDelayMillis)
            block()
        }
    }

    /**
     * The package name plus ".fileProvider"; for example, a package named a.b gives
     * a.b.fileProvider.
     */
    fun getAuthority() = AppUtils.getAppPackageName() + ".fileProvider"

    /**
     * 去掉城市名的 市/县/区 后缀
     */
    fun deleteSuffix(name: String?): String? =
        if (name != null && name.length > 2 && name.last() in "市县区") name.dropLast(1) else name

    /**
     * 点击位置不在输入框内时收起键盘
     */
    fun isShouldHideKeyboard(view: View?, event: MotionEvent): Boolean {
        // Any view that isn't an EditText, including null, never triggers hiding.
        if (view !is EditText) return false
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        // The strict comparisons treat a touch exactly on an edge as outside. For example, with
        // left 100 and width 200 (y inside), x 150 returns false but x 100 returns true.
        return !(event.x > left && event.x < left + view.width && event.y > top && event.y < top + view.height)
    }

    /**
     * 瑞芯微（RK）芯片的设备：网页不用硬件加速层
     */
    fun isRK() = Build.HARDWARE.lowercase().startsWith("rk")

    /**
     * 无图模式：不再从网络加载图片
     */
    fun changeImageModel() {
        // The setting is read on every call: imageMode on pauses the Fresco pipeline, off resumes
        // it. Call this again after the setting changes.
        if (AppPreferences.imageMode) Fresco.getImagePipeline().pause() else Fresco.getImagePipeline().resume()
    }
}

/**
 * The top-level forms below only forward to CommonUtils. The JvmName annotations give the
 * extensions distinct JVM names, since they would otherwise clash with the same-signature
 * top-level functions.
 */
fun dp2px(dp: Float) = CommonUtils.dp2px(dp)

fun toast(msg: String?) = CommonUtils.toast(msg)

fun toast(@StringRes id: Int) = CommonUtils.toast(id)

@JvmName("toastText")
fun String?.toast() = CommonUtils.toast(this)

@JvmName("toastRes")
fun Int.toast() = CommonUtils.toast(this)

fun isNullorEmpty(text: String?) = CommonUtils.isNullorEmpty(text)

@JvmName("isNullorEmptyReceiver")
fun String?.isNullorEmpty() = CommonUtils.isNullorEmpty(this)

fun isNotNull(any: Any?) = CommonUtils.isNotNull(any)

@JvmName("isNotNullReceiver")
fun Any?.isNotNull() = CommonUtils.isNotNull(this)

fun isNull(any: Any?) = CommonUtils.isNull(any)

fun String?.isHttp() = CommonUtils.isHttp(this)

fun runOnUiThreadDelayed(onceDelayMillis: Long, block: () -> Unit) = CommonUtils.runOnUiThreadDelayed(onceDelayMillis, block)

fun String?.deleteSuffix() = CommonUtils.deleteSuffix(this)

fun changeImageModel() = CommonUtils.changeImageModel()
