/*
 * Wraps a Throwable in the general FundingAccountsState.Error state rather than an edit-specific
 * one.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function

object AddFundingAccountErrorMapper : Function<Throwable, FundingAccountsState> {
	override fun apply(t: Throwable): FundingAccountsState.Error {
		return FundingAccountsState.Error(t)
	}
}
