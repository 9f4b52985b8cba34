/*
 * Actions for setting a card PIN: no-op, navigated, an error with an optional message, or a commit
 * for a card id.
 */
package me.greenlight.app.refresh.child.card.pin

import me.greenlight.arch.base.BaseAction

sealed class SetCardPinAction : BaseAction() {
    object Noop : SetCardPinAction()
    object Navigated : SetCardPinAction()
    data class SetPinError(val message: String?) : SetCardPinAction()
    data class SetPinCommit(val cardId: Int) : SetCardPinAction()
}
