/*
 * Logs any Google Pay status error and returns the same state that a card which is not tokenized
 * gets.
 */
package me.greenlight.debit.v1.management.managecardhub

import timber.log.Timber

internal object GooglePayStatusErrorMapper : (Throwable) -> CardsState {
    override fun invoke(throwable: Throwable): CardsState {
        Timber.e(throwable)
        return CardsState.GooglePayState(true) // TOKENIZE
    }
}
