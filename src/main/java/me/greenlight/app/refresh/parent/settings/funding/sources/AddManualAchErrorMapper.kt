/*
 * Wraps a Throwable in AddAchAccount.Failure; the declared supertype is the broad
 * FundingAccountsState, while apply narrows its return type.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function

object AddManualAchErrorMapper : Function<Throwable, FundingAccountsState> {
	override fun apply(it: Throwable): FundingAccountsState.AddAchAccount.Failure {
		return FundingAccountsState.AddAchAccount.Failure(it)
	}
}
