package me.greenlight.movemoney.v2.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import me.greenlight.movemoney.data.AmountDTO
import me.greenlight.movemoney.data.EventMetadataDTO
import me.greenlight.movemoney.data.ImageDTO

@Serializable
sealed interface AccountDTO {
    /**
     * Chosen when the discriminator is "PAYPAL". Fields with defaults may be absent, and a missing
     * account_name yields an empty subtitle. The three limits and min_load_limit_error_message
     * have no default, so decoding fails without them.
     */
    @Serializable
    @SerialName("PAYPAL")
    data class PayPal(
        override val id: String,
        override val name: String,
        override val type: String,
        override val image: ImageDTO,
        @SerialName("short_title")
        override val shortTitle: String,
        @SerialName("is_eligible")
        override val isEligible: Boolean,
        @SerialName("is_selectable")
        override val isSelectable: Boolean,
        @SerialName("account_name")
        override val subtitle: String = "",
        override val status: String? = null,
        override val details: String? = null,
        @SerialName("instant_funds_limit")
        override val instantFundsLimit: AmountDTO,
        @SerialName("good_funds_limit")
        override val goodFundsLimit: AmountDTO,
        @SerialName("minimum_load_limit")
        override val minimumLoadLimit: AmountDTO,
        @SerialName("min_load_limit_error_message")
        override val minLoadLimitErrorMessage: String,

        @SerialName("event_metadata")
        override val eventMetadata: EventMetadataDTO? = null,
        override val limits: List<FundingSourceLimit>? = null,
        @SerialName("disclaimer_instant_funds")
        override val instantFundsDisclaimer: DisclaimerDTO? = null,
        @SerialName("disclaimer_good_funds")
        override val goodFundsDisclaimer: DisclaimerDTO? = null
    ) : ExternalFundingSource, AccountDTO


}
