/*
 * Inflates the trade layout without a parent and fetches its amount input and two buttons;
 * requireViewById throws at construction if an id is missing.
 */
package com.trade

import android.content.Context
import android.view.View
import android.widget.TextView
import com.kkdyC1V251011.T090045.R

class TradeBinding(context: Context) {
    val root: View = View.inflate(context, R.layout.activity_trade, null)
    val amountInput = root.requireViewById<TextView>(R.id.amount_input)
    val all = root.requireViewById<View>(R.id.btn_all)
    val withdraw = root.requireViewById<View>(R.id.btn_action)
}
