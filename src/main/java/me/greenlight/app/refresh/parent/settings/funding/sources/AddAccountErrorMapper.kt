/*
 * Wraps any Throwable in an EditAccount.Error state and keeps the original error for the consumer.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function

object AddAccountErrorMapper : Function<Throwable, FundingAccountsState> {
	override fun apply(t: Throwable): FundingAccountsState.EditAccount.Error {
		return FundingAccountsState.EditAccount.Error(t)
	}
}
