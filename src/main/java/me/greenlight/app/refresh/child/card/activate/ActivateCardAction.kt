/*
 * Declares the closed set of actions for activating a card, each a BaseAction subtype that carries
 * any input it needs.
 */
package me.greenlight.app.refresh.child.card.activate

import me.greenlight.arch.base.BaseAction

sealed class ActivateCardAction: BaseAction() {

    object Navigated: ActivateCardAction()

    object Noop: ActivateCardAction()

    object Unvalidate: ActivateCardAction()

    data class ValidateDate(
        val dateString: String
    ): ActivateCardAction()

    /**
     * Holds both the card id and the raw date string, unparsed, for one activation request.
     */
    data class ActivateCard(
        val cardId: Int,
        val dateString: String
    ): ActivateCardAction()

    data class LoadDebitPinPage(
        val cardId: Int
    ): ActivateCardAction()
}
