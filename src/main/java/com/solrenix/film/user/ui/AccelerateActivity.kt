/*
 * One button whose enabled state follows signedIn: onCreate reads the flag from the account, and a
 * click disables the button until the check-in request completes. The button is then enabled again
 * only if signedIn is still false.
 */
package com.solrenix.film.user.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.Melvetro.ClickActionLambda
import com.account.AccountManager
import com.api.UserActionApi
import com.c.ui.arch.XuArchActivity
import com.clickhandlers.ToggleClickHandler
import com.network.ServiceLocator
import com.request.Dispatcher

// Daily check-in screen.
class AccelerateActivity : XuArchActivity(), ToggleClickHandler {
    var signedIn = false
    lateinit var checkIn: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkIn = Button(this).apply { text = "签到" }
        setContentView(checkIn)
        // checkIn must be assigned before this call, because refreshUserInfo sets its isEnabled
        // and the lateinit would throw otherwise.
        refreshUserInfo()
        listenTo(checkIn)
    }

    // The check-in toggle: a click checks in; the answer sets it by the day's sign-in.
    override fun handleClick(view: View, fromUser: Boolean) {
        // Disabling first stops the button from taking more clicks while this request is pending.
        checkIn.isEnabled = false
        // done re-reads signedIn each time it runs, so it sees any change made while the request
        // was out.
        val done = { checkIn.isEnabled = !signedIn }
        Dispatcher.launch(ServiceLocator.get(UserActionApi::class.java).checkIn(), this, ClickActionLambda(this, done, 5))
            .completeActions.add { done() }
    }

    fun refreshUserInfo() {
        // Only a signInStatus of 1 counts as signed in: 1 disables the button, and 0 or any other
        // value leaves it enabled.
        signedIn = AccountManager.me.signInStatus == 1
        checkIn.isEnabled = !signedIn
    }
}
