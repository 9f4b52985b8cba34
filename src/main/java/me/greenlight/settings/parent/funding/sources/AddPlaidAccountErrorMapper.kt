/*
 * Wraps any Throwable from the Plaid account flow as AddPlaidAccount.Error, whatever type the
 * error is.
 */
package me.greenlight.settings.parent.funding.sources

internal object AddPlaidAccountErrorMapper : (Throwable) -> FundingAccountsState {

  override fun invoke(t: Throwable): FundingAccountsState {
    return FundingAccountsState.AddPlaidAccount.Error(t)
  }
}
