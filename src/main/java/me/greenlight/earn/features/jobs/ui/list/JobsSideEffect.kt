/*
 * Defines the one-off effects the jobs view model emits: two kinds of dialog, navigation to the
 * add, history and edit screens, and fly-ups showing a job's details or its awaiting payment. The
 * two dialog effects share their DialogConfig through DialogSideEffect. The other effects carry
 * only the job data, id or flag they need.
 */
package me.greenlight.earn.features.jobs.ui.list

import com.drameza.ui.dialog.DialogConfig
import me.greenlight.earn.features.jobs.data.models.JobModel

sealed class JobsSideEffect {
    /**
     * Lets both dialog effects be handled through one type that exposes their config.
     */
    interface DialogSideEffect {
        val dialogConfig: DialogConfig
    }

    data class ShowBulkPaymentConfirmationDialog(override val dialogConfig: DialogConfig) : JobsSideEffect(), DialogSideEffect
    data class ShowInsufficientFundsDialog(override val dialogConfig: DialogConfig) : JobsSideEffect(), DialogSideEffect

    data class AddMoneyClicked(
        val navigateToHomeOnFinishMoveMoneyReview: Boolean
    ) : JobsSideEffect()

    data class PayJobRewardClicked(
        val dialogConfig: DialogConfig,
        val jobId: String
    ) : JobsSideEffect()

    object OpenJobsAnnouncementFlyUp : JobsSideEffect()
    object OpenAddJobScreen : JobsSideEffect()
    object OpenRecentHistoryScreen : JobsSideEffect()
    data class OpenJobDetailsFlyUp(
        val name: String,
        val description: String?,
        val status: String,
        val rewardAmount: String?,
    ) : JobsSideEffect()
    data class OpenJobAwaitingPaymentFlyUp(val job: JobModel) : JobsSideEffect()
    data class OpenEditJob(val job: JobModel) : JobsSideEffect()
}
