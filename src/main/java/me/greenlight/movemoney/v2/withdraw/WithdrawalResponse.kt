/*
 * Models the withdrawal screen's response as a sealed type decoded with kotlinx.serialization,
 * where the JSON "status" field picks the variant: SUCCESS, NO_LINKED_ACCOUNT or
 * NO_ELIGIBLE_ACCOUNT. Success carries sectioned source and destination account lists plus the ids
 * of the preselected accounts, and its two lookup methods resolve those ids against the lists.
 */
package me.greenlight.movemoney.v2.withdraw

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import me.greenlight.movemoney.v2.withdraw.data.Account
import me.greenlight.movemoney.v2.withdraw.data.SectionList

@Serializable
@JsonClassDiscriminator("status")
sealed interface WithdrawalResponse {
    @Serializable
    @SerialName("SUCCESS")
    data class Success(
        @SerialName("page_title") val pageTitle: String,
        @SerialName("destination_page_title") val destinationPageTitle: String,
        @SerialName("destination_selection_cta_text") val destinationSelectionCtaText: String,
        @SerialName("selected_source_account_id") val selectedSourceId: String,
        @SerialName("selected_destination_account_id") val selectedDestinationId: String,
        @SerialName("cta_text") val withdrawCtaText: String,
        @SerialName("disclaimer_text") val disclaimer: String,
        @SerialName("keypad_cta_text") val keypadCtaText: String,
        @SerialName("help_url") val helpUrl: String,
        @SerialName("source") val source: SectionList<Account.Source>,
        @SerialName("destination") val destination: SectionList<Account.Destination>,
    ) : WithdrawalResponse {
        /**
         * Flattens the accounts of every source section in section order and returns the first
         * whose id equals selectedSourceId, so with duplicate ids the earliest section wins; null
         * when no account matches or there are no sections.
         */
        fun selectedSource(): Account.Source? {
            val allAccounts = buildList {
                source.sections.forEach { addAll(it.accounts) }
            }
            return allAccounts.firstOrNull { it.id == selectedSourceId }
        }

        /**
         * Same lookup over the destination sections; the flattened list is rebuilt on each call
         * rather than cached.
         */
        fun selectedDestination(): Account.Destination? {
            val allAccounts = buildList {
                destination.sections.forEach { addAll(it.accounts) }
            }
            return allAccounts.firstOrNull { it.id == selectedDestinationId }
        }
    }

    /**
     * Carries only texts for prompting the user to link an account, with no account lists or
     * selected ids.
     */
    @Serializable
    @SerialName("NO_LINKED_ACCOUNT")
    data class NoLinkedAccount(
        @SerialName("page_title") val pageTitle: String,
        @SerialName("link_account_title") val linkAccountTitle: String,
        @SerialName("link_account_subtitle") val linkAccountSubtitle: String,
        @SerialName("link_account_cta_text") val linkAccountCtaText: String,
        @SerialName("page_help_title") val helpTitle: String,
        @SerialName("page_help_text") val helpText: String,
        @SerialName("page_help_customer_support_label") val helpCustomerSupportText: String,
    ) : WithdrawalResponse

    /**
     * Has a destination list but no source list or selected ids, so it offers no selection lookup
     * like Success does.
     */
    @Serializable
    @SerialName("NO_ELIGIBLE_ACCOUNT")
    data class NoEligibleAccount(
        @SerialName("page_title") val pageTitle: String,
        @SerialName("page_subtitle") val pageSubtitle: String,
        @SerialName("page_help_title") val helpTitle: String,
        @SerialName("page_help_text") val helpText: String,
        @SerialName("page_help_customer_support_label") val helpCustomerSupportText: String,
        @SerialName("cta_text") val ctaText: String,
        @SerialName("destination") val destination: SectionList<Account.Destination>,
    ) : WithdrawalResponse
}
