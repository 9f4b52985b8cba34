/*
 * Recovers from any error with a Google Pay state of false.
 */
package me.greenlight.debit.v1.management.managecardhub

object GooglePayStatusErrorFallback : (Throwable) -> CardsState {
    override fun invoke(error: Throwable): CardsState = CardsState.GooglePayState(false)
}
