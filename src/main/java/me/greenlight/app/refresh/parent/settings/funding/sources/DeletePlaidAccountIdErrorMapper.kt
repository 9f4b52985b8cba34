/*
 * Swallows any Plaid account id deletion error and emits Noop instead of an error state.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function

val DeletePlaidAccountIdErrorMapper = Function<Throwable, FundingAccountsState> {
    FundingAccountsState.Noop
}
