/*
 * Wraps any debit card submission error in SubmitDebitCardState.Failure, typed as
 * SubmitDebitCardState rather than the general state.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function

val SubmitDebitCardErrorMapper =
    Function<Throwable, FundingAccountsState.SubmitDebitCardState> {
        FundingAccountsState.SubmitDebitCardState.Failure(it)
    }
