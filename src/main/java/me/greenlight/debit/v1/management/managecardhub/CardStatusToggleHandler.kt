/*
 * Chooses the reaction to a card status toggle click. A card that is on leads to the lock card
 * screen; otherwise the use case unfreezes the card.
 */
package me.greenlight.debit.v1.management.managecardhub

import io.reactivex.Flowable
import me.greenlight.platform.refresh.family.ActiveChild
import org.reactivestreams.Publisher

class CardStatusToggleHandler(
    private val action: CardsAction.ClickCardStatusToggle,
    private val useCase: CardsUseCase
) : (ActiveChild) -> Publisher<out CardsState> {
    override fun invoke(activeChild: ActiveChild) = if (action.cardIsOn) {
        Flowable.just(CardsState.NavigateToLockCard)
    } else {
        useCase.unfreezeCard()
    }
}
