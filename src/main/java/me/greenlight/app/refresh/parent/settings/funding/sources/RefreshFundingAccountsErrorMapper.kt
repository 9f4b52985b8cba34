/*
 * Wraps any funding accounts refresh error in the general Error state.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function

val RefreshFundingAccountsErrorMapper = Function<Throwable, FundingAccountsState> {
    FundingAccountsState.Error(it)
}
