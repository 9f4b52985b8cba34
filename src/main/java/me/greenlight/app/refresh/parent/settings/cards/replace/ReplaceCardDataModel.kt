/*
 * Payloads the reducer pushes into the UI model's subjects; the presenter hands each one to the
 * view to render, and NavigateDataModel also triggers navigation with the state it wraps.
 */
package me.greenlight.app.refresh.parent.settings.cards.replace

import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.dashboard.util.HistoryItem

sealed class ReplaceCardDataModel {
    data class RecentTransactionDataModel(val transactions: List<HistoryItem>) : ReplaceCardDataModel()
    object CallCustomerServiceDataModel : ReplaceCardDataModel()
    data class ToastDataModel(val message: ToastMessage) : ReplaceCardDataModel()
    object LoadingDataModel : ReplaceCardDataModel()
    data class NavigateDataModel(val state: ReplaceCardState) : ReplaceCardDataModel()
}
