/*
 * Holds the kotlinx.serialization shapes for an add-money screen and its submission. Detail
 * carries the page and keypad texts, the preselected accounts, the keypad allowed amount and the
 * source and destination, with PlaidVerification nested for its reverification prompt.
 * SubmitRequest carries the chosen source, destination and amount plus optional funding details.
 * JSON keys are snake_case through @SerialName, and properties without one use their Kotlin name.
 */
package me.greenlight.movemoney.v2.addmoney

import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import me.greenlight.movemoney.data.AmountDTO
import me.greenlight.movemoney.data.BigDecimalSerializer
import me.greenlight.movemoney.v2.data.Destination
import me.greenlight.movemoney.v2.data.FundsType
import me.greenlight.movemoney.v2.data.OverallLimit
import me.greenlight.movemoney.v2.data.Source
import me.greenlight.movemoney.v2.data.SourceDestination

object AddMoneyDTO {

    /**
     * Only selectedSourceAccountId and overallLimitsEligibility default to null, so their keys may
     * be missing; every other property has no default and its key must be present to decode.
     * keypadAllowedAmount goes through BigDecimalSerializer because BigDecimal has no built-in
     * serializer.
     */
    @Serializable
    data class Detail(
        @SerialName("page_title")
        val pageTitle: String,
        @SerialName("selected_source_account_id")
        val selectedSourceAccountId: String? = null,
        @SerialName( "selected_destination_account_id")
        val selectedDestinationAccountId: String,
        @SerialName("cta_text")
        val ctaText: String,
        @SerialName("keypad_page_title")
        val keypadPageTitle: String,
        @SerialName("keypad_cta_text")
        val keypadCtaText: String,
        @SerialName("disclaimer_text_instant_load")
        val disclaimerTextInstantLoad: String,
        @SerialName("disclaimer_text_good_funds_load")
        val disclaimerTextGoodFundsLoad: String,
        @SerialName("destination_selection_cta_text")
        val destinationSelectionCtaText: String,
        @SerialName("plaid_reverification")
        val plaidReverification: PlaidVerification,
        @SerialName("keypad_allowed_amount")
        @Serializable(BigDecimalSerializer::class)
        val keypadAllowedAmount: BigDecimal,
        @SerialName("unselected_balance_text")
        val unselectedBalanceText: String,
        @SerialName("user_has_verified_or_auth_req_funding_source")
        val userHasVerifiedOrAuthReqFundingSource: Boolean,
        @SerialName("overall_limits_eligibility")
        val overallLimitsEligibility: List<OverallLimit>? = null,
        val source: Source,
        val destination: Destination,
        @SerialName("account_selection_page_title")
        val selectAccountPageTitle: String,
    )

    /**
     * All four texts are required; the two button labels map to the cta1_text and cta2_text keys.
     */
    @Serializable
    data class PlaidVerification(
        val title: String,
        val message: String,
        @SerialName("cta1_text")
        val cta1Text: String,
        @SerialName("cta2_text")
        val cta2Text: String,
    )

    /**
     * The nullable properties have no defaults, so each must be passed explicitly; threeDSAuthId
     * is written under the three_d_secure_id key.
     */
    @Serializable
    data class SubmitRequest(
        val source: SourceDestination,
        val destination: SourceDestination,
        val amount: AmountDTO,
        @SerialName("child_card_id")
        val childCardId: String?,
        @SerialName("funds_type")
        val fundsType: FundsType?,
        @SerialName("contingency_type")
        val contingencyType: String?,
        val nonce: String?,
        @SerialName("three_d_secure_id")
        val threeDSAuthId: String?,
    )
}
