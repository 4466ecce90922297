/*
 * Starts the main screen under Robolectric against the test backend, which answers the home,
 * history and update requests with fixed JSON. It then checks the home grid, the update dialog,
 * the history tab and the way back to home. The answers are registered before the activity is
 * built, so each request the screen makes finds its answer. Popping the back stack brings back the
 * home list only after the history fragment has replaced it.
 */
package com.solrenix.film.app.start

import com.app.main.R
import com.backend.BackendServer
import com.c.ui.widget.SimpleVodTabPageList
import com.request.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appStartsOnTheHomePage() {
        BackendServer.start()
        BackendServer.answer("home", 200, """{"cols":2,"subSection":{"items":[{"name":"Film A"},{"name":"Film B"},{"name":"Film C"}]}}""")
        BackendServer.answer("history", 200, """{"cols":1,"subSection":{"items":[{"name":"Film D"}]}}""")
        BackendServer.answer("update", 200, """{"versionCode":99,"updateContent":"v99"}""")
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitMain { activity.findViewById<SimpleVodTabPageList>(R.id.page_list) != null }
        // The list is measured before numColumns is read; the value expected there comes from cols
        // 2 in the home answer.
        val list = activity.findViewById<SimpleVodTabPageList>(R.id.page_list)!!.apply { measure(800, 800) }
        val items = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
        assertEquals(2, list.numColumns)
        assertEquals(listOf("Film A", "Film B", "Film C"), items)
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        activity.requireViewById<android.view.View>(R.id.tab_history).performClick()
        // The history tab puts a second page list into the content; its first item comes from the
        // history answer, so the wait ends once Film D is bound.
        awaitMain { (activity.fragmentManager.findFragmentById(android.R.id.content).view as SimpleVodTabPageList).adapter.getItem(0).toString() == "Film D" }
        activity.fragmentManager.popBackStackImmediate()
        // After the history fragment is popped, the home list is back with its three items from
        // the home answer.
        assertEquals(3, activity.findViewById<SimpleVodTabPageList>(R.id.page_list)!!.adapter.count)
        println("Home page: ${list.numColumns} columns, items $items; update prompt shown; history tab: [Film D]")
    }
}
