package com.solrenix.film.app.start

import android.app.Fragment
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.api.ServiceApi
import com.c.data.AnnouncementList
import com.common.AnnouncementStore
import com.ixleza.LambdaDispatcher
import com.kkdyC1V251011.T090045.R
import com.network.ServiceLocator
import com.popup.PopupController
import com.prinolix.VodTabPageFragment
import com.request.Dispatcher
import com.userpage.UserFragment

/**
 * The launcher's tabs over the foot of its pages: "历史" shows the watch history as the home page shows its items,
 * "我的" the user page (back returns). It asks for the notices and shows the first one still due (shown fewer times
 * than its displayCount, or without one) in a popup, counting the showing.
 */
class LauncherBar(private val activity: MainActivity) : LinearLayout(activity) {
    private val api = ServiceLocator.get(ServiceApi::class.java)

    init {
        elevation = 1f
        tab(R.id.tab_history, "历史") {
            Dispatcher.launch(api.history(), activity) { history ->
                show(VodTabPageFragment().apply {
                    arguments = Bundle().apply {
                        putInt("cols", history.cols)
                        putString("subSection", history.subSection?.toString())
                    }
                })
            }.onError = LambdaDispatcher(24)
        }
        tab(R.id.tab_user, "我的") { show(UserFragment()) }
        activity.addContentView(this, FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM))
        Dispatcher.launch(api.announcements(), activity, LambdaDispatcher(22)).apply {
            onError = LambdaDispatcher(1)
            completeActions.add(::showNotice)
        }
    }

    private fun tab(id: Int, name: String, open: () -> Unit) = addView(TextView(context).also {
        it.id = id
        it.text = name
        it.setOnClickListener { open() }
    }, LayoutParams(0, -2, 1f))

    private fun show(page: Fragment) = activity.fragmentManager.beginTransaction().replace(android.R.id.content, page).addToBackStack(null).commit()

    private fun showNotice() {
        val list = AnnouncementStore.announcements.list
        val due = list.firstOrNull { it.displayCount == 0L || it.displayTotal < it.displayCount } ?: return
        AnnouncementStore.announcements = AnnouncementList(list.map { if (it === due) it.copy(displayTotal = it.displayTotal + 1) else it })
        PopupController(activity).show(due, this)
    }
}
