/*
 * Maps any throwable to the no-op state, discarding the error itself.
 */
package me.greenlight.settings.parent.funding.sources

internal object RefreshAccountInfoError : (Throwable) -> FundingAccountsState {
    override fun invoke(it: Throwable): FundingAccountsState {
        return FundingAccountsState.Noop
    }
}
