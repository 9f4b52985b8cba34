/*
 * Carries the fields of a request that starts a card order web flow, serialized under snake_case
 * keys, and rejects field combinations that don't fit the order reason when constructed. Orders
 * other than NEW need a replacement card id and one of four predefined reasons. NEW orders need a
 * new card type of CUSTOM or STANDARD. riskId is never checked.
 */
package me.greenlight.debit.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InitiateCardOrderWebFlowRequestDto(
    @SerialName("order_reason")
    val orderReason: String,

    @SerialName("cardholder_user_id")
    val cardHolderLTAId: String,

    @SerialName("replacement_card_id")
    val existingCardId: String? = null,

    @SerialName("risk_id")
    val riskId: String? = null,

    @SerialName("new_card_type")
    val newCardType: String? = null
) {
    object OrderReason {
        const val NEW = "NEW"
        const val LOST = "LOST"
        const val STOLEN = "STOLEN"
        const val DAMAGED = "DAMAGED"
        const val EXPIRED = "EXPIRED"
    }

    object NewCardType {
        const val CUSTOM = "CUSTOM"
        const val STANDARD = "STANDARD"
    }

    /**
     * Runs on every construction, including kotlinx decoding, so invalid input throws
     * IllegalArgumentException from require instead of producing an object.
     */
    init {
        // Validate the fields required by the given orderReason
        if (orderReason != OrderReason.NEW) {
            // There should be an existing card for any order that is not NEW
            require(this.existingCardId != null) {
                "existingCardId must be specified for any order that is not NEW"
            }

            // Runs after the card id check, so an unknown reason with no card id reports the
            // missing id first. Matching is case-sensitive, so "Lost" fails here.
            require(
                listOf(
                    OrderReason.LOST,
                    OrderReason.STOLEN,
                    OrderReason.DAMAGED,
                    OrderReason.EXPIRED
                ).contains(orderReason)
            ) {
                "orderReason must be a predefined value"
            }
        } else {
            require(this.newCardType != null) {
                "newCardType is required for NEW card order requests"
            }
            // Reached only when newCardType is non-null. For NEW orders, existingCardId is neither
            // required nor rejected.
            require(
                listOf(
                    NewCardType.CUSTOM,
                    NewCardType.STANDARD
                ).contains(newCardType)
            ) {
                "newCardType must be a predefined value"
            }
        }
    }
}
