/*
 * Streams the update package into the target file on a worker thread and returns to the main
 * looper for every UI step. Progress goes to the listeners and the notifier only when the whole
 * percent rises. At the end the notifier is cancelled and report gets one success or error
 * message.
 */
package com.solvefen

import android.os.Handler
import android.os.Looper
import com.download.DownloadTask
import com.network.ServiceLocator
import java.io.File
import kotlin.concurrent.thread

/** Fetches the package into file off the main thread; progress goes to the listeners and the notifier; a DownloadTask settles with the file or the error, and report gets it. */
class Downloader(private val notifier: UpdateNotifier, private val file: File, private val report: (UpdateMessage) -> Any?) {
    @JvmField val listeners: MutableList<ProgressListener> = ArrayList()
    /**
     * The worker reaches listeners, notifier and report only through posts to this handler.
     */
    private val main = Handler(Looper.getMainLooper())

    fun start(url: String?) {
        notifier.show()
        thread {
            // A null url, a non-success status, a missing body or a read or write error all become
            // this result's failure rather than escaping the thread.
            val result = runCatching {
                val response = ServiceLocator.get(UpdateApi::class.java).download(requireNotNull(url) { "no download URL" }).execute()
                check(response.isSuccessful) { "HTTP ${response.code()}" }
                response.body()!!.use { body ->
                    val input = body.byteStream()
                    val buffer = ByteArray(8192)
                    var done = 0L
                    var shown = 0
                    file.outputStream().use { out ->
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            out.write(buffer, 0, n)
                            done += n
                            // Whole percent of contentLength: 8192 of 100000 bytes gives 819200 /
                            // 100000 = 8, and the next read, at 16384 bytes, gives 16 and posts
                            // again.
                            val percent = (done * 100 / body.contentLength()).toInt()
                            if (percent > shown) {
                                shown = percent
                                main.post { listeners.forEach { it.onProgress(percent) }; notifier.showProgress(percent.toFloat()) }
                            }
                        }
                    }
                }
            }
            val task = DownloadTask()
            result.fold({ task.succeed(file) }, { task.failWith(it.message) })
            main.post {
                notifier.cancel()
                report(task.error?.let { UpdateMessage("Update download failed: $it", true) } ?: UpdateMessage("Update downloaded: ${task.result}", false))
            }
        }
    }
}
