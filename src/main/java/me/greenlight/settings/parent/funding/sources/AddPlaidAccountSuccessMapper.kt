/*
 * Turns the BankAccountCreateResponse from the Plaid flow into AddPlaidAccount.Success and carries
 * the full response along unchanged.
 */
package me.greenlight.settings.parent.funding.sources

import me.greenlight.platform.core.data.funding.BankAccountCreateResponse

internal object AddPlaidAccountSuccessMapper : (BankAccountCreateResponse) -> FundingAccountsState {

  override fun invoke(res: BankAccountCreateResponse): FundingAccountsState {
    return FundingAccountsState.AddPlaidAccount.Success(res)
  }
}
