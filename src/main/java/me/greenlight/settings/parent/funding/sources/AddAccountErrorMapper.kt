/*
 * Wraps any Throwable from adding an account as EditAccount.Error and keeps the original error
 * object.
 */
package me.greenlight.settings.parent.funding.sources

internal object AddAccountErrorMapper : (Throwable) -> FundingAccountsState {

  override fun invoke(t: Throwable): FundingAccountsState =
    FundingAccountsState.EditAccount.Error(t)
}
