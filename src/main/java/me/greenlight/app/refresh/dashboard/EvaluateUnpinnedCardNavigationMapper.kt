/*
 * Builds an OpenSetPin notification state from fetched HTML text and the child id of the action's
 * first unpinned debit card.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

class EvaluateUnpinnedCardNavigationMapper(private val action: DashboardAction.NavigateToCardsOrSetDebitPin) :
    Function<String, DashboardState.NotificationsState.OpenSetPin> {

    override fun apply(html: String): DashboardState.NotificationsState.OpenSetPin {
        return DashboardState.NotificationsState.OpenSetPin(
            action.unpinnedDebitCards.first().childId,
            html, false
        )
    }
}
