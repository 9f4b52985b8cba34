/*
 * Wraps a loaded wallet in a StartWallet state that carries it on.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function

import me.greenlight.api.v1.model.Wallet

val StartWalletMapper = Function<Wallet, FundingAccountsState.StartWallet> {
    FundingAccountsState.StartWallet(it)
}
