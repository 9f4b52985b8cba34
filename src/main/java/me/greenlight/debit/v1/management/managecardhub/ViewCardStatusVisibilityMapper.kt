/*
 * Shows the view-card-status card only while the card has not been activated, and an activated
 * card produces the no-op state.
 */
package me.greenlight.debit.v1.management.managecardhub

import me.greenlight.platform.core.data.card.CardActivationStatusResponse

internal object ViewCardStatusVisibilityMapper :
    (CardActivationStatusResponse) -> CardsState {
    override fun invoke(it: CardActivationStatusResponse): CardsState {
        return if (!it.hasBeenActivated) {
            CardsState.ShowViewCardStatusCardView
        } else {
            CardsState.Noop
        }
    }
}
