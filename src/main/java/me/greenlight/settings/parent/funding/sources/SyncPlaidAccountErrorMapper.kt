/*
 * Wraps a failed Plaid account sync in SyncPlaidAccount.Error, keeping the throwable.
 */
package me.greenlight.settings.parent.funding.sources

internal object SyncPlaidAccountErrorMapper : (Throwable) -> FundingAccountsState.SyncPlaidAccount.Error {

    override fun invoke(t: Throwable) = FundingAccountsState.SyncPlaidAccount.Error(t)
}
