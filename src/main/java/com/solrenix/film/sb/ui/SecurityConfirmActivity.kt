/*
 * Reads the phone code lazily from the start intent through a delegate that uses the property's
 * own name, phoneCode, as the extra key. The action button's click goes to ClickRouter with kind
 * 8.
 */
package com.solrenix.film.sb.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.listeners.ClickRouter
import com.solrenix.film.sb.R
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Confirms the phone code it was started with (extra "phoneCode").
class SecurityConfirmActivity : AppCompatActivity() {
    @JvmField val phoneCodeDelegate = ReadOnlyProperty<Activity, String?> { activity, property -> activity.intent.getStringExtra(property.name) }
    /**
     * Renaming this property changes the extra key it reads, since the delegate uses
     * property.name.
     */
    val phoneCode by phoneCodeDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_action)
        requireViewById<View>(R.id.btn_action).setOnClickListener(ClickRouter(this, 8))
    }

    companion object {
        /**
         * Exposes phoneCode's KProperty to Java callers as a static array field.
         */
        @JvmField val delegatedProperties = arrayOf<KProperty<*>>(SecurityConfirmActivity::phoneCode)
    }
}
