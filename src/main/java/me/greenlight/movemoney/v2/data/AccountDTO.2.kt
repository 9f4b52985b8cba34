package me.greenlight.movemoney.v2.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import me.greenlight.movemoney.data.AmountDTO
import me.greenlight.movemoney.data.EventMetadataDTO
import me.greenlight.movemoney.data.ImageDTO

@Serializable
sealed interface AccountDTO {

    @Serializable
    @SerialName("CARD_ACCOUNT")
    data class CardAccount(
        private val id: String,
        private val name: String,
        private val type: String,
        private val image: ImageDTO,
        private val shortTitle: String,
        private val isEligible: Boolean,
    ) : ExternalFundingSource

    /**
     * Only properties with defaults may be absent from the payload; any other missing key fails
     * decoding. The "number" key fills subtitle.
     */
    @Serializable
    @SerialName("BANK_ACCOUNT")
    data class BankAccount(
        private val id: String,
        private val name: String,
        private val type: String,
        private val image: ImageDTO,
        @SerialName("short_title") private val shortTitle: String,
        @SerialName("is_eligible") private val isEligible: Boolean,
        @SerialName("is_selectable") private val isSelectable: Boolean,
        @SerialName("plaid_auth_required") private val plaidAuthRequired: Boolean = false,
        @SerialName("ach_funding_account_id") private val achFundingAccountId: Int,
        @SerialName("number") private val subtitle: String,
        private val status: String,
        private val details: String? = null,
        @SerialName("instant_funds_limit") private val instantFundsLimit: AmountDTO,
        @SerialName("good_funds_limit") private val goodFundsLimit: AmountDTO,
        @SerialName("minimum_load_limit") private val minimumLoadLimit: AmountDTO,
        @SerialName("min_load_limit_error_message") private val minLoadLimitErrorMessage: String,
        @SerialName("event_metadata") private val eventMetadata: EventMetadataDTO? = null,
        private val limits: List<FundingSourceLimit>? = null,
        @SerialName("disclaimer_instant_funds") private val instantFundsDisclaimer: DisclaimerDTO? = null,
        @SerialName("disclaimer_good_funds") private val goodFundsDisclaimer: DisclaimerDTO? = null,
    ) : ExternalFundingSource
}
