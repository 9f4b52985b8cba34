/*
 * Runs the chore create, edit and delete screen as an MVI view model. Each user action arrives in
 * handleUserAction, which updates the immutable CreateChoreState through updateState or a reducer,
 * and sends one-off UI effects such as dialogs, pickers and loading through emitSideEffect. Beside
 * the state, it keeps its own mutable copies of the chore being edited and of the current schedule
 * picks: one date, weekly or every-other-week weekdays, or days of the month. The option picker
 * and the repository requests read these copies, so a pick must update them before a save. Saves
 * and deletes run as RxJava calls on the io scheduler and return to main; each keeps a Disposable
 * that blocks a repeat tap and is disposed in onCleared.
 */
package me.greenlight.earn.features.chores.ui.create

import com.drameza.ui.dialog.DialogConfig
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.common.constants.SegmentEvent
import me.greenlight.common.constants.SegmentKeys
import me.greenlight.common.extensions.DateExt
import me.greenlight.common.extensions.format
import me.greenlight.common.extensions.isNotNull
import me.greenlight.common.extensions.isNull
import me.greenlight.earn.R
import me.greenlight.earn.features.allowance.data.AllowanceRepository
import me.greenlight.earn.features.chores.data.ChoresDueDateFormatter
import me.greenlight.earn.features.chores.data.ChoresRepository
import me.greenlight.earn.features.chores.data.model.ChoreModel
import me.greenlight.earn.features.optionSelection.models.SelectionTypeDTO
import me.greenlight.earn.features.tasks.data.models.TaskCreateMode
import me.greenlight.earn.features.tasks.data.models.TaskDayOfWeek
import me.greenlight.earn.features.tasks.data.models.TaskFrequency
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.ext.doOnDelayThreshold
import me.greenlight.platform.core.data.rules.AllowancePayoutType
import me.greenlight.platform.core.data.rules.AllowancePayoutUpdateRequest
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.networking.exceptionhandling.exceptions.APIErrorException
import org.threeten.bp.LocalDate
import timber.log.Timber

/**
 * Dependencies arrive by injection, and the initial state is a default CreateChoreState.
 * resourceProvider and choresDueDateFormatter are internal so other code in the module can use
 * them; the reducers are handed this view model.
 */
class CreateChoreViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val allowanceRepository: AllowanceRepository,
    private val choresRepository: ChoresRepository,
    internal val resourceProvider: ResourceProvider,
    internal val choresDueDateFormatter: ChoresDueDateFormatter,
    private val analytics: Analytics
) : MVIViewModel<CreateChoreAction, CreateChoreState, CreateChoreSideEffect>(
    CreateChoreState(),
    schedulersProvider
) {

    /**
     * There is one Disposable per network operation. The is...InProgress checks read these to tell
     * whether an operation is still running.
     */
    private var addChoreDisposable: Disposable? = null
    private var editChoreDisposable: Disposable? = null
    private var deleteChoreDisposable: Disposable? = null
    private var updatePartialAllowanceDisposable: Disposable? = null

    /**
     * Holds the working copy of the chore when editing and is null in create mode. Occurrence and
     * start-date picks are applied to it with copy, and editChore sends its frequency and days
     * rather than those held in the state.
     */
    private var editedChore: ChoreModel? = null

    /**
     * Pending schedule picks. At most one of these four is non-empty after any pick, because every
     * writer calls resetSelectedValues first and then sets only the field that matches the
     * frequency.
     */
    private var dateSelected: LocalDate? = null
    private var weeklySelectedDaysOfWeek: List<TaskDayOfWeek> = emptyList()
    private var biWeeklySelectedDaysOfWeek: List<TaskDayOfWeek> = emptyList()
    private var selectedDaysOfMonth: List<Int> = emptyList()

    /**
     * Holds the latest typed description, or the description of a recent chore used as a template;
     * it is internal so other code in the module can read it.
     */
    internal var oldDescription = ""

    /**
     * Routes each action to a reducer, a direct state copy or a handler below; actions not listed
     * fall to the else branch and are ignored.
     */
    override fun handleUserAction(action: CreateChoreAction, currentState: CreateChoreState) {
        when (action) {
            is CreateChoreAction.StartCreateChore -> {
                updateState { StartCreateChoreReducer(action, this@CreateChoreViewModel)(this) }
            }
            is CreateChoreAction.StartCreateRecentChore -> {
                // A recent chore serves as a template here: its schedule and description seed the
                // pending picks, but editedChore is left as it was.
                updateChoreInEdit(
                    taskFrequency = action.taskFrequency,
                    localDate = action.dueDate,
                    daysOfWeek = action.dayOfWeek,
                    dayOfMonth = action.dayOfMonth,
                    description = action.description
                )
                updateState { StartCreateRecentChoreReducer(action, this@CreateChoreViewModel)(this) }
            }
            is CreateChoreAction.StartEditChore -> {
                // This call must run before the reducer. It stores the chore and seeds the pending
                // picks, and the copy below then replaces whatever choreInEdit the reducer set
                // with that stored chore.
                updateChoreInEdit(action.savedChore)
                updateState {
                    EditChoreReducer(action, this@CreateChoreViewModel)(this).copy(choreInEdit = editedChore)
                }
            }
            is CreateChoreAction.ChoreNameChanged -> {
                updateState {
                    copy(choreNameState = choreNameState.copy(choreName = action.value))
                }
            }
            is CreateChoreAction.ChoreDescriptionChanged -> {
                updateState { copy(choreDescription = action.value) }
                oldDescription = action.value
            }
            is CreateChoreAction.ClickChoreOccurrenceSelection -> handleClickChoreOccurrenceSelection()
            is CreateChoreAction.ChoreOccurrenceSelected -> handleChoreOccurrenceSelected(action.selectedSelectionTypeDTO)
            is CreateChoreAction.ClickDone -> handleClickDone(action.childId, currentState, action.source)
            is CreateChoreAction.ClickAddAnotherChore -> handleClickAddAnotherChore(action.childId, currentState, action.source)
            is CreateChoreAction.ClickDeleteChore -> {
                // Delete asks for confirmation first. The dialog body is formatted with the chore
                // name from the current state, and the right-hand action is DeleteChore with the
                // same card id, so only that button leads to handleDeleteChore.
                emitSideEffect(
                    CreateChoreSideEffect.ShowDestructiveDialog(
                        dialogConfig = DialogConfig(
                            title = resourceProvider.getString(
                                R.string.earn_chores_delete_dialog_title
                            ),
                            body = resourceProvider.getString(
                                R.string.earn_chores_delete_dialog_subtitle,
                                currentState.choreNameState.choreName
                            ),
                            leftActionText = resourceProvider.getString(
                                R.string.earn_cancel
                            ),
                            rightActionText = resourceProvider.getString(
                                R.string.earn_delete
                            )
                        ),
                        rightAction = CreateChoreAction.DeleteChore(action.childCardId)
                    )
                )
            }
            is CreateChoreAction.DeleteChore -> handleDeleteChore(action.childCardId, editedChore)
            is CreateChoreAction.DeleteLastChore -> handleDeleteLastChore(action.childCardId, editedChore)
            is CreateChoreAction.StartDateClick -> handleStartDateClick(currentState)
            is CreateChoreAction.StartDateSelected -> handleStartDateSelected(action)
            else -> { /* do nothing */ }
        }
    }

    /**
     * Builds the start-date row: the label comes from the formatter, and the row is visible only
     * for WEEKLY and BIWEEKLY. ONCE, MONTHLY and null hide it; for example, a MONTHLY pick gets
     * isVisible false, which matches validate not asking for a start date on MONTHLY.
     */
    internal fun getStartDateState(startDate: LocalDate?, frequency: TaskFrequency?): StartDateState {
        return StartDateState(
            label = choresDueDateFormatter.getStartDateString(startDate),
            startDate = startDate,
            isVisible = frequency == TaskFrequency.WEEKLY || frequency == TaskFrequency.BIWEEKLY
        )
    }

    /**
     * With no disposable yet, the check compares null == false, which is false, so an operation
     * never started counts as not in progress. A finished or disposed operation also returns
     * false.
     */
    private fun isAddChoreInProgress() = addChoreDisposable?.isDisposed == false

    private fun isEditChoreInProgress() = editChoreDisposable?.isDisposed == false

    private fun isDeleteChoreInProgress() = deleteChoreDisposable?.isDisposed == false

    private fun isDeleteLastChoreInProgress() = updatePartialAllowanceDisposable?.isDisposed == false

    /**
     * Opens the picker with four options in a fixed order: Once, Weekly, Every other week,
     * Monthly. Each DTO is built fresh and preselected from the edited chore or from the pending
     * picks.
     */
    private fun handleClickChoreOccurrenceSelection() {
        emitSideEffect(
            CreateChoreSideEffect.OpenOptionSelectionView(
                title = resourceProvider.getString(R.string.earn_chores_option_selection_title),
                options = arrayListOf(
                    createDtoOnce(),
                    createDtoWeekly(),
                    createDtoBiWeekly(),
                    createDtoMonthly()
                )
            )
        )
    }

    /**
     * Order matters here. updateChoreInEdit first rewrites editedChore from the pick (only when
     * editing). resetSelectedValues then clears every pending pick, so a switch from weekly to
     * monthly, for example, leaves no stale weekday list for addChore to send.
     */
    private fun handleChoreOccurrenceSelected(selectedSelectionTypeDTO: SelectionTypeDTO) {
        updateChoreInEdit(selectedSelectionTypeDTO)
        resetSelectedValues()
        when (selectedSelectionTypeDTO) {
            is SelectionTypeDTO.Once -> {
                dateSelected = selectedSelectionTypeDTO.selectedValue
                updateState {
                    // Picking Once keeps the current viewMode, so ClickDone routes the save as before.
                    ChoreOccurrenceSelectedReducer(selectedSelectionTypeDTO, this@CreateChoreViewModel)(this).copy(viewMode = this.viewMode)
                }
            }
            is SelectionTypeDTO.Weekly -> {
                // Weekly and every-other-week share the Weekly DTO type and are told apart only by
                // id. Both branches reset the start date to null, so validateRecurrentFrequency
                // requires a fresh start date after the days change.
                when (selectedSelectionTypeDTO.id) {
                    WEEKLY_ID -> {
                        weeklySelectedDaysOfWeek = selectedSelectionTypeDTO.selectedValues.toList()
                        updateState {
                            copy(
                                isRecurring = true,
                                choreFrequencyState = ChoreFrequencyState(
                                    frequencySelected = TaskFrequency.WEEKLY,
                                    choreOccurrence = choresDueDateFormatter.getWeeklyDueDates(
                                        selectedSelectionTypeDTO.selectedValues.toList()
                                    )
                                ),
                                startDateState = getStartDateState(
                                    null,
                                    TaskFrequency.WEEKLY
                                )
                            )
                        }
                    }
                    BIWEEKLY_ID -> {
                        biWeeklySelectedDaysOfWeek = selectedSelectionTypeDTO.selectedValues.toList()
                        updateState {
                            copy(
                                isRecurring = true,
                                choreFrequencyState = ChoreFrequencyState(
                                    frequencySelected = TaskFrequency.BIWEEKLY,
                                    choreOccurrence = choresDueDateFormatter.getBiweeklyDueDates(selectedSelectionTypeDTO.selectedValues.toList())
                                ),
                                startDateState = getStartDateState(
                                    null,
                                    TaskFrequency.BIWEEKLY
                                )
                            )
                        }
                    }
                    else -> {
                        // An unknown id clears the frequency and shows the how-often prompt again.
                        // When a chore is being edited, updateChoreInEdit above would already have
                        // thrown for such an id.
                        updateState {
                            copy(
                                isRecurring = false,
                                choreFrequencyState = ChoreFrequencyState(
                                    choreOccurrence = resourceProvider.getString(
                                        R.string.earn_chores_create_how_often
                                    )
                                ),
                                startDateState = getStartDateState(null, null)
                            )
                        }
                    }
                }
            }
            is SelectionTypeDTO.Monthly -> {
                // Monthly stores the chosen days of the month. Its start-date row is hidden
                // because getStartDateState shows that row only for the weekly kinds.
                selectedDaysOfMonth = selectedSelectionTypeDTO.selectedValues.toList()
                updateState {
                    copy(
                        isRecurring = true,
                        choreFrequencyState = ChoreFrequencyState(
                            frequencySelected = TaskFrequency.MONTHLY,
                            choreOccurrence = choresDueDateFormatter.getMonthlyDueDates(selectedSelectionTypeDTO.selectedValues.toList())
                        ),
                        startDateState = getStartDateState(null, TaskFrequency.MONTHLY)
                    )
                }
            }
        }
    }

    /**
     * Repeat taps while the request for the current mode is running are logged and dropped, so
     * Done starts at most one request at a time per mode.
     */
    private fun handleClickDone(childId: Int, currentState: CreateChoreState, source: String?) {
        if (currentState.viewMode == TaskCreateMode.ADD && isAddChoreInProgress()) {
            Timber.tag(TAG).d(SKIPPING_ADD_CHORE_MESSAGE)
            return
        } else if (currentState.viewMode == TaskCreateMode.EDIT && isEditChoreInProgress()) {
            Timber.tag(TAG).d(SKIPPING_EDIT_CHORE_MESSAGE)
            return
        }

        // validate runs this lambda only when the form is complete, which also guarantees that
        // addChore receives a non-null frequency.
        validate(currentState) {
            // Only EDIT takes the edit path; both ADD and a null viewMode add a new chore.
            // A null viewMode also skips both in-progress guards above.
            if (currentState.viewMode == TaskCreateMode.EDIT) {
                editChore(childId, currentState)
            } else {
                // Done and Add another both pass AddAnotherChore as the effect to emit once the
                // add succeeds.
                addChore(childId, currentState, CreateChoreSideEffect.AddAnotherChore(), source)
            }
        }
    }

    /**
     * Works like the add path of Done, but it checks only the add guard and never edits, whatever
     * the view mode.
     */
    private fun handleClickAddAnotherChore(childId: Int, currentState: CreateChoreState, source: String?) {
        if (isAddChoreInProgress()) {
            Timber.tag(TAG).d(SKIPPING_ADD_CHORE_MESSAGE)
            return
        }

        validate(currentState) {
            addChore(childId, currentState, CreateChoreSideEffect.AddAnotherChore(), source)
        }
    }

    /**
     * With no chore being edited, a generic error is emitted and no request is made. CHORE_DELETED
     * is logged before the request, so the event is sent even when the delete later fails.
     */
    private fun handleDeleteChore(childCardId: Int, editedChore: ChoreModel?) {
        if (isDeleteChoreInProgress()) {
            Timber.tag(TAG).d(SKIPPING_DELETE_CHORE_MESSAGE)
            return
        }
        editedChore?.let {
            logSegmentEventWithFrequencyPayload(SegmentEvent.CHORE_DELETED, it.frequency)
            deleteChore(childCardId, it)
        } ?: emitError(Throwable(resourceProvider.getString(R.string.generic_error)))
    }

    /**
     * This is the second step after the server refused to delete the last chore. It uses the same
     * guard and logging as a plain delete, then deleteLastChore changes the allowance before
     * deleting again.
     */
    private fun handleDeleteLastChore(childCardId: Int, editedChore: ChoreModel?) {
        if (isDeleteLastChoreInProgress()) {
            Timber.tag(TAG).d(SKIPPING_DELETE_LAST_CHORE_MESSAGE)
            return
        }
        editedChore?.let {
            logSegmentEventWithFrequencyPayload(SegmentEvent.CHORE_DELETED, it.frequency)
            deleteLastChore(childCardId, it)
        } ?: emitError(Throwable(resourceProvider.getString(R.string.generic_error)))
    }

    /**
     * Opens the date picker at the chosen start date or, when none is chosen, at today. LocalDate
     * months run 1 to 12 while Calendar months run 0 to 11, so March (monthValue 3) is sent as 2.
     * minDate is one second before now, in epoch milliseconds.
     */
    private fun handleStartDateClick(currentState: CreateChoreState) {
        val c = Calendar.getInstance()
        val startDate = currentState.startDateState.startDate
        emitSideEffect(
            CreateChoreSideEffect.StartDateClicked(
                year = startDate?.year ?: c.get(Calendar.YEAR),
                monthOfYear = startDate?.monthValue?.minus(MONTH_INDEX_OFFSET) ?: c.get(Calendar.MONTH),
                dayOfMonth = startDate?.dayOfMonth ?: c.get(Calendar.DAY_OF_MONTH),
                false,
                minDate = System.currentTimeMillis() - ONE_SECOND_AGO
            )
        )
    }

    /**
     * Turns the picker's year, month and day into a LocalDate through DateExt and copies it into
     * editedChore when editing. The row then shows the new label, with isVisible forced to true
     * here instead of going through getStartDateState.
     */
    private fun handleStartDateSelected(action: CreateChoreAction.StartDateSelected) {
        val localDate = DateExt.getLocalDateFromCalendarValues(action.year, action.monthOfYear, action.dayOfMonth)

        updateChoreInEdit(localDate)
        updateState {
            copy(
                startDateState = StartDateState(
                    label = choresDueDateFormatter.getStartDateString(localDate),
                    startDate = localDate,
                    isVisible = true
                )
            )
        }
    }

    /**
     * Chooses the check by frequency. A null frequency never saves and only marks errors; ONCE and
     * MONTHLY need only a name; WEEKLY and BIWEEKLY, reaching the else branch, need a name and a
     * start date. onValidationSuccess runs only when the chosen check passes.
     */
    private fun validate(currentState: CreateChoreState, onValidationSuccess: () -> Unit) {
        when (currentState.choreFrequencyState.frequencySelected) {
            null -> validateFrequencyNull(currentState)
            TaskFrequency.ONCE, TaskFrequency.MONTHLY -> validateFrequencyStartDateExcluded(currentState, onValidationSuccess)
            else -> validateRecurrentFrequency(currentState, onValidationSuccess)
        }
    }

    /**
     * Sends a new chore with both dates as yyyy-MM-dd text. The due date is dateSelected, which
     * only a ONCE pick sets, and the start date falls back to today. Only the list that matches
     * the frequency is filled and the other is sent empty; for example, MONTHLY with days [1, 15]
     * sends daysOfMonth [1, 15] and no weekdays.
     */
    internal fun addChore(
        childId: Int,
        currentState: CreateChoreState,
        successSideEffect: CreateChoreSideEffect,
        source: String?
    ) {
        // The repository is reached only with a frequency. The throw in the elvis branch cannot be
        // hit from Done or Add another, because validate never calls onValidationSuccess when the
        // frequency is null.
        currentState.choreFrequencyState.frequencySelected?.let { frequencySelected ->
            addChoreDisposable = choresRepository.addChore(
                childId.toString(),
                currentState.choreNameState.choreName,
                currentState.choreDescription,
                dateSelected?.format("yyyy-MM-dd"),
                (currentState.startDateState.startDate ?: LocalDate.now()).format("yyyy-MM-dd"),
                frequencySelected,
                when (frequencySelected) {
                    TaskFrequency.MONTHLY -> selectedDaysOfMonth
                    else -> emptyList()
                },
                when (frequencySelected) {
                    TaskFrequency.WEEKLY -> weeklySelectedDaysOfWeek
                    TaskFrequency.BIWEEKLY -> biWeeklySelectedDaysOfWeek
                    else -> emptyList()
                }
            )
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .map {
                    // Runs on the success value: it logs CHORE_ADDED with the new chore's id from
                    // the response, then swaps the response for the side effect to emit.
                    logSegmentEventWithFrequencyPayload(
                        SegmentEvent.CHORE_ADDED,
                        frequencySelected,
                        childId.toString(),
                        source,
                        it.id
                    )
                    successSideEffect
                }
                .doOnDelayThreshold(2L, TimeUnit.SECONDS) {
                    emitSideEffect(CreateChoreSideEffect.ShowLoading())
                }
                .subscribe(
                    {
                        emitSideEffect(it)
                    },
                    {
                        // On failure the message is logged, CHORE_ADD_FAILED is sent with the
                        // frequency, and emitError hands the throwable to the base class.
                        Timber.e("addChore: ${it.message}")
                        logSegmentEventWithFrequencyPayload(SegmentEvent.CHORE_ADD_FAILED, frequencySelected)
                        emitError(it)
                    }
                )
        } ?: throw Exception("Task Frequency was null, but it's required in add chore flow")
    }

    /**
     * Saves changes to editedChore; with no chore being edited, an empty Exception is emitted and
     * nothing is sent. isFrequencyChanged only means the state holds a chosen frequency, not that
     * it differs from the saved one. Frequency and daysOfMonth come from editedChore, which
     * occurrence picks have already rewritten, and daysOfMonth is sent empty when a frequency is
     * chosen that is not MONTHLY.
     */
    internal fun editChore(childId: Int, currentState: CreateChoreState) {
        editedChore?.let {
            // CHORE_EDITED is logged before the request, so it is also sent for edits that fail.
            logSegmentEventWithFrequencyPayload(SegmentEvent.CHORE_EDITED, it.frequency)
            val isFrequencyChanged =
                currentState.choreFrequencyState.frequencySelected.isNotNull()
            val successState = CreateChoreSideEffect.ChoreEdited()
            // For the due date, a chosen frequency uses editedChore.startDate and otherwise its
            // dueDate. The start-after date is the start date from the state if one is set,
            // otherwise the same choice.
            editChoreDisposable = choresRepository.editChore(
                childId,
                it.id,
                currentState.choreNameState.choreName,
                currentState.choreDescription,
                getDueDateAsDobDateFormat(isFrequencyChanged, it.startDate, it),
                getStartAfterDateAsDobDateFormat(
                    currentState.startDateState.startDate,
                    isFrequencyChanged,
                    it.startDate,
                    it
                ),
                it.frequency,
                if (isFrequencyChanged && it.frequency != TaskFrequency.MONTHLY) emptyList() else it.daysOfMonth,
                if (it.daysOfWeek.isEmpty()) it.daysOfWeek else it.daysOfWeek
            )
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .map<CreateChoreSideEffect> { successState }
                .doOnDelayThreshold(2L, TimeUnit.SECONDS) {
                    emitSideEffect(CreateChoreSideEffect.ShowLoading())
                }
                .subscribe(
                    {
                        emitSideEffect(it)
                    },
                    { throwable ->
                        Timber.e("editChore: ${throwable.message}")
                        // Here it still refers to the editedChore captured by the outer let, so
                        // the failure event reports the frequency that was sent.
                        logSegmentEventWithFrequencyPayload(SegmentEvent.CHORE_EDIT_FAILED, it.frequency)
                        emitError(throwable)
                    }
                )
        }
            ?: emitError(Exception())
    }

    /**
     * Any earlier delete subscription is disposed before starting, so only the newest result is
     * emitted. A success maps the response message into ChoreDeleted.
     */
    private fun deleteChore(childCardId: Int, chore: ChoreModel) {
        deleteChoreDisposable?.dispose()
        deleteChoreDisposable = choresRepository.deleteChore(chore.id)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .map<CreateChoreSideEffect> { CreateChoreSideEffect.ChoreDeleted(it.message) }
            .doOnDelayThreshold(2L, TimeUnit.SECONDS) {
                emitSideEffect(CreateChoreSideEffect.ShowLoading())
            }
            .subscribe(
                {
                    emitSideEffect(it)
                },
                { throwable ->
                    val isCannotDeleteLastChore = APIErrorException
                        .getApiErrorResponse(throwable)
                        ?.matchesCause("ERR_CANNOT_DELETE_LAST_CHORE") ?: false
                    // When the parsed API error has the cause ERR_CANNOT_DELETE_LAST_CHORE, the
                    // user gets a second confirmation whose right action is DeleteLastChore, and
                    // no failure event or error is emitted. An error that does not parse as an API
                    // error counts as false and takes the else branch.
                    if (isCannotDeleteLastChore) {
                        // display dialog
                        emitSideEffect(
                            CreateChoreSideEffect.ShowDestructiveDialog(
                                DialogConfig(
                                    title = resourceProvider.getString(R.string.earn_chores_delete_last_chore_dialog_title),
                                    body = resourceProvider.getString(
                                        R.string.earn_chores_delete_last_chore_dialog_message
                                    ),
                                    leftActionText = resourceProvider.getString(R.string.earn_cancel),
                                    rightActionText = resourceProvider.getString(R.string.earn_delete)
                                ),
                                CreateChoreAction.DeleteLastChore(childCardId)
                            )
                        )
                    } else {
                        // do not display dialog
                        Timber.e("deleteChore: ${throwable.message}")
                        logSegmentEventWithFrequencyPayload(
                            SegmentEvent.CHORE_DELETE_FAILED,
                            chore.frequency
                        )
                        emitError(throwable)
                    }
                }
            )
    }

    /**
     * Deleting the last chore first switches the card's allowance payout to FLAT_RATE. Only after
     * that succeeds is deleteChore called again with the same chore, which bypasses
     * handleDeleteChore's guard. If the allowance update fails, CHORE_DELETE_FAILED is logged and
     * no delete is attempted.
     */
    private fun deleteLastChore(childCardId: Int, chore: ChoreModel) {
        val request = AllowancePayoutUpdateRequest(
            payoutType = AllowancePayoutType.FLAT_RATE
        )
        updatePartialAllowanceDisposable?.dispose()
        updatePartialAllowanceDisposable = allowanceRepository.updatePartialAllowanceSetting(
            cardId = childCardId,
            allowancePayoutUpdateRequest = request
        ).subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe({
                deleteChore(childCardId, chore)
            }, {
                Timber.e("updatePartialAllowanceSetting: ${it.message}")
                logSegmentEventWithFrequencyPayload(
                    SegmentEvent.CHORE_DELETE_FAILED,
                    chore.frequency
                )
                emitError(it)
            })
    }

    /**
     * Sends one analytics event with a fixed key set: the lowercased frequency value, the optional
     * chore id, child id and source (null when not given), and type set to tracked. Only addChore
     * passes the optional values.
     */
    @Suppress("SameParameterValue")
    private fun logSegmentEventWithFrequencyPayload(
        event: SegmentEvent,
        frequency: TaskFrequency,
        childId: String? = null,
        source: String? = null,
        choreId: String? = null
    ) {
        analytics.logEvent(
            event.event,
            mapOf(
                SegmentKeys.FREQUENCY.value to frequency.value.lowercase(),
                CHORE_ID to choreId,
                CHILD_ID to childId,
                SOURCE to source,
                TYPE to TRACKED
            )
        )
    }

    /**
     * A name made only of whitespace counts as missing.
     */
    private fun isInvalidChoreName(currentState: CreateChoreState) =
        currentState.choreNameState.choreName.isBlank()

    /**
     * With no frequency the form cannot save. The frequency row is always marked; the name row is
     * marked when blank and otherwise cleared of its error flag.
     */
    private fun validateFrequencyNull(currentState: CreateChoreState) {
        if (isInvalidChoreName(currentState)) {
            updateState {
                copy(
                    choreNameState = getChoreNameStateError(currentState),
                    choreFrequencyState = getChoreFrequencyStateError(currentState)
                )
            }
        } else {
            updateState {
                copy(
                    choreNameState = choreNameState.copy(isError = false),
                    choreFrequencyState = getChoreFrequencyStateError(currentState)
                )
            }
        }
    }

    /**
     * For ONCE and MONTHLY the start date is not checked; a blank name marks the name row and
     * stops the save.
     */
    private fun validateFrequencyStartDateExcluded(currentState: CreateChoreState, onValidationSuccess: () -> Unit) {
        if (isInvalidChoreName(currentState)) {
            updateState {
                copy(
                    choreNameState = getChoreNameStateError(currentState)
                )
            }
        } else {
            onValidationSuccess()
        }
    }

    /**
     * Each missing field is marked on its own; for example, a name with no start date marks only
     * the start-date row. onValidationSuccess runs only when neither field is missing, and flags
     * set by earlier attempts are not cleared here.
     */
    private fun validateRecurrentFrequency(currentState: CreateChoreState, onValidationSuccess: () -> Unit) {
        val isInvalidChoreName = isInvalidChoreName(currentState)
        val isInvalidChoreStartDate = currentState.startDateState.startDate.isNull()
        if (isInvalidChoreName && isInvalidChoreStartDate) {
            updateState {
                copy(
                    choreNameState = getChoreNameStateError(currentState),
                    startDateState = getChoreStartDateStateError(currentState)
                )
            }
        } else if (isInvalidChoreName) {
            updateState {
                copy(
                    choreNameState = getChoreNameStateError(currentState)
                )
            }
        } else if (isInvalidChoreStartDate) {
            updateState {
                copy(
                    startDateState = getChoreStartDateStateError(currentState)
                )
            }
        } else {
            onValidationSuccess()
        }
    }

    /**
     * The error versions of the rows keep their other fields and swap in a destructive background
     * drawable together with an error or missing flag.
     */
    private fun getChoreNameStateError(currentState: CreateChoreState) =
        currentState.choreNameState.copy(
            isError = true,
            backgroundResId = R.drawable.rounded16_rectangle_destructive_interaction_primary_surface
        )

    private fun getChoreFrequencyStateError(currentState: CreateChoreState) =
        currentState.choreFrequencyState.copy(
            backgroundResId = R.drawable.rounded16_rectangle_destructive_interaction_secondary_surface,
            isMissingSelectFrequency = true
        )

    private fun getChoreStartDateStateError(currentState: CreateChoreState) =
        currentState.startDateState.copy(
            backgroundResId = R.drawable.rounded16_rectangle_destructive_interaction_secondary_surface,
            isMissingStartDate = true
        )

    /**
     * When creating, the Once option preselects the pending date. When editing, it preselects the
     * chore's dueDate only if the chore is ONCE, and nothing otherwise.
     */
    private fun createDtoOnce(): SelectionTypeDTO.Once {
        return SelectionTypeDTO.Once(
            id = ONCE_ID,
            title = resourceProvider.getString(R.string.earn_chores_option_selection_once_title),
            subtitle = resourceProvider.getString(R.string.earn_chores_option_selection_once_subtitle)
        ).apply {
            selectedValue = if (editedChore.isNull()) {
                dateSelected
            } else {
                editedChore?.takeIf { it.frequency == TaskFrequency.ONCE }?.dueDate
            }
        }
    }

    /**
     * selectedValues is cleared before filling so that only the days added below remain. When
     * editing, days appear only if the chore's frequency is WEEKLY.
     */
    private fun createDtoWeekly(): SelectionTypeDTO.Weekly {
        val weeklyDTO = SelectionTypeDTO.Weekly(
            id = WEEKLY_ID,
            title = resourceProvider.getString(R.string.earn_chores_option_selection_weekly_title),
            subtitle = resourceProvider.getString(R.string.earn_chores_option_selection_weekly_subtitle),
        )
        weeklyDTO.selectedValues.clear()
        if (editedChore.isNull()) {
            weeklyDTO.selectedValues.addAll(weeklySelectedDaysOfWeek)
        } else {
            weeklyDTO.selectedValues.addAll(
                editedChore?.takeIf { it.frequency == TaskFrequency.WEEKLY }?.daysOfWeek.orEmpty()
            )
        }

        return weeklyDTO
    }

    /**
     * Works like the weekly builder but for BIWEEKLY and the every-other-week strings; the two
     * DTOs differ only by id and text.
     */
    private fun createDtoBiWeekly(): SelectionTypeDTO.Weekly {
        val biWeeklyDTO = SelectionTypeDTO.Weekly(
            id = BIWEEKLY_ID,
            title = resourceProvider.getString(R.string.earn_chores_option_selection_everyOtherWeek_title),
            subtitle = resourceProvider.getString(R.string.earn_chores_option_selection_everyOtherWeek_subtitle),
        )
        biWeeklyDTO.selectedValues.clear()

        if (editedChore.isNull()) {
            biWeeklyDTO.selectedValues.addAll(biWeeklySelectedDaysOfWeek)
        } else {
            biWeeklyDTO.selectedValues.addAll(
                editedChore?.takeIf { it.frequency == TaskFrequency.BIWEEKLY }?.daysOfWeek.orEmpty()
            )
        }

        return biWeeklyDTO
    }

    /**
     * Monthly also carries a footer string. Its preselection is days of the month, for example [1,
     * 15] taken from a MONTHLY chore being edited.
     */
    private fun createDtoMonthly(): SelectionTypeDTO.Monthly {
        val monthlyDTO = SelectionTypeDTO.Monthly(
            id = MONTHLY_ID,
            title = resourceProvider.getString(R.string.earn_chores_option_selection_monthly_title),
            subtitle = resourceProvider.getString(R.string.earn_chores_option_selection_monthly_subtitle),
            footer = resourceProvider.getString(R.string.earn_chores_option_selection_monthly_footer)
        )
        monthlyDTO.selectedValues.clear()

        if (editedChore.isNull()) {
            monthlyDTO.selectedValues.addAll(selectedDaysOfMonth)
        } else {
            monthlyDTO.selectedValues.addAll(
                editedChore?.takeIf { it.frequency == TaskFrequency.MONTHLY }?.daysOfMonth.orEmpty()
            )
        }

        return monthlyDTO
    }

    /**
     * Clears every pending pick. Callers then set at most one, which keeps addChore from sending
     * lists left over from another frequency.
     */
    private fun resetSelectedValues() {
        dateSelected = null
        weeklySelectedDaysOfWeek = emptyList()
        biWeeklySelectedDaysOfWeek = emptyList()
        selectedDaysOfMonth = emptyList()
    }

    /**
     * Entering edit mode stores the chore and seeds the pending pick that matches its frequency. A
     * ONCE chore seeds dateSelected from startDate, while createDtoOnce reads dueDate.
     */
    private fun updateChoreInEdit(savedChore: ChoreModel) {
        resetSelectedValues()
        editedChore = savedChore
        when (savedChore.frequency) {
            TaskFrequency.ONCE -> dateSelected = savedChore.startDate
            TaskFrequency.MONTHLY -> selectedDaysOfMonth = savedChore.daysOfMonth
            TaskFrequency.WEEKLY -> weeklySelectedDaysOfWeek = savedChore.daysOfWeek
            TaskFrequency.BIWEEKLY -> biWeeklySelectedDaysOfWeek = savedChore.daysOfWeek
            else -> { /* do nothing */ }
        }
    }

    /**
     * Seeds the picks from a recent chore without touching editedChore; a null description leaves
     * oldDescription as it was.
     */
    private fun updateChoreInEdit(
        taskFrequency: TaskFrequency?,
        localDate: LocalDate?,
        daysOfWeek: List<TaskDayOfWeek>,
        dayOfMonth: List<Int>,
        description: String?
    ) {
        resetSelectedValues()
        when (taskFrequency) {
            TaskFrequency.ONCE -> dateSelected = localDate
            TaskFrequency.MONTHLY -> selectedDaysOfMonth = dayOfMonth
            TaskFrequency.WEEKLY -> weeklySelectedDaysOfWeek = daysOfWeek
            TaskFrequency.BIWEEKLY -> biWeeklySelectedDaysOfWeek = daysOfWeek
            else -> { /* do nothing */ }
        }
        description?.let {
            oldDescription = it
        }
    }

    /**
     * Acts only when editing: it rewrites editedChore to the picked schedule and pushes it to the
     * state as choreInEdit. Once uses the picked date for both start and due dates, or keeps the
     * old due date when no date was picked. The weekly kinds map the id to WEEKLY or BIWEEKLY, and
     * any other id throws IllegalStateException through error.
     */
    private fun updateChoreInEdit(dto: SelectionTypeDTO) {
        editedChore?.let { chore ->
            editedChore = when (dto) {
                is SelectionTypeDTO.Once -> {
                    chore.copy(
                        startDate = dto.selectedValue ?: chore.dueDate,
                        dueDate = dto.selectedValue ?: chore.dueDate,
                        isRecurring = false,
                        frequency = TaskFrequency.ONCE,
                        daysOfWeek = emptyList(),
                        daysOfMonth = emptyList()
                    )
                }
                is SelectionTypeDTO.Weekly -> {
                    chore.copy(
                        isRecurring = true,
                        frequency = when (dto.id) {
                            WEEKLY_ID -> TaskFrequency.WEEKLY
                            BIWEEKLY_ID -> TaskFrequency.BIWEEKLY
                            else -> error("Invalid id: $dto")
                        },
                        daysOfWeek = dto.selectedValues.toList(),
                        daysOfMonth = emptyList()
                    )
                }
                is SelectionTypeDTO.Monthly -> {
                    chore.copy(
                        isRecurring = true,
                        frequency = TaskFrequency.MONTHLY,
                        daysOfWeek = emptyList(),
                        daysOfMonth = dto.selectedValues.toList()
                    )
                }
            }
            updateState { copy(choreInEdit = editedChore) }
        }
    }

    /**
     * A null date leaves both dates as they were; otherwise the start and due dates both become
     * the picked date. Nothing happens when not editing, and unlike the overload above, it does
     * not push choreInEdit to the state.
     */
    private fun updateChoreInEdit(startDate: LocalDate?) {
        editedChore = editedChore?.let { chore ->
            chore.copy(
                startDate = startDate ?: chore.startDate,
                dueDate = startDate ?: chore.dueDate
            )
        }
    }

    /**
     * Disposes every in-flight request before the base cleanup, so no result is emitted after the
     * view model is cleared.
     */
    @ExcludeFromGeneratedCoverageReport
    override fun onCleared() {
        addChoreDisposable?.dispose()
        editChoreDisposable?.dispose()
        deleteChoreDisposable?.dispose()
        updatePartialAllowanceDisposable?.dispose()
        super.onCleared()
    }

    /**
     * Returns the yyyy-MM-dd text of dateSelected when isFrequencyChanged, otherwise of
     * choreModel.dueDate; editChore passes the chore's own startDate as dateSelected.
     */
    internal fun getDueDateAsDobDateFormat(isFrequencyChanged: Boolean, dateSelected: LocalDate, choreModel: ChoreModel): String {
        return (
            if (isFrequencyChanged) {
                dateSelected
            } else {
                choreModel.dueDate
            }
            ).format("yyyy-MM-dd")
    }

    /**
     * An explicit start-after date wins. Without one it falls back exactly as
     * getDueDateAsDobDateFormat does, so both sent dates are equal unless the user picked a start
     * date.
     */
    internal fun getStartAfterDateAsDobDateFormat(
        startAfterDate: LocalDate?,
        isFrequencyChanged: Boolean,
        dateSelected: LocalDate,
        choreModel: ChoreModel
    ): String {
        return (
            startAfterDate ?: if (isFrequencyChanged) { dateSelected } else { choreModel.dueDate }
            ).format("yyyy-MM-dd")
    }

    /**
     * ONCE_ID to MONTHLY_ID tag the four picker options; handleChoreOccurrenceSelected and
     * updateChoreInEdit use them to tell weekly from every-other-week. SOURCE, CHILD_ID, TYPE and
     * CHORE_ID are analytics keys.
     */
    companion object {
        private const val SOURCE = "SOURCE"
        private const val CHILD_ID = "CHILD_ID"
        private const val TRACKED = "tracked"
        private const val TYPE = "type"
        private const val CHORE_ID = "chore_id"
        private const val ONCE_ID = 1L
        private const val WEEKLY_ID = 2L
        private const val BIWEEKLY_ID = 3L
        private const val MONTHLY_ID = 4L

        // Calendar month starts at 0
        private const val MONTH_INDEX_OFFSET = 1
        /**
         * Milliseconds subtracted from the current time to form the picker's minDate.
         */
        private const val ONE_SECOND_AGO = 1000
        private const val SKIPPING_ADD_CHORE_MESSAGE = "Skipping. Add chore already in progress!"
        private const val SKIPPING_EDIT_CHORE_MESSAGE = "Skipping. Edit chore already in progress!"
        private const val SKIPPING_DELETE_CHORE_MESSAGE = "Skipping. Delete chore already in progress!"
        private const val SKIPPING_DELETE_LAST_CHORE_MESSAGE = "Skipping. Delete last chore already in progress!"
        private val TAG = CreateChoreViewModel::class.java.simpleName
    }
}
