package com.zalvilix

import android.view.View
import com.settings.SettingsHolder

/** Click blocks of the app's views by kind: 0 switches the API client's DNS-over-HTTPS setting. */
class ClickActions(private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> SettingsHolder.doh = !SettingsHolder.doh
        }
    }
}
