/*
 * All behaviour comes from BackScreenActivity, constructed with the argument 11.
 */
package com.solrenix.film.sb.ui

import com.c.ui.arch.BackScreenActivity

class TradeResultActivity : BackScreenActivity(11) {
}
