/*
 * Wraps any Throwable as AddAchAccount.Failure and keeps the original error object.
 */
package me.greenlight.settings.parent.funding.sources

internal object AddManualAchErrorMapper : (Throwable) -> FundingAccountsState {

  override fun invoke(it: Throwable): FundingAccountsState =
    FundingAccountsState.AddAchAccount.Failure(it)
}
