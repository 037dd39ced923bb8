/*
 * On each activity start, applies the chosen typeface to the text views under that activity's
 * decor view.
 */
package unnamed

import android.app.Activity
import com.blankj.utilcode.util.Utils

/**
 * 页面启动后应用字体
 */
class SkinActivityCallbacks : Utils.ActivityLifecycleCallbacks() {
    override fun onActivityStarted(activity: Activity) {
        SkinTypefaceManager.getInstance().apply(activity.window.decorView)
    }
}
