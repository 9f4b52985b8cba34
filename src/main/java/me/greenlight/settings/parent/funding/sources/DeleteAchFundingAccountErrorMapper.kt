/*
 * Wraps any Throwable from removing an ACH account as FundingAccountRemoved.Error, the same state
 * that debit removal errors use.
 */
package me.greenlight.settings.parent.funding.sources

internal object DeleteAchFundingAccountErrorMapper : (Throwable) -> FundingAccountsState {

  override fun invoke(err: Throwable): FundingAccountsState {

    return FundingAccountsState.FundingAccountRemoved.Error(err)
  }
}
