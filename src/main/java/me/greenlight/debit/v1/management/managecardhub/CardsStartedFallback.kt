/*
 * Recovers from any error with a CardsStarted state holding an empty list.
 */
package me.greenlight.debit.v1.management.managecardhub

object CardsStartedFallback : (Throwable) -> CardsState {
    override fun invoke(error: Throwable): CardsState {
        return CardsState.CardsStarted(emptyList())
    }
}
