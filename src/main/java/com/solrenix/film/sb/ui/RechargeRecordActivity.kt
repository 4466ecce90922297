package com.solrenix.film.sb.ui

import android.os.Bundle
import com.api.ServiceApi
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.StateLayout
import com.ixleza.LambdaDispatcher
import com.network.ServiceLocator
import com.request.Dispatcher

/** The wallet's top-up records; with none, its StateLayout shows the empty state of LambdaDispatcher(3). */
class RechargeRecordActivity : XuArchActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val stateLayout = StateLayout(this)
        stateLayout.emptyState = LambdaDispatcher(3)
        setContentView(stateLayout)
        Dispatcher.launch(ServiceLocator.get(ServiceApi::class.java).rechargeRecords(), this) {
            if (it.isSuccess() && it.data.isNullOrEmpty()) stateLayout.showEmpty()
        }
    }
}
