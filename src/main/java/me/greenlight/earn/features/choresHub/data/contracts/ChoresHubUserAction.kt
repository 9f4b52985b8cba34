/*
 * Models every user action the chores hub can emit as one sealed set, so handlers can match them
 * exhaustively; actions with a payload are data classes, and actions without one are singleton
 * objects.
 */
package me.greenlight.earn.features.choresHub.data.contracts

import me.greenlight.earn.actions.OpenEditChore
import me.greenlight.earn.actions.OpenEditJob

sealed interface ChoresHubUserAction {


    data class ChoreClick(val editChore: OpenEditChore) : ChoresHubUserAction
    data class JobClick(val editJob: OpenEditJob) : ChoresHubUserAction
    object AddMoneyClick : ChoresHubUserAction
    data class TaskSummaryFlyUp(
        val title: String,
        val subtitle: String?,
        val body: String,
        val description: String?,
    ) : ChoresHubUserAction

    data class SelectCurrentChildTab(val childId: Int) : ChoresHubUserAction
    data class PayJobRewardClick(val job: OpenEditJob) : ChoresHubUserAction
    /**
     * Unlike SelectCurrentChildTab, which names a child by id, this carries a tab index.
     */
    data class ActiveChild(val activeChildTabIndex: Int) : ChoresHubUserAction
    data class PayNowClick(val childId: Int, val jobId: String) : ChoresHubUserAction
    object ViewScreen : ChoresHubUserAction


}
