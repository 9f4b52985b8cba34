/*
 * Searches a refreshed FundingAccounts for the debit account whose id matches the funding id in
 * the instant funding creation response captured at construction. It returns Verify with a
 * combined item only when that id appears in both debitAccounts and pendingVerification. In every
 * other case it returns SubmitFailure.
 */
package me.greenlight.settings.parent.funding.sources

import me.greenlight.platform.core.data.funding.InstantFundingAccountCreateResponse
import me.greenlight.platform.refresh.repository.model.FundingAccountItem
import me.greenlight.platform.refresh.repository.model.FundingAccounts

internal class ClickAddFundsVerifyMapper(
  private val instantFundingAccountResponse: InstantFundingAccountCreateResponse
) : (FundingAccounts) -> FundingAccountsState {

  override fun invoke(fundingAccounts: FundingAccounts): FundingAccountsState {
    // Find the newly created debit account and its pending verification entry.
    val instantFundingAccount = fundingAccounts.debitAccounts?.firstOrNull { info ->
      instantFundingAccountResponse.funding?.let { it.id == info.id } ?: false }
    // This search also requires the entry to have type "debit". A null list, a null funding field
    // or no match each give null.
    val pendingVerification = fundingAccounts.pendingVerification?.firstOrNull { info ->
      instantFundingAccountResponse.funding?.let { it.id == info.id && info.type == "debit" } ?: false }
    // Example: an id found in debitAccounts but absent from pendingVerification yields
    // SubmitFailure with a generic message.
    if (pendingVerification != null && instantFundingAccount != null) {
      return FundingAccountsState.SubmitSuccess.Verify(
        debitAccountInfo = FundingAccountItem.Builder.ofType(pendingVerification, instantFundingAccount))
    }
    else return FundingAccountsState.SubmitFailure(Throwable("Submit failure"))
  }
}
