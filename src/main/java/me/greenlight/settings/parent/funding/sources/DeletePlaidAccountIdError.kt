/*
 * Maps any throwable to the no-op state; the throwable itself is dropped.
 */
package me.greenlight.settings.parent.funding.sources

internal object DeletePlaidAccountIdError : (Throwable) -> FundingAccountsState {
    override fun invoke(it: Throwable): FundingAccountsState {
        return me.greenlight.settings.parent.funding.sources.FundingAccountsState.Noop
    }
}
