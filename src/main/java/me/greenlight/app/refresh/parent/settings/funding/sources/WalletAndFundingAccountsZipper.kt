/*
 * Pairs a Wallet with FundingAccounts as a BiFunction, which suits Flowable.zip or combineLatest,
 * so both results travel downstream together.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.BiFunction
import me.greenlight.api.v1.model.Wallet
import me.greenlight.data.model.FundingAccounts

object WalletAndFundingAccountsZipper : BiFunction<Wallet, FundingAccounts, Pair<Wallet, FundingAccounts>> {
	override fun apply(wallet: Wallet, fundingAccounts: FundingAccounts): Pair<Wallet, FundingAccounts> {
		return Pair(wallet, fundingAccounts)
	}
}
