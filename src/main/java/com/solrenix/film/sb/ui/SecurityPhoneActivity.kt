/*
 * All behaviour comes from BackScreenActivity, constructed with the argument 9.
 */
package com.solrenix.film.sb.ui

import com.c.ui.arch.BackScreenActivity

class SecurityPhoneActivity : BackScreenActivity(9) {
}
