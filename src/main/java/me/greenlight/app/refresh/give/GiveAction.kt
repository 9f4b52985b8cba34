/*
 * Lists the actions the give screen sends to its presenter, from start and taps to navigation
 * done.
 */
package me.greenlight.app.refresh.give

import me.greenlight.arch.base.BaseAction

sealed class GiveAction: BaseAction() {
    data class Start(val cardId: Int): GiveAction()
    object Noop: GiveAction()
    object ClickHistory: GiveAction()
    object MoveMoneyIn: GiveAction()
    object MoveMoneyOut: GiveAction()
    data class ClickCharity(val charityItem: CharityItem): GiveAction()
    object Navigated: GiveAction()
}
