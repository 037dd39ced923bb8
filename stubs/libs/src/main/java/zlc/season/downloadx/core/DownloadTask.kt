// Stand-in for DownloadX's DownloadTask (ssseasonnn/DownloadX, JitPack only), which the Maven registry does not serve.
// Really downloads, with java.net.URLConnection on Dispatchers.IO: into "<saveName>.download", renamed to saveName
// when complete. The state goes None → Waiting → Downloading (progress) → Succeed, or Failed, or Stopped if cancelled.
package zlc.season.downloadx.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import zlc.season.downloadx.State
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext

class Progress(val downloadSize: Long = 0, val totalSize: Long = 0)

class DownloadTask(
    private val coroutineScope: CoroutineScope,
    val url: String,
    val saveName: String,
    val savePath: String,
) {
    private val stateFlow = MutableStateFlow<State>(State.None())
    private var job: Job? = null

    fun state(): StateFlow<State> = stateFlow

    /** The downloaded file, once it exists. */
    fun file(): File? = File(savePath, saveName).takeIf { it.isFile }

    fun start() {
        if (job?.isActive == true) return
        stateFlow.value = State.Waiting(stateFlow.value.progress)
        job = coroutineScope.launch(Dispatchers.IO) {
            val temp = File(savePath, "$saveName.download")
            try {
                download(temp)
            } catch (e: CancellationException) {
                stateFlow.value = State.Stopped(stateFlow.value.progress)
                throw e
            } catch (e: Exception) {
                temp.delete()
                stateFlow.value = State.Failed(stateFlow.value.progress)
            }
        }
    }

    private suspend fun download(temp: File) {
        val connection = URL(url).openConnection()
        connection.connectTimeout = 15_000
        connection.readTimeout = 30_000
        try {
            if (connection is HttpURLConnection && connection.responseCode !in 200..299) {
                throw IOException("HTTP ${connection.responseCode} for $url")
            }
            val total = connection.contentLengthLong.coerceAtLeast(0)
            var done = 0L
            stateFlow.value = State.Downloading(Progress(0, total))
            File(savePath).mkdirs()
            // Each start reads the file again from its first byte over one connection with no
            // range request, overwriting the temp file, whereas the library can resume a stopped
            // download.
            connection.getInputStream().use { input ->
                temp.outputStream().use { output ->
                    val buffer = ByteArray(16 * 1024)
                    while (true) {
                        coroutineContext.ensureActive()
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        stateFlow.value = State.Downloading(Progress(done, total))
                    }
                }
            }
            val target = File(savePath, saveName)
            target.delete()
            if (!temp.renameTo(target)) throw IOException("cannot rename $temp to $target")
            stateFlow.value = State.Succeed(Progress(done, if (total > 0) total else done))
        } finally {
            (connection as? HttpURLConnection)?.disconnect()
        }
    }
}
