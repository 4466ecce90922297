package com.solrenix.film.sb.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.props.ArgList
import com.solrenix.film.sb.R
import com.zalvilix.UiActions

class PlayActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sb_activity_play)
        UiActions(28)(window.decorView)
    }

    companion object {
        @JvmField val delegatedProperties = arrayOf<ArgList>()
        @JvmField val properties = delegatedProperties
    }
}
