package com.wallet

data class Wallet(val canTradeAmount: Double)

// The current user's wallet, as the server last reported it.
object WalletStore {
    @Volatile
    var wallet = Wallet(0.0)
}
