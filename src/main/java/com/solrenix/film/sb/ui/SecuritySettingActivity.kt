package com.solrenix.film.sb.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.props.ArgList
import com.solrenix.film.sb.R

class SecuritySettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_action)
    }

    companion object {
        @JvmField val delegatedProperties = arrayOf<ArgList>()
    }
}
