@file:OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)

package com.request

import android.os.Handler
import android.os.Looper
import com.c.ui.arch.XuArchActivity
import com.http.HttpStatusException
import kotlinx.coroutines.GlobalScope
import com.quavotia.SilentException
import com.quavotia.showErrorToast
import com.zalvilix.UiActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import retrofit2.Call

/**
 * Runs a request off the main thread and reports on it: success to onSuccess, failure to the handle's onError
 * (or, without one, showErrorToast when the scope is a screen, else the app's default error callback), then the complete actions.
 * A request whose screen closed (its scope cancelled) fails with SilentException.
 */
object Dispatcher {
    @JvmStatic
    fun <T> launch(request: Call<T>, scope: CoroutineScope, onSuccess: (T) -> Any?): Handle<T> {
        val handle = Handle(onSuccess)
        scope.launch(Dispatchers.IO, CoroutineStart.ATOMIC) {
            val result = runCatching {
                val response = request.execute()
                if (!response.isSuccessful) throw HttpStatusException(response.code(), response.errorBody()?.string())
                @Suppress("UNCHECKED_CAST")
                response.body() as T
            }
            Handler(Looper.getMainLooper()).post { handle.deliver(result, scope) }
        }
        return handle
    }

    @JvmStatic
    fun <T> launch(request: Call<T>, onSuccess: (T) -> Any?) = launch(request, GlobalScope, onSuccess)
}

class Handle<T>(private val onSuccess: (T) -> Any?) {
    @JvmField var onError: ((Throwable) -> Any?)? = null
    @JvmField val completeActions: MutableList<() -> Unit> = ArrayList()

    internal fun deliver(result: Result<T>, scope: CoroutineScope) {
        (if (scope.isActive) result else Result.failure(SilentException("the screen closed"))).fold(onSuccess) { error ->
            val handler = onError
            if (handler != null) handler(error) else if (scope is XuArchActivity) showErrorToast(scope, error) else UiActions(29)(error)
        }
        completeActions.forEach { it() }
    }
}
