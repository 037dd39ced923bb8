/*
 * Exposes the running Application obtained from Utils.getApp, both as a property (named
 * application for Java callers) and as a function.
 */
package unnamed

import android.app.Application
import com.blankj.utilcode.util.Utils

/**
 * 全局 Application
 */
object AppContext {
    val app: Application
        @JvmName("application") get() = Utils.getApp()

    fun getApp(): Application = Utils.getApp()
}
