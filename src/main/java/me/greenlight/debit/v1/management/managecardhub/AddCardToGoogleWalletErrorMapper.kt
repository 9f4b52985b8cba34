/*
 * Logs any error as a warning and yields an AddCardToGoogleWallet state carrying null.
 */
package me.greenlight.debit.v1.management.managecardhub

import timber.log.Timber

object AddCardToGoogleWalletErrorMapper : (Throwable) -> CardsState {
    override fun invoke(error: Throwable): CardsState {
        Timber.w(error)
        return CardsState.AddCardToGoogleWallet(null)
    }
}
