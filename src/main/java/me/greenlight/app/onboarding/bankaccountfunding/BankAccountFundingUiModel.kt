/*
 * Holds what the funding screen renders; every field has a default, so default() yields an empty,
 * non-loading model for the reducer to copy forward.
 */
package me.greenlight.app.onboarding.bankaccountfunding

import me.greenlight.api.next.data.api.v1.response.BankAccountCreateResponse

data class BankAccountFundingUiModel(
    val loading: Boolean = false,
    val bankAccountName: String? = null,
    val createdAccount: BankAccountCreateResponse? = null
) {
    companion object {
        fun default() = BankAccountFundingUiModel()
    }
}
