/*
 * Reads a column count and an optional JSON subsection from the fragment's arguments, parses the
 * JSON into page data and, on show(), passes the column count and the items to the bound list
 * widget.
 */
package com.prinolix

import com.app.main.R
import com.args.ArgumentDelegate
import com.base.BaseFragment
import com.c.data.VodTabPageData
import com.c.ui.widget.SimpleVodTabPageList
import com.json.JsonUtils as JsonParsers
import com.views.bindView

class VodTabPageFragment() : BaseFragment(R.layout.fragment_vod_tab_page) {
    private val cols: Int by ArgumentDelegate()
    private val subSection: String? by ArgumentDelegate("", 2)

    override fun show() {
        // A null subsection gives null data, so the list still receives an empty item list rather
        // than keeping its old items.
        val data = subSection?.let {
            JsonParsers.of(VodTabPageData::class.java).parse(it)
        }
        val items = data?.items.orEmpty()
        pageList.value.setCols(cols)
        pageList.value.setItems(items)
    }

    /**
     * Declared after show(), but its initializer runs during construction, so it is set before
     * show() can read it.
     */
    private val pageList = bindView<SimpleVodTabPageList>(this, R.id.page_list)
}
