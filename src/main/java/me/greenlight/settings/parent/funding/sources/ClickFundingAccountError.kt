/*
 * Wraps any throwable in the generic error state, keeping it as the cause.
 */
package me.greenlight.settings.parent.funding.sources

internal object ClickFundingAccountError : (Throwable) -> FundingAccountsState {
    override fun invoke(it: Throwable): FundingAccountsState {
        return FundingAccountsState.Error(it)
    }
}
