package me.greenlight.movemoney.v3.transfer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import me.greenlight.movemoney.data.AmountDTO

object TransferMoneyDTO {

    @Serializable
    data class Section(
        val title: String,
        val items: List<Account>,
    )

    @Serializable
    data class Limit(
        val amount: AmountDTO,
        val disclaimer: Disclaimer?,
    )

    /**
     * The snake_case serial names must match the payload keys; the other classes here use property
     * names unchanged.
     */
    @Serializable
    data class Plaid(
        @SerialName("auth_required") val authRequired: Boolean,
        @SerialName("funding_account_id") val fundingAccountId: String,
    )
}
