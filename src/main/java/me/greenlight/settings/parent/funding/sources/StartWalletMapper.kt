/*
 * Wraps the given wallet in a StartWallet state; no part of the wallet is read.
 */
package me.greenlight.settings.parent.funding.sources

import me.greenlight.platform.core.data.wallet.Wallet

internal object StartWalletMapper : (Wallet) -> FundingAccountsState.StartWallet {

    override fun invoke(it: Wallet) = FundingAccountsState.StartWallet(it)
}
