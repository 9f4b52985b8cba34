/*
 * Wraps any Throwable as the general FundingAccountsState.Error state.
 */
package me.greenlight.settings.parent.funding.sources

internal object ClickAddFundingAccountErrorMapper : (Throwable) -> FundingAccountsState {
  override fun invoke(t: Throwable): FundingAccountsState {
    return FundingAccountsState.Error(t)
  }
}
