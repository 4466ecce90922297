package com.solrenix.film.sb.ui

import android.os.Bundle
import com.api.ServiceApi
import com.c.ui.arch.XuArchActivity
import com.network.ServiceLocator
import com.request.Dispatcher
import com.zalvilix.UiActions

/** The pay screen: requests its order; a failure goes to the payment error callback. */
class PayActivity : XuArchActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Dispatcher.launch(ServiceLocator.get(ServiceApi::class.java).payOrder(), this) {}.onError = UiActions(27)
    }
}
