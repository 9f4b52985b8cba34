/*
 * Lists every state the activate-card feature can reach. Nested sealed classes group the start,
 * success and error steps of activation and of the debit card page load.
 */
package me.greenlight.app.refresh.child.card.activate

import me.greenlight.arch.base.BaseState

sealed class ActivateCardState : BaseState() {
    object Noop : ActivateCardState()

    object Validated : ActivateCardState()
    object ValidationError : ActivateCardState()

    object Navigated : ActivateCardState()
    object GenericError : ActivateCardState()

    data class ErrorMessage(val stringRes: Int) : ActivateCardState()
    data class Error(val throwable: Throwable) : ActivateCardState()

    sealed class Activated : ActivateCardState() {
        object Started : Activated()
        /**
         * The presenter reads cardId to load the debit PIN page, and the reducer uses message as
         * the success text.
         */
        data class Success(val cardId: Int, val message: String) : Activated()
        data class Error(val throwable: Throwable) : Activated()
    }
    sealed class DebitCardPageLoaded : ActivateCardState() {
        object Started : DebitCardPageLoaded()
        data class Success(val html: String) : DebitCardPageLoaded()
        data class Error(val throwable: Throwable) : DebitCardPageLoaded()
    }
}
