// Stand-in for DownloadX (ssseasonnn/DownloadX, JitPack only), which the Maven registry does not serve.
package zlc.season.downloadx

import android.os.Environment
import kotlinx.coroutines.CoroutineScope
import zlc.season.downloadx.core.DownloadTask

/** The public Downloads folder. */
val DEFAULT_SAVE_PATH: String
    get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path

/**
 * A task that downloads [url] to [savePath]/[saveName] in this scope once started. An empty [saveName] means the
 * last segment of the url's path.
 */
fun CoroutineScope.download(
    url: String,
    saveName: String = "",
    savePath: String = DEFAULT_SAVE_PATH,
): DownloadTask {
    val name = saveName.ifEmpty {
        url.substringBefore('?').substringBefore('#').substringAfterLast('/').ifEmpty { "download_" + url.hashCode().toUInt() }
    }
    return DownloadTask(this, url, name, savePath)
}
