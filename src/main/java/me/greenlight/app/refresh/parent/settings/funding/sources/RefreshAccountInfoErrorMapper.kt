/*
 * Swallows any account info refresh error and emits Noop, so no error state is emitted.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function

val RefreshAccountInfoErrorMapper = Function<Throwable, FundingAccountsState> {
    FundingAccountsState.Noop
}
