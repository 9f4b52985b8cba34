/*
 * Wraps a Throwable in FundingAccountRemoved.Error, the same state DeleteDebitAccountErrorMapper
 * produces for its failures.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function

object DeleteAchAccountErrorMapper : Function<Throwable, FundingAccountsState> {
	override fun apply(err: Throwable): FundingAccountsState.FundingAccountRemoved.Error {
		return FundingAccountsState.FundingAccountRemoved.Error(err)
	}
}
