/*
 * Converts any throwable into the generic error state, carrying the throwable along.
 */
package me.greenlight.settings.parent.funding.sources

internal object DeleteDebitAccountError : (Throwable) -> FundingAccountsState {
    override fun invoke(it: Throwable): FundingAccountsState {
        return FundingAccountsState.Error(it)
    }
}
