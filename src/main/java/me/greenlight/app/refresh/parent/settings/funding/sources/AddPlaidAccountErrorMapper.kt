/*
 * Wraps a Throwable in AddPlaidAccount.Error, typed broadly as FundingAccountsState so it fits any
 * state stream.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function

object AddPlaidAccountErrorMapper : Function<Throwable, FundingAccountsState> {
	override fun apply(t: Throwable): FundingAccountsState.AddPlaidAccount.Error {
		return FundingAccountsState.AddPlaidAccount.Error(t)
	}
}
