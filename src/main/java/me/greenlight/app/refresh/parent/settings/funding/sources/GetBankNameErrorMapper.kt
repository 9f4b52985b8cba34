/*
 * Wraps any bank name lookup error in BankName.Failure, keeping the throwable.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function

val GetBankNameErrorMapper = Function<Throwable, FundingAccountsState> {
    FundingAccountsState.BankName.Failure(it)
}
