/*
 * Asks the launcher to pin a home screen shortcut with the app icon and the given name; tapping it
 * opens the URL in SimpleWebActivity with the name as the title.
 */
package unnamed

import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.blankj.utilcode.util.Utils
import com.pellavia.comm.R

/**
 * 桌面快捷方式：点击后用通用网页打开 url
 */
object ShortcutHelper {
    fun add(id: String, name: String, url: String) {
        val context = Utils.getApp()
        // Launchers that cannot pin shortcuts get nothing, and the caller receives no error.
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) return
        val intent = Intent(Intent.ACTION_VIEW)
            .setClassName(context, "com.pellavia.comm.ui.SimpleWebActivity")
            .putExtra("URL", url)
            .putExtra("TITLE", name)
        val shortcut = ShortcutInfoCompat.Builder(context, id)
            .setShortLabel(name)
            .setIcon(IconCompat.createWithResource(context, R.mipmap.ic_launcher))
            .setIntent(intent)
            .build()
        // Returns without waiting; with a null callback, the app is never told whether the
        // shortcut was pinned.
        ShortcutManagerCompat.requestPinShortcut(context, shortcut, null)
    }
}
