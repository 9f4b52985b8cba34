/*
 * Wraps a Throwable in FundingAccountUpdated.Error, typed as FundingAccountsState so it fits a
 * stream of any state.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function

object VerifyAchAccountErrorMapper : Function<Throwable, FundingAccountsState> {
	override fun apply(err: Throwable): FundingAccountsState.FundingAccountUpdated.Error {
		return FundingAccountsState.FundingAccountUpdated.Error(err)
	}
}
