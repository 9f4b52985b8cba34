/*
 * Writes the card from an update response onto the active child, replacing the card it held.
 */
package me.greenlight.debit.v1.management.managecardhub

import me.greenlight.platform.core.data.card.CardUpdateResponse
import me.greenlight.platform.refresh.family.ActiveChild

class CardUpdateApplier(private val cardUpdate: CardUpdateResponse) : (ActiveChild) -> Unit {
    override fun invoke(activeChild: ActiveChild) {
        activeChild.card = cardUpdate.card
    }
}
