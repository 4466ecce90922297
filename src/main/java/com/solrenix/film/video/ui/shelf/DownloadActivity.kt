package com.solrenix.film.video.ui.shelf

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.solrenix.film.video.R

class DownloadActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_back)
    }

    companion object {
        const val stability = 0
    }
}
