/*
 * Wraps a failed debit preferred update in SetAsPreferred.Error, not in the generic Error state.
 */
package me.greenlight.settings.parent.funding.sources

internal object SetPreferredDebitErrorMapper : (Throwable) -> FundingAccountsState.SetAsPreferred.Error {

    override fun invoke(t: Throwable) = FundingAccountsState.SetAsPreferred.Error(t)
}
