/*
 * Wraps a Throwable in SubmitFailure, the same state AddFundsFailureMapper emits, so consumers
 * cannot tell the two apart.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function

object AddFundsVerifyFailureMapper : Function<Throwable, FundingAccountsState> {
	override fun apply(it: Throwable): FundingAccountsState.SubmitFailure {
		return FundingAccountsState.SubmitFailure(it)
	}
}
