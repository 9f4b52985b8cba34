/*
 * Emits one hide-digital-card state only when the action says the card details are visible, and
 * otherwise completes without emitting.
 */
package me.greenlight.debit.v1.management.managecardhub

import io.reactivex.Flowable

internal class HiddenDigitalCardFlow(
    private val action: CardsAction.Authenticate
) : () -> Flowable<out CardsState> {
    override fun invoke() = Flowable.just(CardsState.HideDigitalCard)
            .filter(HideDigitalCardVisibilityPredicate(action))
}
