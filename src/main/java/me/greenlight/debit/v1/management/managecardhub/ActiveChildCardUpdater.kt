/*
 * Copies the card from a fixed update response onto whichever active child it is invoked with,
 * changing that child in place.
 */
package me.greenlight.debit.v1.management.managecardhub

import me.greenlight.platform.core.data.card.CardUpdateResponse
import me.greenlight.platform.refresh.family.ActiveChild

internal class ActiveChildCardUpdater(private val cardUpdate: CardUpdateResponse) : (ActiveChild) -> Unit {
    override fun invoke(activeChild: ActiveChild) {
        activeChild.card = cardUpdate.card
    }
}
