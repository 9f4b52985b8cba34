package me.greenlight.movemoney.v2.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import me.greenlight.movemoney.data.AmountDTO
import me.greenlight.movemoney.data.ImageDTO

/**
 * Because the interface is sealed, kotlinx.serialization knows every subclass without a
 * serializers module.
 */
@Serializable
sealed interface AccountDTO {

    /**
     * Payloads whose class discriminator is "CATEGORY" decode into this subclass; changing the
     * name stops existing JSON from matching.
     */
    @SerialName("CATEGORY")
    @Serializable
    data class Category(
        override val id: String,
        override val name: String,
        override val type: String,
        override val image: ImageDTO,
        @SerialName("short_title")
        override val shortTitle: String,
        @SerialName("eligible_balance")
        override val eligibleBalance: AmountDTO,
        @SerialName("formatted_eligible_balance")
        override val formattedEligibleBalance: String,
        @SerialName("is_selectable")
        override val isSelectable: Boolean,
        @SerialName("child_card_id")
        override val childCardId: String
    ) : FamilyBalance
}
