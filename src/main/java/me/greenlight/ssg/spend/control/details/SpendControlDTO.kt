/*
 * Holds the kotlinx.serialization models for a spend control screen. Details is decoded from the
 * server and carries a balance, three buttons and optional sections. UpdateSpendControlRequest is
 * encoded to change store controls or the return change policy. Response reports the result of a
 * call. SerialName annotations map snake_case JSON keys to Kotlin names, so renaming a property is
 * safe, but editing an annotation changes the wire format.
 */
package me.greenlight.ssg.spend.control.details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import me.greenlight.ssg.spend.control.RemainingBalanceSection
import me.greenlight.ssg.spend.control.ReturnChangePolicy
import me.greenlight.ssg.spend.control.StoreControl
import me.greenlight.ssg.spend.control.StoreControlsSection

object SpendControlDTO {

    @Serializable
    data class Response(
        val type: String,
        @SerialName("toast_message")
        val message: String?
    ) {
        /**
         * This is true only for an exact, case-sensitive "SUCCESS", so "success" reads as failure.
         * It has no backing field, so it is never serialized.
         */
        val isSuccess: Boolean
            get() = type == "SUCCESS"
    }

    /**
     * Both fields are nullable with no default, so a caller passes null for the part it leaves
     * unchanged.
     */
    @Serializable
    data class UpdateSpendControlRequest(
        @SerialName("store_controls") val storeControls: List<StoreControl>?,
        @SerialName("return_change_policy") val returnChangePolicy: ReturnChangePolicy?
    )

    @Serializable
    data class Details(
        @SerialName("financial_instrument_id")    val id: String,
        val title: String,
        @SerialName("icon")                       val iconName: String,
        val balance: Balance,
        @SerialName("primary_cta")                val moveMoneyButton: Button,
        @SerialName("secondary_cta")              val addMoneyButton: Button,
        @SerialName("view_activity_cta")          val viewActivityCta: Button,
        @SerialName("store_controls_section")     val storeControlsSection: StoreControlsSection?,
        @SerialName("remaining_balance_section")  val remainingBalanceSection: RemainingBalanceSection?,
        @SerialName("recent_activity_section")    val recentActivitySection: RecentActivitySection?,
        @SerialName("delete_info")                val deleteInfo: DeleteInfo?
    ) {

        @Serializable
        data class Balance(
            @SerialName("amount_formatted")              val amountFormatted: String,
        )

        @Serializable
        data class Button(
            val text: String,
            val enabled: Boolean,
            val deeplink: String
        )

        @Serializable
        data class RecentActivityTransaction(
            val title: String,
            val subtitle: String,
            val description: String,
            @SerialName("badge_type") val badgeName: String,
            val balance: Balance,
            @SerialName("status") val statusText: String?,
            val cta: String?
        )

        @Serializable
        data class RecentActivitySection(
            val title: String,
            val transactions: List<RecentActivityTransaction>
        )

        @Serializable
        data class DeleteDialog(
            val title: String,
            val description: String,
            @SerialName("cancel_cta_text") val cancelCtaText: String,
            @SerialName("confirm_cta_text")   val deleteCtaText: String
        )

        @Serializable
        data class DeleteInfo(
            @SerialName("icon") val iconName: String,
            @SerialName("dialog") val deleteDialog: DeleteDialog
        )
    }
}
