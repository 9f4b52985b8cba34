/*
 * Defines the JSON request and response shapes for creating a spend control, serialized with
 * kotlinx.serialization and mapping snake_case keys to camelCase properties. The sealed result
 * type reports either a success or an error.
 */
package me.greenlight.ssg.spend.control.create

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import me.greenlight.ssg.spend.control.RemainingBalanceSection
import me.greenlight.ssg.spend.control.ReturnChangePolicy
import me.greenlight.ssg.spend.control.StoreControl
import me.greenlight.ssg.spend.control.StoreControlsSection

object CreateSpendControlDTO {
    /**
     * Only store_controls lacks a nullable type, and it has no default, so decoding needs the key
     * present, though the list may be empty.
     */
    @Serializable
    data class Request(
        @SerialName("child_id") val childId: String,
        val type: String,
        @SerialName("return_change_policy") val returnChangePolicy: ReturnChangePolicy?,
        @SerialName("category_type") val categoryType: String?,
        @SerialName("merchant_name") val merchantName: String?,
        @SerialName("store_controls") val storeControls: List<StoreControl>
    )

    /**
     * Both sections default to null, so input may leave them out.
     */
    @Serializable
    data class Response(
        val title: String,
        val subtitle: String,
        val icon: String,
        @SerialName("category_type") val categoryType: String?,
        @SerialName("merchant_name") val merchantName: String?,
        val type: String,
        @SerialName("cta_text") val ctaText: String,
        @SerialName("store_controls_section")
        val storeControlsSection: StoreControlsSection? = null,
        @SerialName("remaining_balance_section")
        val remainingBalanceSection: RemainingBalanceSection? = null
    )

    @Serializable
    sealed interface CreateSpendControlResponse {
        /**
         * When encoded as the sealed interface, "SUCCESS" marks this variant in the class
         * discriminator field.
         */
        @Serializable
        @SerialName("SUCCESS")
        data class Success(
            @SerialName("financial_instrument_id") val financialInstrumentId: String,
            @SerialName("flyup_deeplink") val flyUpDeeplink: String
        ): CreateSpendControlResponse

        /**
         * "ERROR" is the discriminator value that selects this variant on decode.
         */
        @Serializable
        @SerialName("ERROR")
        data class Error(
            @SerialName("toast_message") val toastMessage: String
        ): CreateSpendControlResponse
    }
}
