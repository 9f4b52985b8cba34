/*
 * Wraps a failure to set the preferred ACH account in the generic Error state.
 */
package me.greenlight.settings.parent.funding.sources

internal object SetPreferredAchErrorMapper : (Throwable) -> FundingAccountsState.Error {

    override fun invoke(it: Throwable) = FundingAccountsState.Error(it)
}
