/*
 * Wraps a list of investment accounts, each tying a string id to numeric wallet, card and user
 * ids.
 */
package me.greenlight.platform.core.data.invest

import androidx.annotation.Keep

@Keep
data class InvestAccountDetailsResponse(
    val investmentAccountList: List<InvestmentAccount>
) {
    companion object

    @Keep
    data class InvestmentAccount(
        val id: String,
        val walletId: Int,
        val cardId: Int,
        val userId: Int,
        val investProviderRecordId: String? = null,
    )
}
