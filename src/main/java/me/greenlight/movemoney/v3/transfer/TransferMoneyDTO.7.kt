package me.greenlight.movemoney.v3.transfer

import java.math.BigDecimal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import me.greenlight.movemoney.data.BigDecimalSerializer
import me.greenlight.movemoney.v2.data.FundsType

object TransferMoneyDTO {

    /**
     * The nullable fields have no defaults, so default Json settings still require their keys,
     * even as null.
     */
    @Serializable
    data class SubmitTransferRequest(
        val amount: Amount,
        val source: Account,
        val destination: Account,
        val note: Note?,
        @SerialName("wallet_funding")
        val walletFunding: WalletFunding?,
        @SerialName("contingency_type")
        val contingencyType: String?,
        @SerialName("funds_type")
        val fundsType: FundsType?,
    ) {

        @Serializable
        data class Account(
            val id: String,
            val name: String,
            val type: String,
        )

        /**
         * BigDecimal has no built-in kotlinx serializer, so value must go through
         * BigDecimalSerializer.
         */
        @Serializable
        data class Amount(
            @SerialName("currency_code")
            val currencyCode: String,
            @Serializable(with = BigDecimalSerializer::class)
            val value: BigDecimal
        )
    }

}
