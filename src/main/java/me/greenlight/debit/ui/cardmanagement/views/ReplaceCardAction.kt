/*
 * Adapts an event listener into a no-argument callback that sends the ReplaceCard event on every
 * invocation.
 */
package me.greenlight.debit.ui.cardmanagement.views

import me.greenlight.debit.ui.cardmanagement.CardManagementViewModel

internal class ReplaceCardAction(
    private val managementEventListener: (CardManagementViewModel.Event) -> Unit
): () -> Unit {
    override fun invoke() {
        managementEventListener.invoke(CardManagementViewModel.Event.ReplaceCard)
    }
}
