/*
 * Lists the user actions the jobs screen can emit; data subclasses carry only the ids, names or
 * items their handling needs, and the object actions carry nothing.
 */
package me.greenlight.earn.features.jobs.ui.list

import me.greenlight.earn.features.jobs.data.models.JobModel

sealed class JobsAction {

    data class JobClicked(val jobItem: JobItem) : JobsAction()

    /**
     * Carries the item's list position along with the item itself.
     */
    data class JobChecked(val index: Int, val jobItem: JobItem) : JobsAction()

    data class PayJobRewardClick(val childName: String, val job: JobModel) : JobsAction()

    data class ViewScreen(val childId: Int) : JobsAction()

    data class MakeBulkPaymentClicked(val childName: String) : JobsAction()

    object AddJobClicked : JobsAction()

    /**
     * Identifies the payout by child, not by job, so it covers that child's jobs together.
     */
    data class PayInBulkConfirmed(val childId: Int) : JobsAction()

    data class TryAgainClicked(val childId: Int) : JobsAction()

    data class PayNowClick(val childId: Int, val jobId: String) : JobsAction()

    object HistoryClicked : JobsAction()

    object AddMoneyClick : JobsAction()
}
