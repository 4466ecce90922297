package com.solrenix.film.app.start

import android.os.Bundle
import com.api.ServiceApi
import com.c.ui.arch.XuArchActivity
import com.network.ServiceLocator
import com.prinolix.VodTabPageFragment
import com.request.Dispatcher
import com.solvefen.UpdateAgent

/** The launcher: the home tab page, with its columns and page JSON from the backend's home data; then the update check. */
class MainActivity : XuArchActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Dispatcher.launch(ServiceLocator.get(ServiceApi::class.java).home(), this) { home ->
            val page = VodTabPageFragment()
            page.arguments = Bundle().apply {
                putInt("cols", home.cols)
                putString("subSection", home.subSection?.toString())
            }
            fragmentManager.beginTransaction().replace(android.R.id.content, page).commit()
        }
        UpdateAgent.check(this)
        LauncherBar(this)
    }
}
