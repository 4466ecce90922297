package com.solrenix.film.video.ui.shelf

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.listeners.ClickRouter
import com.solrenix.film.video.R

class DownloadActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_back)
        requireViewById<View>(R.id.iv_back).setOnClickListener(ClickRouter(this, 27))
    }

    companion object {
        const val stability = 0
    }
}
