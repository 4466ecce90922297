/*
 * Holds one order's id; equality and hashing compare only that id.
 */
package com.solrenix.film.sb.data
data class TradeOrder(val id: String)
