package com.solrenix.film.sb.ui

import com.c.ui.arch.BackScreenActivity
import com.props.ArgList

class TradeWayDetailActivity : BackScreenActivity(12) {
    companion object {
        @JvmField val delegatedProperties = arrayOf<ArgList>()
    }
}
