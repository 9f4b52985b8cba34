/*
 * Defines the one-off UI events the chores hub screen can emit, covering refresh, deeplink
 * navigation, job payment and funds dialogs, and task summary fly-ups.
 */
package me.greenlight.earn.features.choresHub.data.contracts

import com.drameza.ui.dialog.DialogConfig

import me.greenlight.earn.actions.OpenEditJob
import me.greenlight.ui.event.UiEvent

sealed class ChoresHubEvent : UiEvent() {
    /**
     * A single shared object, so every Refresh event is the same instance and carries no data.
     */
    object Refresh :  ChoresHubEvent()

    data class NavigateToEditJob(val editJobDeeplink: String) : ChoresHubEvent()

    data class OpenJobAwaitingPaymentFlyUp(val job: OpenEditJob) : ChoresHubEvent()

    data class PayJobRewardClicked(
        val dialogConfig: DialogConfig,
        val job: OpenEditJob
    ) : ChoresHubEvent()

    data class AddMoneyClicked(val navigateToHomeOnFinishMoveMoneyReview: Boolean) : ChoresHubEvent()

    data class ShowInsufficientFundsDialog(
        val dialogConfig: DialogConfig
    ) : ChoresHubEvent()

    data class NavigateToEditChore(val editChoreDeeplink: String) : ChoresHubEvent()

    /**
     * Subtitle and description are nullable, so whoever shows the fly-up must handle them being
     * absent.
     */
    data class ShowTaskSummaryFlyUp(
        val title: String,
        val subtitle: String?,
        val body: String,
        val description: String?
    ) : ChoresHubEvent()
}
