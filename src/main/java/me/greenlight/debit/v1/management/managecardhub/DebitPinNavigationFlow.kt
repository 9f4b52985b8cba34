/*
 * Turns a child card id into one navigation state: the debit PIN change form when the clicked
 * action enables the set-debit-PIN configuration, otherwise the manage-card screen for the clicked
 * card.
 */
package me.greenlight.debit.v1.management.managecardhub

import io.reactivex.Flowable
import org.reactivestreams.Publisher

internal class DebitPinNavigationFlow(
    private val action: CardsAction.ClickChildCard
) : (Int) -> Publisher<out CardsState> {
    override fun invoke(childCardId: Int): Publisher<out CardsState> = if (action.useSetDebitPinConfiguration) {
        Flowable.just(CardsState.NavigateToDebitPinChangeForm)
    } else {
        Flowable.just(CardsState.NavigateToManageCard(action.childCard))
    }
}
