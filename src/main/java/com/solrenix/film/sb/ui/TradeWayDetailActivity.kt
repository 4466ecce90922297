package com.solrenix.film.sb.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.listeners.ClickRouter
import com.props.ArgList
import com.solrenix.film.sb.R

class TradeWayDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_back)
        requireViewById<View>(R.id.iv_back).setOnClickListener(ClickRouter(this, 12))
    }

    companion object {
        @JvmField val delegatedProperties = arrayOf<ArgList>()
    }
}
