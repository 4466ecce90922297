package com.solrenix.film.sb.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.solrenix.film.sb.R

class SecurityPhoneActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_back)
    }

    companion object {
        const val stability = 0
    }
}
