/*
 * Wraps any error from deleting an ACH account in the general FundingAccountsState.Error, keeping
 * the throwable.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function

object DeleteAchAccountErrorMapper : Function<Throwable, FundingAccountsState> {
    override fun apply(t: Throwable): FundingAccountsState.Error {
        return FundingAccountsState.Error(t)
    }
}
