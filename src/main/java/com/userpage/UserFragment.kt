/*
 * Builds the user page in code: a check-in box with a label, and an invite-code text view, in one
 * LinearLayout. The invite code is shown from AccountManager.me at once, and again after the me
 * request finishes, because showUser is added to the request's complete actions. Clicks reach
 * ClickActionLambda with kinds 6 and 7, and onLoggedInClick opens AccelerateActivity.
 */
package com.userpage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.Melvetro.ClickActionLambda
import com.account.AccountManager
import com.api.ServiceApi
import com.ixleza.LambdaDispatcher
import com.kkdyC1V251011.T090045.R
import com.listener.DebouncedClickListener
import com.network.ServiceLocator
import com.request.Dispatcher
import com.solrenix.film.user.ui.AccelerateActivity

// The "my" page: the check-in entry needs a signed-in user; the invite code copies to the clipboard.
// It shows the current user, refreshed from the backend when it shows.
class UserFragment : Fragment() {
    lateinit var checkIn: FrameLayout
    lateinit var inviteCode: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val size = resources.getDimensionPixelSize(R.dimen.back_size)
        checkIn = FrameLayout(requireContext()).apply { addView(TextView(requireContext()).apply { text = "签到"; minHeight = size; minWidth = size }) }
        checkIn.setOnClickListener(DebouncedClickListener(500, ClickActionLambda(checkIn, this, 6)))
        inviteCode = TextView(requireContext())
        // Shows the cached user right away, before the request below answers.
        showUser()
        Dispatcher.launch(ServiceLocator.get(ServiceApi::class.java).me(), LambdaDispatcher(20)).apply {
            onError = LambdaDispatcher(0)
            completeActions.add(::showUser)
        }
        return LinearLayout(requireContext()).apply { addView(checkIn); addView(inviteCode) }
    }

    private fun showUser() {
        inviteCode.text = AccountManager.me.inviteCode
        // Built anew on each showUser because it captures the code text at this moment; without
        // this, a refresh would leave the copy action holding the old code.
        inviteCode.setOnClickListener(DebouncedClickListener(500, ClickActionLambda(this, inviteCode.text.toString(), 7)))
    }

    fun onLoggedInClick() = startActivity(Intent(requireContext(), AccelerateActivity::class.java))
}
