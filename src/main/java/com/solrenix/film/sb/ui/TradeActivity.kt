package com.solrenix.film.sb.ui

import android.content.Intent
import android.os.Bundle
import com.Melvetro.ClickActionLambda
import com.api.ServiceApi
import com.api.UserActionApi
import com.c.ui.arch.XuArchActivity
import com.dialog.ActionDialog
import com.ixleza.LambdaDispatcher
import com.listener.DebouncedClickListener
import com.network.ServiceLocator
import com.pages.ClosingDialogPage
import com.request.Dispatcher
import com.trade.TradeBinding
import com.wallet.WalletStore

// Withdraw screen: "all" fills in the whole withdrawable balance; the wallet user it loads logs into the game service.
class TradeActivity : XuArchActivity() {
    lateinit var binding: TradeBinding
    var amount = 0.0

    // The withdraw confirmation: its action opens the trade result, its page's back closes it.
    val withdrawConfirm by lazy {
        ActionDialog(this).apply {
            onAction = { startActivity(Intent(this@TradeActivity, TradeResultActivity::class.java)) }
            setContentView(ClosingDialogPage(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TradeBinding(this)
        setContentView(binding.root)
        binding.all.setOnClickListener(DebouncedClickListener(500, ClickActionLambda(this, binding, 18)))
        binding.withdraw.setOnClickListener { withdrawConfirm.show() }
        Dispatcher.launch(ServiceLocator.get(UserActionApi::class.java).wallet(), this) { if (it.isSuccess()) WalletStore.wallet = it.data!! }.onError = LambdaDispatcher(2)
        Dispatcher.launch(ServiceLocator.get(ServiceApi::class.java).walletUser(), this, LambdaDispatcher(4)).onError = LambdaDispatcher(5)
    }

    fun onAmountChanged() {
        amount = binding.amountInput.text.toString().toDoubleOrNull() ?: 0.0
    }
}
