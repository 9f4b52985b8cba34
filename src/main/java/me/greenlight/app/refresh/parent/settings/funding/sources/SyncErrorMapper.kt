/*
 * Wraps any Throwable in a SyncPlaidAccount.Error state, for use as an Rx error mapper.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function

internal object SyncErrorMapper : Function<Throwable, FundingAccountsState> {
    override fun apply(t: Throwable) = FundingAccountsState.SyncPlaidAccount.Error(t)
}
