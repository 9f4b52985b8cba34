package me.greenlight.movemoney.v2.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import me.greenlight.movemoney.data.AmountDTO
import me.greenlight.movemoney.data.EventMetadataDTO
import me.greenlight.movemoney.data.ImageDTO

@Serializable
sealed interface AccountDTO {
    val id: String
    val name: String
    val type: String
    val image: ImageDTO
    val shortTitle: String
    val isSelectable: Boolean

    /**
     * Plain interface with no serializer of its own. It lets callers read balances without knowing
     * the concrete account type.
     */
    interface HasEligibleBalance {
        val eligibleBalance: AmountDTO
        val formattedEligibleBalance: String
    }

    sealed interface FamilyBalance : AccountDTO, HasEligibleBalance {
        val childCardId: String
    }

    /**
     * Payloads tagged "GIVING" decode to this class, so renaming the tag breaks existing payloads.
     */
    @SerialName("GIVING")
    @Serializable
    data class Giving(
        @SerialName("id")
        override val id: String,
        @SerialName("name")
        override val name: String,
        @SerialName("type")
        override val type: String,
        @SerialName("image")
        override val image: ImageDTO,
        @SerialName("short_title")
        override val shortTitle: String,
        @SerialName("eligible_balance")
        override val eligibleBalance: AmountDTO,
        @SerialName("formatted_eligible_balance")
        override val formattedEligibleBalance: String,
        @SerialName("is_selectable")
        override val isSelectable: Boolean,
        @SerialName("child_card_id")
        override val childCardId: String,
    ) : FamilyBalance

    sealed interface ExternalFundingSource : AccountDTO

    @SerialName("PAYPAL")
    @Serializable
    data class PayPal(
        override val id: String,
        override val name: String,
        override val type: String,
        override val image: ImageDTO,
        override val shortTitle: String,
        val isEligible: Boolean,
        override val isSelectable: Boolean,
        val subtitle: String,
        val status: String,
        val details: String,
        val instantFundsLimit: AmountDTO,
        val goodFundsLimit: AmountDTO,
        val minimumLoadLimit: AmountDTO,
        val minLoadLimitErrorMessage: String,
        val eventMetadata: EventMetadataDTO,
        val limits: List<FundingSourceLimit>,
        val instantFundsDisclaimer: DisclaimerDTO,
        val goodFundsDisclaimer: DisclaimerDTO,
    ) : ExternalFundingSource
}
