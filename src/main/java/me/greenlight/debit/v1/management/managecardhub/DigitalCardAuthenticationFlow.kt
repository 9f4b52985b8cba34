/*
 * Chooses the digital-card state for an authenticate action by the first condition that matches,
 * in this order: visible details hide the card, an empty image URL fetches it through the use
 * case, an unloaded card asks for a retry, and otherwise the card is shown.
 */
package me.greenlight.debit.v1.management.managecardhub

import io.reactivex.Flowable

internal class DigitalCardAuthenticationFlow(
    private val action: CardsAction.Authenticate,
    private val cardsUseCase: CardsUseCase
) : () -> Flowable<out CardsState> {
    override fun invoke(): Flowable<out CardsState> = when {
        action.digitalCardInformationVisible -> Flowable.just(CardsState.HideDigitalCard)
        action.isDigitalCardImageUrlEmpty -> cardsUseCase.getDigitalCard()
        !action.digitalCardLoaded -> Flowable.just(CardsState.RetryLoadDigitalCard)
        else -> Flowable.just(CardsState.ShowDigitalCard)
    }
}
