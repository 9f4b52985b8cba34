package me.greenlight.movemoney.v3.transfer

import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import me.greenlight.movemoney.data.BigDecimalSerializer

object TransferMoneyDTO {
    /**
     * Being sealed lets kotlinx.serialization resolve subclasses polymorphically without
     * registering them in a module.
     */
    @Serializable
    sealed interface SummaryResponse {

        /**
         * "SUMMARY" is the type discriminator that picks this subclass when decoding a
         * SummaryResponse, so renaming the class leaves the wire format unchanged.
         */
        @Serializable
        @SerialName("SUMMARY")
        data class SummaryDetail(
            val selectedSourceId: String? = null,
            val selectedDestinationId: String? = null,
            val sourceSelectable: Boolean,
            val destinationSelectable: Boolean,
            val pageTitle: String,
            val ctaText: String,
            val addNoteCtaText: String,
            val unselectedBalanceText: String,
            val keypadPageTitle: String,
            val keypadCtaText: String,
            @Serializable(with = BigDecimalSerializer::class)
            val keypadAllowedAmount: BigDecimal,
            val sourcePageTitle: String,
            val destinationPageTitle: String,
            val disclaimerTextInstantLoad: String,
            val disclaimerTextGoodFundsLoad: String,
            val disclaimerTextWithdrawal: String,
            val sourceSections: List<Section>,
            val destinationSections: List<Section>,
        ) : SummaryResponse
    }
}
