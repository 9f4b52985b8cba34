/*
 * Wraps any Throwable as SubmitFailure and gives the same output as ClickAddFundsErrorMapper for
 * the same input.
 */
package me.greenlight.settings.parent.funding.sources

internal object ClickAddFundsFailureMapper : (Throwable) -> FundingAccountsState {
  override fun invoke(it: Throwable): FundingAccountsState {
    return FundingAccountsState.SubmitFailure(it)
  }
}
