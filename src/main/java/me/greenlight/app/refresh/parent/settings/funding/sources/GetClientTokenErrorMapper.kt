package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function

/**
 * Request failures use the generic Error, unlike the null-token ErrorMessage case.
 */
val GetClientTokenErrorMapper = Function<Throwable, FundingAccountsState> {
    FundingAccountsState.Error(it)
}
