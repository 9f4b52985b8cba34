/*
 * Turns a BankAccountCreateResponse into EditAccount.Success and passes the whole response along,
 * with no checks or branching.
 */
package me.greenlight.settings.parent.funding.sources

import me.greenlight.platform.core.data.funding.BankAccountCreateResponse

internal object AddAccountSuccessMapper : (BankAccountCreateResponse) -> FundingAccountsState {

  override fun invoke(res: BankAccountCreateResponse): FundingAccountsState =
    FundingAccountsState.EditAccount.Success(res)
}
