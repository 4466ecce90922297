package com.solrenix.film.sb.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.bridge.ColorBridge
import com.listeners.ClickRouter
import com.solrenix.film.sb.R

// The app's web screen: shows the page given as EXTRA_URL, with JavaScript and the status-bar colour bridge.
class SbWebActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sb_activity_web)
        requireViewById<View>(R.id.iv_back).setOnClickListener(ClickRouter(this, 7))
        val web = requireViewById<WebView>(R.id.web_view)
        web.settings.javaScriptEnabled = true
        web.addJavascriptInterface(ColorBridge(this), "bridge")
        web.loadUrl(intent.getStringExtra(EXTRA_URL)!!)
    }

    companion object {
        const val EXTRA_URL = "url"
    }
}
