package com.solrenix.film.sb.ui

import com.c.ui.arch.BackScreenActivity
import com.props.ArgList

class TradeResultActivity : BackScreenActivity(11) {
    companion object {
        @JvmField val delegatedProperties = arrayOf<ArgList>()
    }
}
