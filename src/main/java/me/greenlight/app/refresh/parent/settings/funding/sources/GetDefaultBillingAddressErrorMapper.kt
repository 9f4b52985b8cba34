/*
 * Wraps any failure to load the default billing address in GetDefaultBillingAddress.Failure, which
 * keeps the throwable.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function

object GetDefaultBillingAddressErrorMapper : Function<Throwable, FundingAccountsState> {
    override fun apply(t: Throwable): FundingAccountsState.GetDefaultBillingAddress.Failure {
        return FundingAccountsState.GetDefaultBillingAddress.Failure(t)
    }
}
