package me.greenlight.movemoney.v2.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import me.greenlight.movemoney.data.AmountDTO
import me.greenlight.movemoney.data.ImageDTO

/**
 * Sealed so the serializer knows every subtype; each new account kind must be declared here with
 * its own SerialName.
 */
@Serializable
sealed interface AccountDTO {

    /**
     * "SAVINGS" is the discriminator value that picks this class when decoding; renaming it breaks
     * payloads that carry it.
     */
    @Serializable
    @SerialName("SAVINGS")
    data class Savings(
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
        override val childCardId: String,
    ) : FamilyBalance,
        AccountDTO
}
