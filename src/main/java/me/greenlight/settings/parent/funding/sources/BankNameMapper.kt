/*
 * Maps a bank response to the bank-name success state; a null bank name becomes an empty string.
 */
package me.greenlight.settings.parent.funding.sources

import me.greenlight.platform.core.data.funding.BankResponse

internal object BankNameMapper : (BankResponse) -> FundingAccountsState {
    override fun invoke(it: BankResponse): FundingAccountsState {
        return FundingAccountsState.BankName.Success(it.bankName.orEmpty())
    }
}
