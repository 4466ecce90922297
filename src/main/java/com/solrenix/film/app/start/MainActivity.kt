package com.solrenix.film.app.start

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.api.ServiceApi
import com.app.main.R
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.SimpleStateView
import com.c.ui.state.XuSimpleStateView
import com.clickhandlers.ObserverCallback
import com.network.ServiceLocator
import com.prinolix.VodTabPageFragment
import com.quavotia.showErrorToast
import com.request.Dispatcher
import com.solvefen.UpdateAgent
import java.io.IOException

/** The launcher: the home tab page, with its columns and page JSON from the backend's home data (offline: a retry view); then the update check and the tab bar (LauncherBar: user page, history, notices). */
class MainActivity : XuArchActivity(), ObserverCallback {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadHome()
        UpdateAgent.check(this)
        LauncherBar(this)
    }

    private fun loadHome() {
        Dispatcher.launch(ServiceLocator.get(ServiceApi::class.java).home(), this) { home ->
            val page = VodTabPageFragment()
            page.arguments = Bundle().apply {
                putInt("cols", home.cols)
                putString("subSection", home.subSection?.toString())
            }
            fragmentManager.beginTransaction().replace(android.R.id.content, page).commit()
        }.onError = { if (it is IOException) showNoNetwork() else showErrorToast(this, it) }
    }

    // Without a network: the no-network state view under the tab bar, with a retry and the DoH switch.
    private fun showNoNetwork() = requireViewById<ViewGroup>(android.R.id.content).addView(XuSimpleStateView(this).apply {
        vButton.setText(R.string.common_retry)
        listenTo(vButton)
        SimpleStateView.show(this, true)
    }, 0)

    // The retry: the state view goes and the home data is asked for again.
    override fun onViewClick(view: View) {
        (view.parent as View).visibility = View.GONE
        loadHome()
    }
}
