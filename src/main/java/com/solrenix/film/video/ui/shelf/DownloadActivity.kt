package com.solrenix.film.video.ui.shelf

import android.os.Bundle
import com.api.VodApi
import com.c.ui.arch.BackScreenActivity
import com.ixleza.LambdaDispatcher
import com.network.ServiceLocator
import com.request.Dispatcher

// The download shelf: asks the backend to download the video of extra "id" when given one.
class DownloadActivity : BackScreenActivity(27) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra("id")) Dispatcher.launch(ServiceLocator.get(VodApi::class.java).download(mapOf("vodId" to intent.getLongExtra("id", 0))), LambdaDispatcher(13))
    }
}
