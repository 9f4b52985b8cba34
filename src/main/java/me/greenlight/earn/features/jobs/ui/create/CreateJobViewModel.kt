/*
 * Drives a job create-and-edit screen. User actions come in through handleUserAction, which
 * updates an immutable view state, emits one-off side effects, or starts RxJava requests for
 * payout destinations, job creation, job editing and deletion. Form values stay in the view state,
 * while the chosen payout rule, the job being edited and the picked due date are kept in private
 * fields that the request builders read. Each request's Disposable is stored, which lets a second
 * tap be ignored while the same kind of request is in flight. All of them are disposed in
 * onCleared.
 */
package me.greenlight.earn.features.jobs.ui.create

import com.drameza.ui.dialog.DialogConfig

import io.reactivex.disposables.Disposable

import java.math.BigDecimal
import java.util.Calendar
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.common.constants.SegmentEvent
import me.greenlight.common.constants.SegmentKeys
import me.greenlight.common.extensions.DateExt
import me.greenlight.common.extensions.convertFromUSCurrency
import me.greenlight.common.extensions.format
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.toLocalDate
import me.greenlight.common.extensions.withDateFrom
import me.greenlight.earn.R
import me.greenlight.earn.features.jobs.data.JobsDueDateFormatter
import me.greenlight.earn.features.jobs.data.JobsRepository
import me.greenlight.earn.features.jobs.data.models.JobModel
import me.greenlight.earn.features.jobs.data.models.PayoutRule
import me.greenlight.earn.features.jobs.data.usecases.AddJobUseCase
import me.greenlight.earn.features.jobs.data.usecases.DeleteJobUseCase
import me.greenlight.earn.features.tasks.data.models.TaskCreateMode
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.ext.doOnDelayThreshold
import me.greenlight.platform.foundation.Analytics

import org.threeten.bp.LocalDate

import timber.log.Timber

/**
 * Starts with isPaymentDestinationsLoading false; Start and StartEditJob set up the screen before
 * the form actions take effect.
 */
class CreateJobViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val jobsRepository: JobsRepository,
    private val addJobUseCase: AddJobUseCase,
    private val deleteJobUseCase: DeleteJobUseCase,
    private val resourceProvider: ResourceProvider,
    private val jobsDueDateFormatter: JobsDueDateFormatter,
    private val analytics: Analytics
) :
    MVIViewModel<CreateJobAction, CreateJobViewState, CreateJobSideEffect>(
        CreateJobViewState(isPaymentDestinationsLoading = false), schedulersProvider
    ) {

    /**
     * A non-null, undisposed value in one of the four request fields counts as that request being
     * in flight, and onCleared disposes all four.
     */
    private var spendingRulesDisposable: Disposable? = null
    private var addJobDisposable: Disposable? = null
    private var editJobDisposable: Disposable? = null
    private var deleteJobDisposable: Disposable? = null
    /**
     * Stays empty until fetchSpendingDestination succeeds, which blocks the destination picker and
     * leaves getSpendingRuleSelected returning null.
     */
    private var spendingRules: List<PayoutRule> = emptyList()
    /**
     * Null means the user has not picked a rule; request builders then fall back to the first
     * fetched rule.
     */
    private var selectedSpendingRule: PayoutRule? = null
    /**
     * Only its id is read, in editJob, so it must be set by StartEditJob before an edit is
     * submitted.
     */
    private var editedJob: JobModel? = null
    /**
     * Defaults to today and is kept even while the due-date switch is off; getSelectedDueDate
     * sends it only when hasDueDate is true.
     */
    private var dateSelected = Calendar.getInstance().time.toLocalDate()

    /**
     * Takes each action in turn and does no work of its own; it only moves values between the
     * action, the private fields and the view state.
     */
    override fun handleUserAction(action: CreateJobAction, currentState: CreateJobViewState) {
        when (action) {
            is CreateJobAction.Start -> fetchSpendingDestination(action.childCardId)
            is CreateJobAction.StartEditJob -> {
                // Fields are filled before the state update so a later ClickDone in EDIT mode
                // builds its request from the saved job's rule and id.
                selectedSpendingRule = action.savedJob.payoutRule
                editedJob = action.savedJob
                // A saved job with no due date keeps the previous dateSelected, so the picker
                // still opens on a real date.
                action.savedJob.dueDate?.let { dateSelected = it }
                updateState {
                    this.copy(
                        nameState = JobNameState(jobName = action.savedJob.name),
                        description = action.savedJob.description,
                        reward = action.savedJob.amount?.formatToUSCurrency() ?: BigDecimal.ZERO.formatToUSCurrency(),
                        paymentDestination = formatPaymentDestination(action.savedJob.payoutRule?.spendingRuleTitle),
                        hasDueDate = action.savedJob.dueDate != null,
                        dueDate = action.savedJob.dueDate?.let { jobsDueDateFormatter.getScheduledDate(it) },
                        viewMode = TaskCreateMode.EDIT
                    )
                }
            }
            is CreateJobAction.OnNameTextChanged -> {
                // Typing clears any name error set earlier by validate.
                updateState { this.copy(nameState = this.nameState.copy(jobName = action.value, isError = false)) }
            }
            is CreateJobAction.OnDescriptionTextChanged -> {
                updateState { this.copy(description = action.value) }
            }
            is CreateJobAction.OnRewardTextChanged -> {
                // Reward text is parsed and formatted again on every change, so the state always
                // holds the formatted currency string, not the raw input.
                updateState { this.copy(reward = action.value.convertFromUSCurrency().formatToUSCurrency()) }
            }
            is CreateJobAction.ClickDueDateSwitch -> {
                updateState { this.copy(hasDueDate = action.isChecked) }
                // The scroll effect is only for switching on; switching off just hides the date in
                // state.
                if (action.isChecked) emitSideEffect(CreateJobSideEffect.ScrollToRevealScheduleDate)
            }
            is CreateJobAction.ClickDueDate -> {
                emitSideEffect(
                    CreateJobSideEffect.OpenScheduleDueDate(
                        Calendar.getInstance().withDateFrom(dateSelected),
                        Calendar.getInstance()
                    )
                )
            }
            is CreateJobAction.DueDateSelected -> {
                // The picker's year, month and day replace the stored date, and the displayed
                // dueDate is recomputed from it.
                dateSelected = DateExt.getLocalDateFromCalendarValues(
                    action.year,
                    action.monthOfYear,
                    action.dayOfMonth
                )

                updateState {
                    this.copy(
                        dueDate = jobsDueDateFormatter.getScheduledDate(dateSelected)
                    )
                }
            }
            is CreateJobAction.ClickPaymentDestination -> {
                // Rules are empty when the fetch has not finished, has failed or returned nothing,
                // so the same error text is reused here.
                if (spendingRules.isEmpty()) {
                    emitError(
                        CreateJobError(
                            resourceProvider.getString(
                                R.string.earn_jobs_create_spending_rules_error_message
                            )
                        )
                    )
                } else {
                    val categories = spendingRules.map { it.spendingRuleTitle }
                    // The fallback 0 applies only when no rule is selected; otherwise indexOf
                    // relies on PayoutRule equality to find the saved rule.
                    val defaultSelection = selectedSpendingRule?.let { spendingRules.indexOf(it) } ?: 0
                    emitSideEffect(CreateJobSideEffect.OpenPaymentDestinations(categories, defaultSelection))
                }
            }
            is CreateJobAction.PaymentDestinationSelected -> {
                // The index is expected to come from the list built above, so it points into the
                // same spendingRules order.
                selectedSpendingRule = spendingRules[action.paymentDestinationIndex]
                updateState { this.copy(paymentDestination = formatPaymentDestination(selectedSpendingRule?.spendingRuleTitle)) }
            }
            is CreateJobAction.ClickDone -> handleClickDone(action.childId, currentState)
            is CreateJobAction.ClickAddAnotherJob -> handleClickAddAnotherJob(action.childId, currentState)
            is CreateJobAction.ClickDeleteJobButton -> handleClickDeleteJobButton(action.jobName)
            is CreateJobAction.ClickConfirmDeleteJobButton -> handleClickConfirmDeleteJobButton(action.jobId)
        }
    }

    /**
     * Runs the action only for a valid name; otherwise it only sets the error flag, so nothing is
     * sent.
     */
    private fun validate(currentState: CreateJobViewState, action: () -> Unit) {
        if (!isJobNameValid(currentState.nameState.jobName)) {
            updateState { this.copy(nameState = this.nameState.copy(isError = true)) }
        } else {
            action.invoke()
        }
    }

    private fun isJobNameValid(jobName: String): Boolean {
        // Only the empty string fails; a name made only of spaces passes.
        return jobName.isNotEmpty()
    }

    /**
     * Sends the date as a LocalDate and the amount as a BigDecimal; the caller's successEffect
     * decides whether the screen closes or resets for another job.
     */
    private fun addJob(childId: Int, currentState: CreateJobViewState, successEffect: CreateJobSideEffect) {
        addJobDisposable = addJobUseCase(
            childId = childId,
            jobName = currentState.nameState.jobName,
            jobDescription = currentState.description,
            payoutRule = getSpendingRuleSelected(),
            dueDate = getSelectedDueDate(currentState),
            amount = currentState.reward.convertFromUSCurrency()
        )
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .doOnSubscribe {
                Timber.tag(TAG).d("Adding job!")
            }
            .map { successEffect }
            .doOnDelayThreshold(2, TimeUnit.SECONDS) {
                emitSideEffect(CreateJobSideEffect.ShowLoading())
            }
            .subscribe(
                { sideEffect ->
                    emitSideEffect(sideEffect)
                },
                {
                    // The raw throwable goes to emitError, and the failure is logged to analytics
                    // as well as to the log.
                    Timber.e("addJobUseCase: ${it.message}")
                    emitError(it)
                    logSegmentEvent(SegmentEvent.JOB_ADD_FAILED)
                }
            )
    }

    /**
     * Unlike addJob, the repository takes the date as a yyyy-MM-dd string, the amount as a Double
     * or null, and the child id as a String.
     */
    private fun editJob(childId: Int, currentState: CreateJobViewState) {
        editJobDisposable = jobsRepository
            .editJob(
                jobId = requireNotNull(editedJob?.id) { "Job id is required to edit job" },
                jobName = currentState.nameState.jobName,
                jobDescription = currentState.description,
                payoutRule = getSpendingRuleSelected(),
                dueDate = getSelectedDueDate(currentState)?.format("yyyy-MM-dd"),
                amount = getFormattedAmount(currentState.reward.convertFromUSCurrency()),
                childId = childId.toString()
            )
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .map { CreateJobSideEffect.JobEdited() }
            .doOnDelayThreshold(2, TimeUnit.SECONDS) {
                emitSideEffect(CreateJobSideEffect.ShowLoading())
            }
            .subscribe(
                { sideEffect ->
                    emitSideEffect(sideEffect)
                },
                {
                    Timber.e("editJobUseCase: ${it.message}")
                    emitError(it)
                    logSegmentEvent(SegmentEvent.JOB_EDIT_FAILED)
                }
            )
    }

    /**
     * For example, with two fetched rules and no pick, the first is used; with no fetched rules
     * the result is null.
     */
    private fun getSpendingRuleSelected(): PayoutRule? {
        return selectedSpendingRule ?: spendingRules.firstOrNull()
    }

    private fun getSelectedDueDate(currentState: CreateJobViewState): LocalDate? {
        // The switch state decides, so a date picked earlier is dropped once the switch is turned
        // off.
        return if (currentState.hasDueDate) dateSelected else null
    }

    internal fun getFormattedAmount(amount: BigDecimal): Double? {
        // compareTo ignores scale, so 0.00 gives null while 12.50 gives 12.5; equals would treat
        // 0.00 and 0 as different.
        return if (amount.compareTo(BigDecimal.ZERO) == 0) null else amount.toDouble()
    }

    private fun fetchSpendingDestination(childCardId: Int) {
        // The loading flag is cleared on both success and failure.
        updateState { this.copy(isPaymentDestinationsLoading = true) }
        spendingRulesDisposable = jobsRepository
            .getSpendingDestination(childCardId)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe({
                // Missing fields become 0 or the empty string, so each entry maps to one
                // PayoutRule in the order received.
                spendingRules = it.map { spendingRule ->
                    PayoutRule(
                        spendingRuleId = spendingRule.id ?: 0,
                        spendingRuleType = spendingRule.type ?: "",
                        spendingRuleTitle = spendingRule.title ?: ""
                    )
                }
                updateState { this.copy(isPaymentDestinationsLoading = false) }
            }, {
                Timber.e("fetchSpendingDestination: ${it.message}")
                updateState { this.copy(isPaymentDestinationsLoading = false) }
                emitError(
                    CreateJobError(
                        resourceProvider.getString(R.string.earn_jobs_create_spending_rules_error_message)
                    )
                )
            })
    }

    private fun formatPaymentDestination(spendingRuleTitle: String?): String {
        // A null or empty title shows the default label; any other title goes into the alternative
        // string.
        return if (spendingRuleTitle.isNullOrEmpty()) {
            resourceProvider.getString(R.string.earn_jobs_create_default_spending_type)
        } else {
            resourceProvider.getString(R.string.earn_jobs_create_default_spending_type_alt, spendingRuleTitle)
        }
    }

    private fun handleClickDone(childId: Int, currentState: CreateJobViewState) {
        // Only the request type matching the current mode is checked; a running add does not block
        // an edit, or the other way round.
        if (currentState.viewMode == TaskCreateMode.ADD && isAddJobInProgress()) {
            Timber.tag(TAG).d(SKIPPING_ADD_JOB_MESSAGE)
            return
        }
        if (currentState.viewMode == TaskCreateMode.EDIT && isEditJobInProgress()) {
            Timber.tag(TAG).d(SKIPPING_EDIT_JOB_MESSAGE)
            return
        }
        // Analytics are logged before the request starts, so a failed add logs both JOB_ADDED and
        // JOB_ADD_FAILED.
        validate(currentState) {
            when (currentState.viewMode) {
                TaskCreateMode.ADD -> {
                    logJobAddedSegmentEvent(currentState.reward)
                    addJob(childId, currentState, CreateJobSideEffect.JobAdded())
                }
                TaskCreateMode.EDIT -> {
                    logSegmentEvent(SegmentEvent.JOB_EDITED)
                    editJob(childId, currentState)
                }
                else -> {}
            }
        }
    }

    /**
     * Always adds, whatever the viewMode, and blocks only on an add already in flight.
     */
    private fun handleClickAddAnotherJob(childId: Int, currentState: CreateJobViewState) {
        if (isAddJobInProgress()) {
            Timber.tag(TAG).d(SKIPPING_ADD_JOB_MESSAGE)
            return
        }
        validate(currentState) {
            logJobAddedSegmentEvent(currentState.reward)
            addJob(childId, currentState, CreateJobSideEffect.AddAnotherJob())
        }
    }

    private fun isAddJobInProgress(): Boolean {
        return addJobDisposable?.isDisposed == false
    }

    private fun isEditJobInProgress(): Boolean {
        return editJobDisposable?.isDisposed == false
    }

    private fun isDeleteJobInProgress(): Boolean {
        return deleteJobDisposable?.isDisposed == false
    }

    /**
     * Only shows the confirmation dialog; deletion starts when ClickConfirmDeleteJobButton arrives
     * with the job id.
     */
    private fun handleClickDeleteJobButton(jobName: String) {
        emitSideEffect(
            CreateJobSideEffect.DeleteJobButtonClicked(
                DialogConfig(
                    title = resourceProvider.getString(R.string.earn_jobs_delete_dialog_title),
                    body = resourceProvider.getString(R.string.earn_jobs_delete_dialog_subtitle, jobName),
                    leftActionText = resourceProvider.getString(R.string.earn_cancel),
                    rightActionText = resourceProvider.getString(R.string.earn_delete)
                )
            )
        )
    }

    private fun handleClickConfirmDeleteJobButton(jobId: String) {
        // The in-progress check comes before analytics, so repeated confirms log JOB_DELETED only
        // once per running request.
        if (isDeleteJobInProgress()) {
            Timber.tag(TAG).d(SKIPPING_DELETE_JOB_MESSAGE)
            return
        }
        logSegmentEvent(SegmentEvent.JOB_DELETED)
        deleteJob(jobId)
    }

    private fun deleteJob(jobId: String) {
        // Any earlier subscription is dropped before its reference is overwritten, so onCleared
        // can reach the current one.
        deleteJobDisposable?.dispose()

        deleteJobDisposable = deleteJobUseCase(jobId = jobId)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .map { CreateJobSideEffect.JobSuccessfulDeleted }
            .doOnDelayThreshold(2, TimeUnit.SECONDS) {
                emitSideEffect(CreateJobSideEffect.ShowLoading())
            }
            .subscribe(
                { sideEffect ->
                    emitSideEffect(sideEffect)
                },
                {
                    Timber.e("deleteJobUseCase: ${it.message}")
                    // Unlike add and edit, a delete failure shows a fixed generic message instead
                    // of the throwable.
                    emitError(CreateJobError(resourceProvider.getString(R.string.earn_generic_error)))
                    logSegmentEvent(SegmentEvent.JOB_DELETE_FAILED)
                }
            )
    }

    private fun logJobAddedSegmentEvent(reward: String) {
        // The amount is parsed from the formatted reward string; for example, a zero amount is
        // sent as null, matching getFormattedAmount.
        val amount = reward.convertFromUSCurrency()
        analytics.logEvent(
            SegmentEvent.JOB_ADDED.event,
            mapOf(
                SegmentKeys.AMOUNT.value to if (amount.compareTo(BigDecimal.ZERO) == 0) null else amount,
                SegmentKeys.SPENDING_RULE_TYPE.value to getSpendingRuleSelected()?.spendingRuleType
            )
        )
    }

    private fun logSegmentEvent(event: SegmentEvent) {
        // Sends only the event name, with no properties.
        analytics.logEvent(event.event)
    }

    @ExcludeFromGeneratedCoverageReport
    override fun onCleared() {
        // All four subscriptions are disposed before the base class clears, so no late callback
        // emits to a cleared model.
        spendingRulesDisposable?.dispose()
        addJobDisposable?.dispose()
        editJobDisposable?.dispose()
        deleteJobDisposable?.dispose()
        super.onCleared()
    }

    companion object {
        private const val TAG = "CreateJobViewModel"
        /**
         * These texts are debug log lines only, written when a repeated tap is skipped.
         */
        private const val SKIPPING_ADD_JOB_MESSAGE = "Skipping. Add job already in progress!"
        private const val SKIPPING_EDIT_JOB_MESSAGE = "Skipping. Edit job already in progress!"
        private const val SKIPPING_DELETE_JOB_MESSAGE = "Skipping. Delete job already in progress!"
    }
}
