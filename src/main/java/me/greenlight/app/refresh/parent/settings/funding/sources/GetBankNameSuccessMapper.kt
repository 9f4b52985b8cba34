/*
 * Maps a bank lookup response to BankName.Success.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.BankResponse

val GetBankNameSuccessMapper = Function<BankResponse, FundingAccountsState.BankName.Success> {
    // A null bankName becomes an empty string, so Success never holds null.
    FundingAccountsState.BankName.Success(it.bankName ?: "")
}
