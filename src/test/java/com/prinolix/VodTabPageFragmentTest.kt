/*
 * Adds VodTabPageFragment with given arguments to a plain activity and checks its page list. The
 * cols argument sets the grid's column count, and the subSection JSON supplies the items, shown by
 * their names.
 */
package com.prinolix

import android.app.Activity
import android.os.Bundle
import com.app.main.R
import com.c.ui.widget.SimpleVodTabPageList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VodTabPageFragmentTest {
    private fun show(args: Bundle): SimpleVodTabPageList {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val page = VodTabPageFragment().apply { arguments = args }
        // commitNow attaches the fragment synchronously, so its view exists before the lookup.
        activity.fragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return activity.findViewById<SimpleVodTabPageList>(R.id.page_list)!!.apply { measure(800, 800) }
    }

    @Test
    fun showsThePageItemsInItsColumnsAndNoneWithoutPage() {
        val list = show(Bundle().apply {
            putInt("cols", 3)
            putString("subSection", """{"items":[{"name":"A"},{"name":"B"}]}""")
        })
        assertEquals(3, list.numColumns)
        assertEquals(listOf("A", "B"), (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })
        // Without a subSection argument, the list is empty rather than failing.
        assertEquals(0, show(Bundle().apply { putInt("cols", 2) }).adapter.count)
    }
}
