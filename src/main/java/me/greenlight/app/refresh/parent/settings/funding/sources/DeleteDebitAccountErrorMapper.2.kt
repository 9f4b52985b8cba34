/*
 * Wraps any debit account deletion error in the general Error state.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function

val DeleteDebitAccountErrorMapper = Function<Throwable, FundingAccountsState> {
    FundingAccountsState.Error(error = it)
}
