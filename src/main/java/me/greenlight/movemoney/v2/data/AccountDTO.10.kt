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

    val image: ImageDTO

    val shortTitle: String

    /**
     * PrepaidParentAccount declares this in its body, so it becomes false when the JSON omits it.
     */
    val isSelectable: Boolean

    /**
     * Lets callers read balances without matching on concrete account types.
     */
    interface HasEligibleBalance {
        val eligibleBalance: AmountDTO
        val formattedEligibleBalance: String
    }

    /**
     * This tag is what incoming JSON must carry to decode as this class; renaming it breaks
     * decoding of existing payloads.
     */
    @Serializable
    @SerialName(value = "PREPAID_PARENT_ACCOUNT")
    data class PrepaidParentAccount(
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
        @SerialName("legacy_id")
        val legacyId: String? = null,
    ) : AccountDTO, HasEligibleBalance {

        // Selection state: serialized, but kept out of copy, equals, hashCode and toString.
        override var isSelectable: Boolean = false
    }

}
