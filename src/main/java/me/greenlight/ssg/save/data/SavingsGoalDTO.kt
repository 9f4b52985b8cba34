/*
 * Describes serializable savings-goal data: round-up options that may carry a confirmation dialog,
 * a decimal limit with its error text, and an action response whose type string decides success.
 */
package me.greenlight.ssg.save.data

import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class SavingsGoalDTO {
    @Serializable
    data class RoundUps(
        val icon: String,
        val title: String,
        val description: String,
        @SerialName("is_checked")
        val isChecked: Boolean,
        @SerialName("settings_id")
        val settingsId: String?,
        @SerialName("dialog")
        val confirmationDialog: ConfirmationDialog?
    )

    @Serializable
    data class Limit(
        @Serializable(with = BigDecimalSerializer::class)
        val value: BigDecimal,
        @SerialName("error")
        val error: String
    )

    @Serializable
    data class ConfirmationDialog(
        val title: String,
        val description: String,
        @SerialName("cancel_cta_text")
        val cancelCtaText: String,
        @SerialName("confirm_cta_text")
        val confirmCtaText: String
    )

    @Serializable
    data class Response(
        val type: String,
        @SerialName("toast_message")
        val message: String?
    ) {
        /**
         * This is an exact, case-sensitive match, so a type of "success" or any other value counts
         * as failure.
         */
        fun isSuccess(): Boolean = type == "SUCCESS"
    }
}
