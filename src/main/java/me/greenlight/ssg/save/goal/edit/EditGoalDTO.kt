/*
 * Defines the kotlinx.serialization models for editing a savings goal. Response holds the content
 * for the edit screen: titles, two input configs with limits, round-up settings, a privacy toggle,
 * a delete button and loading texts. UpdateGoalRequest holds the goal's new values. @SerialName
 * maps the snake_case JSON keys to camelCase properties.
 */
package me.greenlight.ssg.save.goal.edit

import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import me.greenlight.ssg.save.data.BigDecimalSerializer
import me.greenlight.ssg.save.data.SavingsGoalDTO

object EditGoalDTO {
    @Serializable
    data class Response(
        val title: String,
        @SerialName("save_cta_text") val saveCtaText: String,
        @SerialName("savings_name_input")
        val nameInputConfig: InputConfig,
        @SerialName("target_amount_input")
        val amountInputConfig: InputConfig,
        @SerialName("round_ups") val roundUps: SavingsGoalDTO.RoundUps,
        @SerialName("private_goal") val privateGoal: PrivateGoal,
        @SerialName("delete_cta") val deleteCta: DeleteCta,
        @SerialName("loading") val loading: Loading
    ) {
        @Serializable
        data class InputConfig(
            val title: String,
            val placeholder: String,
            val value: String?,
            @SerialName("maximum_limit")
            val maximumLimit: SavingsGoalDTO.Limit,
            @SerialName("minimum_limit")
            val minimumLimit: SavingsGoalDTO.Limit,
            @SerialName("prohibited_chars_regex")
            val prohibitedCharsRegex: String?,
        )

        @Serializable
        data class Loading(
            @SerialName("edit_goal_text") val editGoalText: String,
            @SerialName("delete_goal_text") val deleteGoalText: String
        )

        @Serializable
        data class DeleteCta(
            val text: String,
            val dialog: Dialog?
        )

        @Serializable
        data class Dialog(
            val title: String,
            val description: String,
            @SerialName("cancel_cta_text") val cancelCtaText: String,
            @SerialName("confirm_cta_text") val confirmCtaText: String,
        )

        @Serializable
        data class PrivateGoal(
            val icon: String,
            val title: String,
            val description: String,
            @SerialName("is_checked") val isChecked: Boolean
        )
    }

    /**
     * Every field is nullable, so any of them can be left unset. None has a default, so each must
     * still be passed when building the request.
     */
    @Serializable
    data class UpdateGoalRequest(
        @SerialName("child_id") val childId: String?,
        @SerialName("name") val goalName: String?,
        @SerialName("target_amount")
        @Serializable(with = BigDecimalSerializer::class)
        val targetAmount: BigDecimal?,
        @SerialName("roundup") val roundUp: RoundUp?,
        @SerialName("is_shared_goal_private") val isSharedGoalPrivate: Boolean?
    ) {
        /**
         * Only the settings id may be null. The enabled flag is always required.
         */
        @Serializable
        data class RoundUp(
            @SerialName("is_enabled") val isEnabled: Boolean,
            @SerialName("settings_id") val settingsId: String?
        )
    }
}
