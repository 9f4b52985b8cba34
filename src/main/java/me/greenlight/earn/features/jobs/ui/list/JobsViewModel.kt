/*
 * Drives the jobs list screen. Actions enter handleUserAction, which either emits a one-off side
 * effect for navigation or a dialog, or starts an Rx request to fetch, toggle or pay jobs. Every
 * request subscribes on the io scheduler and is kept with addToCompositeDisposable. Its result is
 * folded into JobsViewState through updateState, whose lambda receives a state and returns its
 * replacement. After a change to job states, the item list, totalEarned and isBulkPayoutAvailable
 * are recomputed together from the same job list. Payment failures pass through handleApiError,
 * which turns an insufficient-funds response into a dialog and emits anything else as an error.
 */
package me.greenlight.earn.features.jobs.ui.list

import me.greenlight.earn.R
import me.greenlight.earn.features.jobs.data.models.JobModel
import me.greenlight.platform.arch.ResourceProvider
import androidx.annotation.VisibleForTesting
import com.drameza.ui.dialog.DialogConfig
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.common.constants.SegmentEvent
import me.greenlight.common.constants.SegmentKeys
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.gtZero
import me.greenlight.common.extensions.isNullOrZero
import me.greenlight.common.extensions.toNullSafe
import me.greenlight.earn.features.jobs.data.JobsHelper
import me.greenlight.earn.features.jobs.data.JobsRepository
import me.greenlight.earn.features.jobs.data.usecases.FetchJobsUseCase
import me.greenlight.earn.features.tasks.data.models.TaskState
import me.greenlight.earn.sharedPreferences.EarnSharedPreferences
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.jobs.v1.PayJobPayload
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.networking.exceptionhandling.exceptions.APIErrorException
import timber.log.Timber

/**
 * paymentDestination is the rule text built around the payout rule's spending rule title. It is an
 * empty string when the job has no payout rule or that title is null.
 */
fun JobModel.toJobItem(resources: ResourceProvider): JobItem {
    return JobItem(
        job = this,
        paymentDestination = payoutRule?.spendingRuleTitle?.let {
            resources.getString(R.string.earn_jobs_rule_text, it)
        } ?: ""
    )
}

/**
 * Starts with isLoading true and an empty list, so isEmptyScreen stays false until the first fetch
 * settles. jobsTextFormatter supplies both the status text and the bulk confirmation body.
 */
class JobsViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val fetchJobsUseCase: FetchJobsUseCase,
    private val resourceProvider: ResourceProvider,
    private val settings: Settings,
    private val earnSharedPreferences: EarnSharedPreferences,
    private val jobsTextFormatter: JobsHelper,
    private val analytics: Analytics,
    private val jobsRepository: JobsRepository
) :
    MVIViewModel<JobsAction, JobsViewState, JobsSideEffect>(
        JobsViewState(
            isLoading = true,
            isFetchJobsError = false,
            totalEarned = "\$0.00",
            jobsList = emptyList()
        ),
        schedulersProvider
    ) {

    /**
     * The bulk actions read jobs from the passed currentState, not from a later state. Any action
     * not matched below falls into the empty else branch and is ignored.
     */
    override fun handleUserAction(action: JobsAction, currentState: JobsViewState) {
        when (action) {
            is JobsAction.ViewScreen -> getJobs(action.childId) {
                analytics.logEvent(SegmentEvent.JOBS_VIEWED.event)
            }
            is JobsAction.TryAgainClicked -> getJobs(action.childId, 1)
            is JobsAction.AddJobClicked -> emitSideEffect(JobsSideEffect.OpenAddJobScreen)
            is JobsAction.HistoryClicked -> emitSideEffect(JobsSideEffect.OpenRecentHistoryScreen)
            is JobsAction.JobChecked -> {
                // completeJob runs asynchronously, so the JOB_COMPLETED event below is logged when
                // the user checks the box, before the server answers. A later failure logs
                // JOB_COMPLETE_FAILED separately.
                completeJob(action.index, action.jobItem)
                // Only a check counts for analytics, not an uncheck, where the flag is false or
                // null.
                if (action.jobItem.isCheckedLocally == true) {
                    logJobCompletionSegmentEvent(SegmentEvent.JOB_COMPLETED)
                }
            }
            is JobsAction.JobClicked -> {
                with(action.jobItem) {
                    // Children get a details fly-up with status and amount already formatted as
                    // text. Other roles are routed by job state below.
                    if (settings.userRole == Role.CHILD) {
                        emitSideEffect(
                            JobsSideEffect.OpenJobDetailsFlyUp(
                                job.name,
                                job.description,
                                jobsTextFormatter.getJobStatus(job),
                                job.amount?.formatToUSCurrency()
                            )
                        )
                    } else {
                        when (job.state) {
                            // A job awaiting payment opens the payment fly-up. Every other state,
                            // including completed or payment pending, opens the editor.
                            TaskState.AWAITING_PAYMENT -> {
                                emitSideEffect(JobsSideEffect.OpenJobAwaitingPaymentFlyUp(job))
                            }
                            else -> {
                                emitSideEffect(JobsSideEffect.OpenEditJob(job))
                            }
                        }
                    }
                }
            }
            is JobsAction.PayJobRewardClick -> handlePayJobRewardClick(action.childName, action.job)
            is JobsAction.PayNowClick -> handlePayNowClick(action.childId, action.jobId)
            is JobsAction.AddMoneyClick -> emitSideEffect(
                JobsSideEffect.AddMoneyClicked(
                    false
                )
            )
            is JobsAction.MakeBulkPaymentClicked -> {
                // This only shows the confirmation dialog; payment starts when PayInBulkConfirmed
                // arrives.
                handlePayInBulkClicked(action.childName, currentState)
            }
            is JobsAction.PayInBulkConfirmed -> {
                payInBulk(action.childId, currentState)
            }
            else -> {
            }
        }
    }

    /**
     * Fetches the child's jobs and replaces the whole list in state. doOnSubscribe raises
     * isLoading and clears the error flag as soon as the request starts, so a retry hides the
     * error view at once.
     */
    private fun getJobs(
        childId: Int,
        delayTimeInSeconds: Long = 0,
        onJobsFetched: (() -> Unit)? = null
    ) {
        // delayTimeInSeconds postpones delivery of the result, and because delayError is true a
        // failure is delayed as well. TryAgainClicked passes 1, so after a retry the result lands
        // no sooner than one second after the fetch completes.
        fetchJobsUseCase.invoke(childId)
            .doOnSubscribe { updateState { this.copy(isFetchJobsError = false, isLoading = true) } }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .delay(delayTimeInSeconds, TimeUnit.SECONDS, true)
            .subscribe({
                // The caller's callback and the announcement check run before the list is put into
                // state.
                onJobsFetched?.invoke()
                displayJobsFeatureAnnouncement(it.isNotEmpty())
                if (it.isNotEmpty()) {
                    // The total and bulk availability come from the raw JobModel list. For
                    // example, awaiting jobs of 5 and 2.50 plus a completed job of 10 give a total
                    // of 7.50.
                    val jobsList = it.map { job -> job.toJobItem(resourceProvider) }
                    updateState { val state = this;
                        state.copy(
                            isLoading = false,
                            isFetchJobsError = false,
                            totalEarned = getTotalBulkJobToPay(it).formatToUSCurrency(),
                            bulkPayoutState = state.bulkPayoutState.copy(
                                isBulkPayoutAvailable = isBulkPayoutAvailable(
                                    it
                                )
                            ),
                            jobsList = jobsList
                        )
                    }
                } else {
                    // An empty result clears the list and disables bulk payout, and totalEarned
                    // keeps its previous value.
                    updateState { val state = this;
                        state.copy(
                            isLoading = false,
                            isFetchJobsError = false,
                            bulkPayoutState = state.bulkPayoutState.copy(isBulkPayoutAvailable = false),
                            jobsList = listOf()
                        )
                    }
                }
            }, { error ->
                Timber.e("fetchJobsUseCase: ${error.message}")
                // A failure empties the list and sets isFetchJobsError. That flag makes both
                // isEmptyScreen and isBulkPayoutVisible false in JobsViewState.
                updateState {
                    this.copy(
                        isLoading = false,
                        isFetchJobsError = true,
                        bulkPayoutState = this.bulkPayoutState.copy(isBulkPayoutAvailable = false),
                        jobsList = listOf()
                    )
                }
            })
            .addToCompositeDisposable()
    }

    /**
     * Toggles a job's state on the server and swaps the returned job into the list at index. An
     * index of -1 skips the request entirely. The target state comes from updatedState, so the
     * same action both checks and unchecks a job.
     */
    private fun completeJob(index: Int, jobItem: JobItem) {
        if (index != -1) {
            jobsRepository.updateJob(jobItem.job.id, updatedState(jobItem.job))
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe({
                    updateState { val state = this;
                        val newList = state.jobsList.toMutableList()
                        // The server's returned job is rebuilt through toJobItem, so its
                        // paymentDestination is refreshed. The total and bulk availability are
                        // then recomputed from the whole updated list.
                        val updatedJobItem = it.toJobItem(resourceProvider)
                        newList[index] = updatedJobItem
                        val newJobList = newList.map { item -> item.job }
                        state.copy(
                            totalEarned = getTotalBulkJobToPay(newJobList).formatToUSCurrency(),
                            bulkPayoutState = state.bulkPayoutState.copy(
                                isBulkPayoutAvailable = isBulkPayoutAvailable(
                                    newJobList
                                )
                            ),
                            jobsList = newList
                        )
                    }
                }, {
                    updateState { val state = this;
                        val newList = state.jobsList.toMutableList()
                        // On failure the original item is restored with its local check cleared.
                        // The total is not recomputed, since the job's state is unchanged.
                        val updatedJobItem = jobItem.copy(isCheckedLocally = null)
                        newList[index] = updatedJobItem
                        val newJobList = newList.map { item -> item.job }
                        state.copy(
                            bulkPayoutState = state.bulkPayoutState.copy(
                                isBulkPayoutAvailable = isBulkPayoutAvailable(
                                    newJobList
                                )
                            ),
                            jobsList = newList
                        )
                    }
                    // After the row is restored, a generic error message is emitted and the
                    // failure is logged to analytics.
                    Timber.e("completeJob: ${it.message}")
                    emitError(JobsError(resourceProvider.getString(R.string.earn_generic_error)))
                    logJobCompletionSegmentEvent(SegmentEvent.JOB_COMPLETE_FAILED)
                })
                .addToCompositeDisposable()
        }
    }

    // Done jobs go back to scheduled; otherwise a job with a reward awaits payment
    @VisibleForTesting
    internal fun updatedState(job: JobModel) = when (job.state) {
        // For example, a SCHEDULED job with amount 5 becomes AWAITING_PAYMENT, and with a null or
        // zero amount it becomes COMPLETED. An AWAITING_PAYMENT or COMPLETED job becomes
        // SCHEDULED, which is the uncheck path.
        TaskState.AWAITING_PAYMENT,
        TaskState.COMPLETED -> TaskState.SCHEDULED
        else -> if (job.amount.isNullOrZero()) TaskState.COMPLETED else TaskState.AWAITING_PAYMENT
    }

    /**
     * Builds the pay-now confirmation. A missing amount shows as a formatted zero and a missing
     * payout rule title as an empty string. The job id travels in the side effect alongside the
     * dialog.
     */
    private fun handlePayJobRewardClick(childName: String, job: JobModel) {
        emitSideEffect(
            JobsSideEffect.PayJobRewardClicked(
                DialogConfig(
                    title = resourceProvider.getString(R.string.earn_jobs_confirm_payment_reward_title),
                    body = resourceProvider.getString(
                        R.string.earn_jobs_confirm_payment_reward_message,
                        job.amount?.formatToUSCurrency() ?: BigDecimal.ZERO.formatToUSCurrency(),
                        childName,
                        job.payoutRule?.spendingRuleTitle ?: ""
                    ),
                    leftActionText = resourceProvider.getString(R.string.earn_cancel),
                    rightActionText = resourceProvider.getString(R.string.earn_jobs_confirm_payment_reward_pay_now)
                ),
                job.id
            )
        )
    }

    private fun handlePayNowClick(
        childId: Int,
        jobId: String
    ) {
        // Pays a single job with a one-element id list, the same payload type the bulk path sends
        // with many ids.
        jobsRepository.payJob(PayJobPayload(childId, listOf(jobId)))
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe({
                updateState { val state = this;
                    val newJobsList = state.jobsList.toMutableList()
                    // The job is found by id in the state at completion, not by index, because the
                    // list may have been refetched meanwhile. If it is gone, the state is returned
                    // unchanged.
                    val jobIndex = newJobsList.indexOfFirst { item -> item.job.id == jobId }
                    if (jobIndex == -1) return@updateState state
                    val jobItem = newJobsList[jobIndex]
                    // A single payment marks the job COMPLETED, which removes its amount from the
                    // awaiting total. For example, paying the 5 job out of awaiting 5 and 2.50
                    // leaves 2.50.
                    newJobsList[jobIndex] =
                        jobItem.copy(job = jobItem.job.copy(state = TaskState.COMPLETED))
                    val newJobList = newJobsList.map { item -> item.job }
                    state.copy(
                        totalEarned = getTotalBulkJobToPay(newJobList).formatToUSCurrency(),
                        bulkPayoutState = state.bulkPayoutState.copy(isBulkPayoutAvailable = isBulkPayoutAvailable(newJobList)),
                        jobsList = newJobsList
                    )
                }
            }, {
                Timber.e("payJobUseCase: ${it.message}")
                // The request is not retried; handleApiError chooses between the
                // insufficient-funds dialog and the generic error path.
                handleApiError(it)
            })
            .addToCompositeDisposable()
    }

    /**
     * Only non-child roles can see the announcement. Whether it shows is left to the preference,
     * which is given whether the list has jobs.
     */
    private fun displayJobsFeatureAnnouncement(hasJobs: Boolean) {
        if (settings.userRole != Role.CHILD) {
            if (earnSharedPreferences.isJobsFeatureAnnouncementEnabled(hasJobs)) {
                emitSideEffect(JobsSideEffect.OpenJobsAnnouncementFlyUp)
            }
        }
    }

    private fun handleApiError(throwable: Throwable) {
        if (throwable is APIErrorException) {
            val apiError = throwable.apiError
            // Only an APIErrorException whose code is ERR_INSUFFICIENT_FUNDING gets the add-money
            // dialog. Its amount is read from the error data under the wallet balance key, with
            // 0.0 passed as the default, and then formatted as currency.
            if (apiError?.code == "ERR_INSUFFICIENT_FUNDING") {
                val shortage = throwable.apiError?.let {
                    BigDecimal.valueOf(
                        it.getDataValue(
                            API_ERROR_DATA_KEY_WALLET_BALANCE,
                            0.0
                        )
                    ).formatToUSCurrency()
                }

                emitSideEffect(
                    JobsSideEffect.ShowInsufficientFundsDialog(
                        DialogConfig(
                            title = resourceProvider.getString(R.string.earn_jobs_payment_reward_insufficient_funds_dialog_title),
                            body = resourceProvider.getString(
                                R.string.earn_jobs_payment_reward_insufficient_funds_dialog_message,
                                shortage
                            ),
                            leftActionText = resourceProvider.getString(R.string.earn_cancel),
                            rightActionText = resourceProvider.getString(R.string.earn_jobs_payment_reward_insufficient_funds_dialog_add_money)
                        )
                    )
                )
                // Returning here keeps the dialog case from also reaching emitError. Every other
                // throwable, including other API error codes, is emitted as an error.
                return
            }
        }
        emitError(throwable)
    }

    /**
     * Builds the bulk confirmation from the awaiting-payment jobs in the state passed at click
     * time. They are sorted the same way payInBulk sorts them when it builds its payload.
     */
    private fun handlePayInBulkClicked(childName: String, state: JobsViewState) {
        val message = jobsTextFormatter.formatBulkPaymentConfirmationDialogBody(
            childName,
            getJobItemsEligibleForBulkPayment(state.jobsList)
        )
        emitSideEffect(
            JobsSideEffect.ShowBulkPaymentConfirmationDialog(
                DialogConfig(
                    title = resourceProvider.getString(R.string.earn_jobs_bulk_payout_dialog_title),
                    body = message,
                    leftActionText = resourceProvider.getString(R.string.earn_cancel),
                    rightActionText = resourceProvider.getString(R.string.earn_jobs_bulk_payout_dialog_confirmation)
                )
            )
        )
    }

    /**
     * Keeps only AWAITING_PAYMENT jobs and sorts them by payoutRule, and sortedBy places a null
     * payoutRule first. For example, jobs in states AWAITING_PAYMENT, SCHEDULED and
     * AWAITING_PAYMENT yield two items.
     */
    @VisibleForTesting
    internal fun getJobItemsEligibleForBulkPayment(jobs: List<JobItem>) =
        jobs.filter { it.job.state == TaskState.AWAITING_PAYMENT }
            .sortedBy { job -> job.job.payoutRule }

    @VisibleForTesting
    internal fun payInBulk(childId: Int, state: JobsViewState) {
        // Eligibility comes from the state captured when the confirmation arrived. The success
        // handler rebuilds the list from the state current at completion.
        val jobItemsEligibleForBulkPayment = getJobItemsEligibleForBulkPayment(state.jobsList)
        // The ids keep the payout-rule order of the eligible list. For example, with A awaiting 5,
        // B awaiting 3 and C scheduled, the payload holds the ids of A and B.
        val jobsIdsEligibleForBulkPayment = jobItemsEligibleForBulkPayment.map { it.job.id }
        // isBulkPayoutInProgress is raised when the request is subscribed. It is lowered again in
        // both the success handler and the failure handler.
        jobsRepository.payJob(PayJobPayload(childId, jobsIdsEligibleForBulkPayment))
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .doOnSubscribe { updateState { this.copy(bulkPayoutState = this.bulkPayoutState.copy(isBulkPayoutInProgress = true)) } }
            .subscribe({
                updateState { val state = this;
                    // Paid jobs are matched by id in the current list and moved to
                    // PAYMENT_PENDING. Continuing the example, A and B leave the awaiting total,
                    // which drops to zero, and bulk payout becomes unavailable.
                    val updatedList = getJobsAfterBulkPayment(
                        jobItemsEligibleForBulkPayment,
                        state.jobsList
                    )
                    val newJobList = updatedList.map { it.job }
                    state.copy(
                        totalEarned = getTotalBulkJobToPay(newJobList).formatToUSCurrency(),
                        bulkPayoutState = state.bulkPayoutState.copy(
                            isBulkPayoutAvailable = isBulkPayoutAvailable(
                                newJobList
                            ),
                            isBulkPayoutInProgress = false
                        ),
                        jobsList = updatedList
                    )
                }
            }, {
                Timber.e("payJobsInBulkUseCase: ${it.message}")
                updateState { val state = this;
                    state.copy(bulkPayoutState = state.bulkPayoutState.copy(isBulkPayoutInProgress = false))
                }
                // The in-progress flag is cleared before the error is handled, so the button is no
                // longer busy when the dialog or error appears.
                handleApiError(it)
            })
            .addToCompositeDisposable()
    }

    /**
     * Returns a copy of jobs with each paid item set to PAYMENT_PENDING, leaving both input lists
     * unmodified. A paid id no longer in the list is skipped rather than failing.
     */
    private fun getJobsAfterBulkPayment(
        jobItemsPaid: List<JobItem>,
        jobs: List<JobItem>
    ): MutableList<JobItem> {
        val updatedJobs = jobs.toMutableList()
        jobItemsPaid.forEach { jobItem ->
            val itemIndex = updatedJobs.indexOfFirst { it.job.id == jobItem.job.id }
            if (itemIndex == -1) return@forEach
            updatedJobs[itemIndex] = updatedJobs[itemIndex].let {
                it.copy(job = it.job.copy(state = TaskState.PAYMENT_PENDING))
            }
        }
        return updatedJobs
    }

    /**
     * Sends the event with the current user role as its only payload entry.
     */
    private fun logJobCompletionSegmentEvent(event: SegmentEvent) {
        analytics.logEvent(
            name = event.event,
            payload = mapOf(
                SegmentKeys.ROLE.value to settings.userRole.toString()
            )
        )
    }

    /**
     * Sums only the amounts of AWAITING_PAYMENT jobs, starting from zero, so an empty list or one
     * with no awaiting jobs gives zero. Each amount passes through toNullSafe before it is added.
     */
    @VisibleForTesting
    fun getTotalBulkJobToPay(jobsList: List<JobModel>) =
        jobsList.filter { it.state == TaskState.AWAITING_PAYMENT }
            .fold(0.toBigDecimal()) { total, item -> total.add(item.amount.toNullSafe()) }

    @VisibleForTesting
    fun isBulkPayoutAvailable(jobs: List<JobModel>) =
        !settings.userRole.isChild() && jobs.any { it.state == TaskState.AWAITING_PAYMENT }
                && getTotalBulkJobToPay(jobs).gtZero()

    companion object {
        // Key into the insufficient-funds error data; its value becomes the amount shown in the
        // dialog.
        private const val API_ERROR_DATA_KEY_WALLET_BALANCE = "wallet_balance"
    }
}
