/*
 * Maps an ActiveChild to a ChildCard for display, labelling the owner as the first name plus "'s
 * Card".
 */
package me.greenlight.debit.v1.management.managecardhub.model

import me.greenlight.platform.core.data.card.Card
import me.greenlight.platform.refresh.family.ActiveChild

data class ChildCard(
    val cardOwnerUserId: Int,
    val cardOwnerName: String,
    val cardNumber: String,
    val cardExpirationDate: String
) {
    companion object {
        fun fromActiveChild(activeChild: ActiveChild): ChildCard {
            // A missing card or a null or empty number gives ""; otherwise "****" is prefixed, so
            // "1234" becomes "****1234"; the expiry is always "".
            return ChildCard(
                cardOwnerUserId = activeChild.id,
                cardOwnerName = activeChild.firstName + "'s Card",
                cardNumber = if (activeChild.card?.cardNumber.isNullOrEmpty()) "" else "****" + (activeChild.card?.cardNumber
                    ?: ""),
                cardExpirationDate = ""
            )
        }
    }
}
