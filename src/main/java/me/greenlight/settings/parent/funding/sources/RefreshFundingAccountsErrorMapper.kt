/*
 * Turns a failed funding accounts refresh into the generic Error state holding the throwable.
 */
package me.greenlight.settings.parent.funding.sources

internal object RefreshFundingAccountsErrorMapper : (Throwable) -> FundingAccountsState.Error {

    override fun invoke(it: Throwable) = FundingAccountsState.Error(it)
}
