package me.greenlight.movemoney.v2.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import me.greenlight.movemoney.data.AmountDTO
import me.greenlight.movemoney.data.EventMetadataDTO
import me.greenlight.movemoney.data.ImageDTO

/**
 * Sealed so the serializer knows every subclass and can choose one by its serial name.
 */
@Serializable
sealed interface AccountDTO {

    /**
     * "VENMO" is the serial name that selects this subclass when decoding an AccountDTO.
     * Properties without defaults must be present in the input, or decoding fails.
     */
    @Serializable
    @SerialName("VENMO")
    data class Venmo(
        override val id: String,
        override val name: String,
        override val type: String,
        override val image: ImageDTO,
        override val shortTitle: String,
        override val isEligible: Boolean,
        override val isSelectable: Boolean,
        override val subtitle: String = "",
        override val status: String? = null,
        override val details: String? = null,
        override val instantFundsLimit: AmountDTO,
        override val goodFundsLimit: AmountDTO,
        override val minimumLoadLimit: AmountDTO,
        override val minLoadLimitErrorMessage: String,
        override val eventMetadata: EventMetadataDTO? = null,
        override val limits: List<FundingSourceLimit>? = null,
        override val instantFundsDisclaimer: DisclaimerDTO? = null,
        override val goodFundsDisclaimer: DisclaimerDTO? = null,
    ) : ExternalFundingSource
}
