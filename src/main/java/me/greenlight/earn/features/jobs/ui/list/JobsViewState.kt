/*
 * Holds the jobs screen state. The empty-screen and bulk-payout-visible flags are derived and are
 * true only once loading has finished without an error.
 */
package me.greenlight.earn.features.jobs.ui.list

data class JobsViewState(
    val isLoading: Boolean = false,
    val isFetchJobsError: Boolean = false,
    val totalEarned: String,
    val bulkPayoutState: BulkPayoutState=BulkPayoutState(),
    val jobsList: List<JobItem>
){
    val isEmptyScreen: Boolean
        get() = jobsList.isEmpty() && !isFetchJobsError && !isLoading
    val isBulkPayoutVisible: Boolean
        get() = bulkPayoutState.isBulkPayoutAvailable && !isFetchJobsError && !isLoading
}
