package me.greenlight.movemoney.v2.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import me.greenlight.movemoney.data.AmountDTO
import me.greenlight.movemoney.data.ImageDTO

@Serializable
sealed interface AccountDTO {
    val id: String
    val name: String
    val type: String
    val image: ImageDTO?
    val shortTitle: String
    val isSelectable: Boolean

    sealed interface HasEligibleBalance {
        val eligibleBalance: AmountDTO
        val formattedEligibleBalance: String
    }

    /**
     * Every family balance carries an eligible balance plus the child card it belongs to.
     */
    sealed interface FamilyBalance : AccountDTO, HasEligibleBalance {
        val childCardId: String
    }

    /**
     * Decoded as an AccountDTO when the JSON class discriminator is "SAVINGS_GOAL"; image is
     * non-null here, so these payloads must include one.
     */
    @Serializable
    @SerialName("SAVINGS_GOAL")
    data class SavingsGoal(
        override val id: String,
        override val name: String,
        override val type: String,
        override val image: ImageDTO,
        @SerialName("short_title") override val shortTitle: String,
        @SerialName("eligible_balance") override val eligibleBalance: AmountDTO,
        @SerialName("formatted_eligible_balance") override val formattedEligibleBalance: String,
        @SerialName("is_selectable") override val isSelectable: Boolean,
        @SerialName("child_card_id") override val childCardId: String,
    ) : FamilyBalance
}
