package com.c.ui.arch

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.kkdyC1V251011.T090045.R
import com.listeners.ClickRouter

// A screen showing just its back button, which closes it through ClickRouter(this, backKind).
open class BackScreenActivity(private val backKind: Int) : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_back)
        requireViewById<View>(R.id.iv_back).setOnClickListener(ClickRouter(this, backKind))
    }
}
