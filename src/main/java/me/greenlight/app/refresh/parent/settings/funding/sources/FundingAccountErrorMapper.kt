/*
 * Wraps a Throwable in the general FundingAccountsState.Error state, as
 * AddFundingAccountErrorMapper also does.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function

object FundingAccountErrorMapper : Function<Throwable, FundingAccountsState> {
	override fun apply(it: Throwable): FundingAccountsState.Error {
		return FundingAccountsState.Error(it)
	}
}
