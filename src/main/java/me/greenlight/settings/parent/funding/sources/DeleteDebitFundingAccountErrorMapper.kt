/*
 * Wraps any Throwable from removing a debit account as FundingAccountRemoved.Error, the same as
 * the ACH removal error mapper.
 */
package me.greenlight.settings.parent.funding.sources

internal object DeleteDebitFundingAccountErrorMapper : (Throwable) -> FundingAccountsState {

  override fun invoke(err: Throwable): FundingAccountsState {

    return FundingAccountsState.FundingAccountRemoved.Error(err)
  }
}
