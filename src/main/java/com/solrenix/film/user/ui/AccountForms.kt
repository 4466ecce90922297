/*
 * Three forms share one layout, a text field above a submit button. Each subclass supplies the
 * ServiceApi call to make and its UiActions kind. A submit sends the field text under the key
 * "value".
 */
package com.solrenix.film.user.ui

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.api.ServiceApi
import com.c.data.Me
import com.c.data.XuSimpleResult
import com.c.ui.arch.XuArchActivity
import com.network.ServiceLocator
import com.request.Dispatcher
import com.zalvilix.UiActions
import retrofit2.Call

/** An account form: its field is sent on submit and the answer goes to the screen's request callback (UiActions kind). */
abstract class AccountFormActivity(private val request: (ServiceApi, Map<String, String>) -> Call<XuSimpleResult<Me>>, private val kind: Int) : XuArchActivity() {
    /**
     * lazy defers building the view until onCreate first uses it, when the activity can already
     * serve as a Context.
     */
    val input by lazy { EditText(this) }
    val submit by lazy { Button(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        submit.setOnClickListener {
            // Each click reads the field again and starts a new request, so an empty field sends
            // "value" as an empty string.
            Dispatcher.launch(request(ServiceLocator.get(ServiceApi::class.java), mapOf("value" to input.text.toString())), this, UiActions(kind))
        }
        setContentView(LinearLayout(this).apply { addView(input); addView(submit) })
    }
}

/**
 * Each form pairs one ServiceApi method reference with its own kind: email binding 3, phone
 * binding 4, password reset 5.
 */
class BindEmailActivity : AccountFormActivity(ServiceApi::bindEmail, 3)

class BindPhoneActivity : AccountFormActivity(ServiceApi::bindPhone, 4)

class ForgetActivity : AccountFormActivity(ServiceApi::resetPassword, 5)
