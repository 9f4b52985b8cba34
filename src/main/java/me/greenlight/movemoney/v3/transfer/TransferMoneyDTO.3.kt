package me.greenlight.movemoney.v3.transfer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

object TransferMoneyDTO {

    // Variants are selected by the "display_type" field in the JSON payload.
    @Serializable
    @JsonClassDiscriminator("display_type")
    sealed interface Disclaimer {

        /**
         * Every Disclaimer variant must supply style and allowsTransfer.
         */
        val style: String
        val allowsTransfer: Boolean

        /**
         * Decoded when display_type is "AMOUNT"; the JSON key "title" fills message.
         */
        @Serializable
        @SerialName("AMOUNT")
        data class Amount(
            override val style: String,
            @SerialName("allows_transfer")
            override val allowsTransfer: Boolean,
            val icon: String,
            @SerialName("title")
            val message: String,
            val description: String?,
            val url: String?,
        ) : Disclaimer
    }
}
