/*
 * Wraps any error from setting the preferred ACH account in the general Error state.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function

val SetPreferredAchErrorMapper = Function<Throwable, FundingAccountsState> {
    FundingAccountsState.Error(it)
}
