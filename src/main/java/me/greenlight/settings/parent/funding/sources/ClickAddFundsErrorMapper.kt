/*
 * Wraps any Throwable from adding funds as SubmitFailure, which matches
 * ClickAddFundsFailureMapper.
 */
package me.greenlight.settings.parent.funding.sources

internal object ClickAddFundsErrorMapper : (Throwable) -> FundingAccountsState {
  override fun invoke(it: Throwable): FundingAccountsState {
    return FundingAccountsState.SubmitFailure(it)
  }
}
