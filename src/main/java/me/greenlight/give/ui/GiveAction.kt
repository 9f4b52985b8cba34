/*
 * Closed set of actions, two carrying data and three singletons, that a `when` can match
 * exhaustively.
 */
package me.greenlight.give.ui

sealed class GiveAction {
    data class Start(
        val childCardId: Int
    ) : GiveAction()
    data class ClickCharity(
        val item: CharityItem
    ) : GiveAction()
    /**
     * Actions without data are single objects, so every use is the same instance.
     */
    object ClickTransferOut : GiveAction()
    object ClickTransfer : GiveAction()
    object ClickHistory : GiveAction()
}
