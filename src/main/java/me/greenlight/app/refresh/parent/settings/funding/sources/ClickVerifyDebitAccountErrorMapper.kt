/*
 * Turns any failure from the debit account verify call into a FundingAccountUpdated.Error state
 * that carries the throwable.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function

object ClickVerifyDebitAccountErrorMapper : Function<Throwable, FundingAccountsState> {
    override fun apply(t: Throwable): FundingAccountsState.FundingAccountUpdated.Error {
        return FundingAccountsState.FundingAccountUpdated.Error(t)
    }
}
