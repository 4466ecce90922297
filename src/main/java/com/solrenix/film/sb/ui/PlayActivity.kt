/*
 * Shows the play layout and routes its back icon to ClickRouter kind 5. It then hands the window's
 * decor view to UiActions kind 28, after the content is set.
 */
package com.solrenix.film.sb.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.listeners.ClickRouter
import com.solrenix.film.sb.R
import com.zalvilix.UiActions

class PlayActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sb_activity_play)
        requireViewById<View>(R.id.iv_back).setOnClickListener(ClickRouter(this, 5))
        UiActions(28)(window.decorView)
    }
}
