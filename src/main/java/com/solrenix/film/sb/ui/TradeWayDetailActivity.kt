/*
 * All behaviour comes from BackScreenActivity, constructed with the argument 12.
 */
package com.solrenix.film.sb.ui

import com.c.ui.arch.BackScreenActivity

class TradeWayDetailActivity : BackScreenActivity(12) {
}
