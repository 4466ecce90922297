package com.solvefen

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import com.c.update.UpdateInfo
import com.network.ServiceLocator
import com.request.Dispatcher
import java.io.File

/** One pending update: the prompt's confirm starts the download, ignore records the version, closing releases the prompt's views. */
class UpdateAgent(@JvmField val info: UpdateInfo, @JvmField val downloader: Downloader, private val prefs: SharedPreferences) {
    fun update() = downloader.start(info.downloadUrl)

    fun ignore() = prefs.edit().putInt(IGNORED, info.versionCode).apply()

    fun onPromptClosed() = downloader.listeners.clear()

    companion object {
        const val IGNORED = "update.ignored"

        /** The update check: a newer version from the update server, unless ignored (forced ones always), is offered in the prompt. */
        @JvmStatic fun check(activity: AppCompatActivity) {
            val prefs = activity.getSharedPreferences("update", 0)
            val report = UpdatePromptHandler(activity, 1)
            Dispatcher.launch(ServiceLocator.get(UpdateApi::class.java).check()) { info ->
                val installed = activity.packageManager.getPackageInfo(activity.packageName, 0).longVersionCode
                if (info.versionCode > installed && (info.isForce || info.versionCode != prefs.getInt(IGNORED, 0))) {
                    val downloader = Downloader(NotificationUpdateNotifier(activity), File(activity.cacheDir, "update.apk"), report)
                    UpdatePromptHandler(activity, 0)(UpdateAgent(info, downloader, prefs))
                }
            }.onError = { report(UpdateMessage("Update check failed: $it", true)) }
        }
    }
}
