/*
 * Supplies a Flowable that completes at once without emitting any CardsState.
 */
package me.greenlight.debit.v1.management.managecardhub

import io.reactivex.Flowable

object EmptyCardsStateSource : () -> Flowable<out CardsState> {
    override fun invoke(): Flowable<out CardsState> = Flowable.empty()
}
