/*
 * Models the JSON for a savings goal details screen with kotlinx.serialization, plus the small
 * request body that switches round-ups on or off. Details bundles every section of the screen: a
 * header, two calls to action, a round-ups toggle, an optional invite prompt and recent activity.
 * The header is polymorphic, and the serialized discriminator value chooses which subtype is
 * decoded.
 */
package me.greenlight.ssg.save.goal.details

import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import me.greenlight.ssg.save.data.BigDecimalSerializer

object GoalDetailsDTO {

    /**
     * The nullable properties here have no defaults, so under default Json settings their keys
     * must still be present, even if the value is null.
     */
    @Serializable
    data class Details(
        val header: Header,
        @SerialName("primary_cta") val primaryCta: Cta,
        @SerialName("secondary_cta") val secondaryCta: Cta,
        @SerialName("round_ups") val roundUps: RoundUps,
        @SerialName("invite_cta") val inviteCta: InviteCta?,
        @SerialName("recent_activity_section") val recentActivity: RecentActivitySection,
    ) {

        /**
         * Decoding picks the subtype from the class discriminator value, either "GENERAL_SAVINGS"
         * or "SAVINGS_GOAL". Any other value fails to decode. Both subtypes share a title and a
         * balance.
         */
        @Serializable
        sealed interface Header {

            val title: String
            val balance: Balance

            @Serializable
            @SerialName("GENERAL_SAVINGS")
            data class GeneralSavings(
                val icon: String,
                override val title: String,
                override val balance: Balance,
            ) : Header

            @Serializable
            @SerialName("SAVINGS_GOAL")
            data class CustomSavingGoal(
                val progress: Int,
                override val title: String,
                override val balance: Balance,
                @SerialName("target_balance") val targetBalance: Balance,
                @SerialName("share_icon") val shareIcon: String?,
                @SerialName("share_message") val shareMessage: String?,
                @SerialName("edit_icon") val editIcon: String,
                @SerialName("edit_deeplink") val editDeeplink: String,
            ) : Header
        }


        @Serializable
        data class RecentActivitySection(
            val title: String,
            val transactions: List<RecentActivityTransaction>,
            val illustration: String?,
            val subtitle: String?,
            val description: String?,
            val cta: Cta?,
        ) {


            @Serializable
            data class RecentActivityTransaction(
                val title: String,
                val subtitle: String,
                val description: String,
                @SerialName("badge_type")
                val badgeType: String,
                val balance: Balance,
                @SerialName("status")
                val statusText: String?,
                val cta: String?,
            )
        }

        /**
         * amount goes through BigDecimalSerializer, so it keeps exact decimal digits instead of
         * being read as a floating-point number. amountFormatted is separate display text, and
         * nothing checks that it matches amount.
         */
        @Serializable
        data class Balance(
            @SerialName("amount_formatted")
            val amountFormatted: String,
            @Serializable(with = BigDecimalSerializer::class)
            val amount: BigDecimal,
        )

        @Serializable
        data class Cta(
            val name: String,
            val text: String,
            val deeplink: String,
        )

        @Serializable
        data class InviteCta(
            val icon: String,
            val text: String,
            @SerialName("share_message") val shareMessage: String?,
        )

        @Serializable
        data class RoundUps(
            val icon: String,
            val title: String,
            val description: String,
            @SerialName("is_checked") val isChecked: Boolean,
            @SerialName("settings_id") val settingsId: String?,
            val dialog: ConfirmationDialog?,
            @Transient val lastCommittedIsChecked: Boolean = isChecked,
        ) {

            @Serializable
            data class ConfirmationDialog(
                val title: String,
                val description: String,
                @SerialName("cancel_cta_text") val cancelButtonText: String,
                @SerialName("confirm_cta_text") val confirmButtonText: String,
            )
        }
    }

    /**
     * Encodes as {"is_roundup_enabled":true} or {"is_roundup_enabled":false}.
     */
    @Serializable
    data class UpdateRoundUpsRequest(@SerialName("is_roundup_enabled") val enabled: Boolean)
}
