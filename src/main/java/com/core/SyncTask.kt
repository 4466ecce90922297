package com.core

import android.os.Environment
import com.api.ServiceApi
import com.ixleza.LambdaDispatcher
import com.network.ServiceLocator
import com.zalvilix.UiActions
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Syncs what the backend holds for the current user (its marketing info) into the app's stores through LambdaDispatcher 21; a failure goes to the default error callback. */
class SyncTask(completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { ServiceLocator.get(ServiceApi::class.java).fetchMarketing().execute().body()!! }
            .fold(LambdaDispatcher(21)) { UiActions(29)(it) }
    }
}

object StorageConfig {
    /** The public folder of the user config file below API 30. */
    @JvmField val folderName: String = Environment.DIRECTORY_DOWNLOADS
}
