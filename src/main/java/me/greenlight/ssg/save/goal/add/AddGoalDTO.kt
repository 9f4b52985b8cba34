/*
 * Models the JSON exchanged when adding a savings goal, using kotlinx.serialization. Response
 * carries the screen configuration: button and loading texts, input settings, round-up data and
 * saving boosts. CreateGoal.Request is the body sent to create the goal, and CreateGoal.Response
 * decodes the result into either Success or Error. SerialName annotations map the snake_case JSON
 * keys onto the Kotlin property names.
 */
package me.greenlight.ssg.save.goal.add

import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import me.greenlight.ssg.save.data.BigDecimalSerializer
import me.greenlight.ssg.save.data.SavingsGoalDTO

object AddGoalDTO {

    @Serializable
    data class Response(
        @SerialName("save_cta_text")
        val ctaText: String,
        @SerialName("savings_name_input")
        val nameInputConfig: InputConfig,
        @SerialName("target_amount_input")
        val amountInputConfig: InputConfig,
        @SerialName("round_ups")
        val roundUps: SavingsGoalDTO.RoundUps,
        @SerialName("saving_boosts")
        val savingBoosts: SavingBoosts,
        val loading: Loading
    ) {

        /**
         * Settings for one text input. The same shape serves both the goal name and the target
         * amount, with bounds given as SavingsGoalDTO.Limit values.
         */
        @Serializable
        data class InputConfig(
            val title: String,
            val placeholder: String,
            @SerialName("maximum_limit")
            val maximumLimit: SavingsGoalDTO.Limit,
            @SerialName("minimum_limit")
            val minimumLimit: SavingsGoalDTO.Limit,
            @SerialName("prohibited_chars_regex")
            val prohibitedCharsRegex: String?
        )

        @Serializable
        data class Loading(
            @SerialName("add_goal_text")
            val addGoalText: String
        )

        @Serializable
        data class SavingBoosts(
            val title: String,
            val boosts: List<SavingBoost>
        )

        @Serializable
        data class SavingBoost(
            @SerialName("icon")
            val iconName: String,
            val text: String
        )
    }

    object CreateGoal {

        /**
         * The target amount is encoded through BigDecimalSerializer because kotlinx.serialization
         * has no built-in serializer for BigDecimal.
         */
        @Serializable
        data class Request(
            @SerialName("child_id")
            val childId: String?,
            @SerialName("name")
            val goalName: String?,
            @SerialName("target_amount")
            @Serializable(with = BigDecimalSerializer::class)
            val targetAmount: BigDecimal?,
            val roundup: RoundUp
        ) {
            @Serializable
            data class RoundUp(
                @SerialName("is_enabled")
                val isEnabled: Boolean,
                @SerialName("settings_id")
                val settingsId: String?
            )
        }

        /**
         * The interface is sealed, so the serializer knows both subtypes. When decoding, the
         * discriminator value SUCCESS or ERROR selects which subclass is built.
         */
        @Serializable
        sealed interface Response {
            /**
             * Returns the id of the created financial instrument, with a deeplink that may be
             * null.
             */
            @SerialName("SUCCESS")
            @Serializable
            data class Success(
                @SerialName("financial_instrument_id")
                val financialInstrumentId: String,
                @SerialName("flyup_deeplink")
                val flyupDeeplink: String?
            ) : Response

            /**
             * Carries an optional message from the toast_message key.
             */
            @SerialName("ERROR")
            @Serializable
            data class Error(
                @SerialName("toast_message")
                val message: String?
            ) : Response
        }

    }
}
