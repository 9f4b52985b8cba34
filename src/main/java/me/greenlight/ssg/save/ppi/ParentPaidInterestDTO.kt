/*
 * Nested kotlinx.serialization data classes describe one JSON payload, mapping its snake_case keys
 * to camelCase properties through @SerialName. Decoding starts at Response, which holds a dialog
 * plus optional parent, child and user parts. The parent part nests rate input, auto-funding and
 * save-confirmation text. The classes hold no logic or shared state, so the key names and
 * nullability are the whole contract.
 */
package me.greenlight.ssg.save.ppi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The object only groups the classes; it has no members of its own.
 */
object ParentPaidInterestDTO {

    /**
     * Root type to decode into; the three sections may be null, so the payload can carry just the
     * title, subtitle and dialog.
     */
    @Serializable
    data class Response(
        val title: String,
        val subtitle: String,
        val dialog: InfoDialog,
        @SerialName("parent_section") val parentSection: ParentSection?,
        @SerialName("child_section") val childSection: ChildSection?,
        @SerialName("user_info") val userInfo: UserInfo?
    )

    /**
     * The singular key "section_explainer" holds a JSON array.
     */
    @Serializable
    data class InfoDialog(
        val icon: String,
        val title: String,
        val subtitle: String,
        val disclaimer: Disclaimer,
        @SerialName("section_explainer") val sectionExplainers: List<SectionExplainer>
    )

    @Serializable
    data class SectionExplainer(
        val title: String,
        val text: String,
        val infographic: String?
    )

    @Serializable
    data class Disclaimer(
        val text: String,
        @SerialName("link_text") val linkText: String,
        val link: String
    )

    @Serializable
    data class ParentSection(
        @SerialName("section_set_ppi") val sectionSetPpi: SectionSetPpi,
        @SerialName("section_autofunding") val sectionAutofunding: SectionAutoFunding,
        @SerialName("cta_text") val ctaText: String,
        @SerialName("save_spinner_text") val saveSpinnerText: String,
        @SerialName("save_alert_dialog") val saveAlertDialog: SaveAlertDialog
    )

    /**
     * Renamed keys: "hint" becomes placeholder and "suggestions" becomes suggestedRates, kept as
     * strings rather than numbers.
     */
    @Serializable
    data class SectionSetPpi(
        val title: String,
        @SerialName("hint") val placeholder: String,
        @SerialName("input_range") val inputRange: InputRange,
        @SerialName("input_validation_message") val inputValidationMessage: ErrorMessage,
        @SerialName("savings_amount") val savingsAmount: Double,
        @SerialName("interest_rate") val interestRate: Double,
        @SerialName("interest_amount_placeholder") val interestAmountPlaceholder: String,
        val description: String,
        @SerialName("suggestions") val suggestedRates: List<String>
    )

    @Serializable
    data class ErrorMessage(
        val icon: String,
        val message: String
    )

    /**
     * Nothing here checks that minRate is at most maxRate.
     */
    @Serializable
    data class InputRange(
        @SerialName("min") val minRate: Double,
        @SerialName("max") val maxRate: Double,
    )

    /**
     * Here "cta_text" is an object, while ParentSection's "cta_text" is a plain string.
     */
    @Serializable
    data class SectionAutoFunding(
        val title: String,
        @SerialName("is_checked") val isChecked: Boolean,
        val subtitle: String,
        @SerialName("cta_text") val ctaText: AutoFundingCTA
    )

    @Serializable
    data class AutoFundingCTA(
        val text: String,
        @SerialName("link_text") val linkText: String,
        val link: String
    )

    @Serializable
    data class SaveAlertDialog(
        val title: String,
        val description: String,
        @SerialName("positive_cta") val positiveCta: String,
        @SerialName("negative_cta") val negativeCta: String
    )

    /**
     * The interest rate is a String here, whereas SectionSetPpi carries it as a Double.
     */
    @Serializable
    data class ChildSection(
        val title: String,
        @SerialName("interest_rate") val interestRate: String
    )

    @Serializable
    data class UserInfo(
        @SerialName("first_name") val firstName: String,
        @SerialName("last_name") val lastName: String,
        @SerialName("avatar_url") val avatarUrl: String?
    )
}
