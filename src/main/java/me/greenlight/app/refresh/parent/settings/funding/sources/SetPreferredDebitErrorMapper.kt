/*
 * Wraps any error from setting the preferred debit account in SetAsPreferred.Error, unlike the ACH
 * path, which uses the general Error state.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function

object SetPreferredDebitErrorMapper : Function<Throwable, FundingAccountsState> {
    override fun apply(t: Throwable): FundingAccountsState.SetAsPreferred.Error {
        return FundingAccountsState.SetAsPreferred.Error(t)
    }
}
