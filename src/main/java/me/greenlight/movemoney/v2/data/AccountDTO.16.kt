package me.greenlight.movemoney.v2.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import me.greenlight.movemoney.data.AmountDTO
import me.greenlight.movemoney.data.EventMetadataDTO
import me.greenlight.movemoney.data.ImageDTO

@Serializable
sealed interface AccountDTO {

    /**
     * Sealed, so a `when` over funding sources can be exhaustive without an else branch.
     */
    sealed interface ExternalFundingSource : AccountDTO

    /**
     * Wire discriminator value; renaming it breaks decoding of existing payloads. Fields without
     * defaults are required, so decoding fails if they are missing.
     */
    @SerialName("VENMO")
    @Serializable
    data class Venmo(
        val id: String,
        val name: String,
        val type: String,
        val image: ImageDTO,
        @SerialName("short_title")
        val shortTitle: String,
        @SerialName("is_eligible")
        val isEligible: Boolean,
        @SerialName("is_selectable")
        val isSelectable: Boolean,
        // The subtitle is sent under the account_name key
        @SerialName("account_name")
        val subtitle: String = "",
        val status: String? = null,
        val details: String? = null,
        @SerialName("instant_funds_limit")
        val instantFundsLimit: AmountDTO,
        @SerialName("good_funds_limit")
        val goodFundsLimit: AmountDTO,
        @SerialName("minimum_load_limit")
        val minimumLoadLimit: AmountDTO,
        @SerialName("min_load_limit_error_message")
        val minLoadLimitErrorMessage: String,
        @SerialName("event_metadata")
        val eventMetadata: EventMetadataDTO? = null,
        val limits: List<FundingSourceLimit>? = null,
        @SerialName("disclaimer_instant_funds")
        val instantFundsDisclaimer: DisclaimerDTO? = null,
        @SerialName("disclaimer_good_funds")
        val goodFundsDisclaimer: DisclaimerDTO? = null,
    ) : ExternalFundingSource
}
