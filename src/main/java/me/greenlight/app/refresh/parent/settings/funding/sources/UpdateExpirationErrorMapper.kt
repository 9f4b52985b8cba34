/*
 * Wraps any Throwable in an UpdateExpiration.Error state, so the failure arrives as an ordinary
 * emission.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function

internal object UpdateExpirationErrorMapper : Function<Throwable, FundingAccountsState> {
    override fun apply(t: Throwable) = FundingAccountsState.UpdateExpiration.Error(t)
}
