/*
 * Shows the action layout and hands clicks on its one button to ClickRouter, with this activity
 * and the argument 10.
 */
package com.solrenix.film.sb.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.listeners.ClickRouter
import com.solrenix.film.sb.R

class SecuritySettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_action)
        // requireViewById throws if the layout has no btn_action, instead of returning null.
        requireViewById<View>(R.id.btn_action).setOnClickListener(ClickRouter(this, 10))
    }
}
