/*
 * Backs a screen for setting up a recurring transfer, holding its form state in a single state
 * flow that is merged with one-shot events from a UI event queue. setInitialState validates the
 * arguments the screen is opened with and seeds the state, including whether the time-to-goal
 * calculation is enabled. Edits to the amount or frequency can start a debounced goal calculation,
 * while save validates the form and sends the routine to the repository. Calculation and save
 * share one job slot, so starting either cancels whatever is still running, and a shared exception
 * handler and completion handler reset flags and report HTTP failures.
 */
package me.greenlight.routines.recurringtransfers.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.math.BigDecimal
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.routines.Frequency
import me.greenlight.routines.R
import me.greenlight.routines.data.model.CalculateGoalRequestData
import me.greenlight.routines.data.model.SaveRoutineRequestData
import me.greenlight.routines.data.repository.RoutinesRepository
import me.greenlight.ui.event.UiEventQueue

import retrofit2.HttpException

class RecurringTransfersHomeViewModel @Inject constructor(
    private val repository: RoutinesRepository,
    private val resourceProvider: ResourceProvider,
) : ViewModel() {

    /**
     * Seed state used until setInitialState succeeds; -1 ids mark a missing card or destination,
     * and the validators and save test for exactly that value.
     */
    private var initialUiState = RecurringTransfersHomeUiState(
        cardId = -1,
        balance = "",
        targetBalance = "",
        transferValue = "",
        transferValueError = null,
        destinationId = -1,
        transferSource = "",
        selectedFrequency = Frequency.Weekly(),
        calculationAwareness = CalculationAwareness.None,
        runningSave = false,
        uiEvent = null
    )
    /**
     * Mutable form state; it never carries the event itself, which is merged in only by uiState.
     */
    private val _uiState = MutableStateFlow(initialUiState)
    private val uiEventQueue = UiEventQueue()

    /**
     * Holds the current state of the UI.
     */
    internal val uiState: StateFlow<RecurringTransfersHomeUiState> =
        combine(_uiState, uiEventQueue.event) { uiState, event ->
            uiState.copy(uiEvent = event as? RecurringTransfersHomeUiEvent)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(STOP_TIMEOUT_MILLIS),
            initialValue = initialUiState
        )

    /**
     * Reference to the coroutine job responsible for calculating the goal or saving the routine.
     */
    private var job: Job = Job()

    /**
     * Runs when a calculation or save coroutine fails, clearing the save spinner and putting the
     * calculation back to Idle, or leaving it None when the feature is off, so a failure never
     * leaves Running on screen.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable: Throwable ->
        GLLog.d(TAG, throwable.message.toString())
        val awarenessError = if (isCalculationAwareness()) {
            CalculationAwareness.Idle
        } else {
            CalculationAwareness.None
        }
        _uiState.update {
            it.copy(
                runningSave = false,
                calculationAwareness = awarenessError
            )
        }
    }

    /**
     * Attached to each calculation and save job; it only logs a cancellation or a normal finish,
     * and turns an HTTP failure into a generic error event on a new coroutine, since this handler
     * itself cannot suspend.
     */
    private val completionHandler: (Throwable?) -> Unit = { exception: Throwable? ->
        when (exception) {
            is CancellationException -> GLLog.d(TAG, exception.toString())
            is HttpException -> {
                viewModelScope.launch {
                    uiEventQueue.emitEvent(
                        RecurringTransfersHomeUiEvent.GenericError(
                            message = resourceProvider.getString(
                                R.string.routines_recurring_transfers_generic_error_message
                            )
                        )
                    )
                }
            }

            null -> GLLog.d(TAG, "Job completed.")
        }
    }

    /**
     * True for Idle, Running and Calculated, i.e. whenever the feature was enabled at
     * initialization.
     */
    private fun isCalculationAwareness(): Boolean {
        return _uiState.value.calculationAwareness !is CalculationAwareness.None
    }

    /**
     * A missing frequency falls back to Weekly; if any argument fails validation the state is left
     * as it was, so the -1 ids remain and save will later reject them.
     */
    internal fun setInitialState(
        cardId: Int,
        balance: String,
        targetBalance: String,
        destinationId: Int,
        transferSource: String,
        transferValue: String,
        selectedFrequency: Frequency?,
        withCalculationAwareness: Boolean
    ) {
        val arePropertiesValid = areInitialArgumentsValid(
            cardId,
            balance,
            targetBalance,
            destinationId,
            transferSource,
            transferValue,
            withCalculationAwareness
        )
        if (arePropertiesValid) {
            _uiState.update {
                it.copy(
                    cardId = cardId,
                    balance = balance,
                    targetBalance = targetBalance,
                    transferValue = transferValue,
                    destinationId = destinationId,
                    transferSource = transferSource,
                    selectedFrequency = selectedFrequency ?: Frequency.Weekly(),
                    calculationAwareness = if (withCalculationAwareness) {
                        CalculationAwareness.Idle
                    } else {
                        CalculationAwareness.None
                    }
                )
            }
        }
    }

    /**
     * Validators run in a fixed order and the first failed require stops the rest, so only that
     * message is logged; any failure also queues an UnsuccessfulInitialization event for the
     * screen.
     */
    internal fun areInitialArgumentsValid(
        cardId: Int,
        balance: String,
        targetBalance: String,
        destinationId: Int,
        transferSource: String,
        transferValue: String,
        withCalculationAwareness: Boolean
    ): Boolean {
        return try {
            validateCardId(cardId)
            validateBalance(balance, withCalculationAwareness)
            validateTargetBalance(targetBalance, withCalculationAwareness)
            validateDestinationId(destinationId)
            validateTransferSource(transferSource)
            // A blank amount passes, so the form may open empty.
            validateTransferValue(transferValue)
            true
        } catch (e: IllegalArgumentException) {
            GLLog.e(TAG, e.message.orEmpty())
            viewModelScope.launch {
                uiEventQueue.emitEvent(
                    RecurringTransfersHomeUiEvent.UnsuccessfulInitialization(
                        message = resourceProvider.getString(
                            R.string.routines_recurring_transfers_unsuccessful_initialization
                        )
                    )
                )
            }
            false
        }
    }

    /**
     * Removes the event with this id from the queue, which also clears it from uiState through the
     * merged flow.
     */
    internal fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    /**
     * The change is compared before the state is updated; picking the same frequency again, or
     * having no valid amount, stores it without a new request.
     */
    internal fun updateFrequency(frequency: Frequency) {
        val hasSelectedFrequencyChanged = frequency != _uiState.value.selectedFrequency
        _uiState.update {
            it.copy(selectedFrequency = frequency)
        }
        val isTransferValueValid = _uiState.value.transferValue.toBigDecimalOrNull() != null
        if (hasSelectedFrequencyChanged &&
            isTransferValueValid &&
            isCalculationAwareness()
        ) {
            val transferValue = BigDecimal(_uiState.value.transferValue)
            performGoalCalculation(transferValue)
        }
    }

    internal fun updateTransferValue(newTransferValue: String) {
        // Read before any update, because the invalid-input branch below rewrites
        // calculationAwareness.
        val hasCalculationAwareness = isCalculationAwareness()

        // Unparseable text, including an empty field, is not kept: e.g. typing "12a" stores ""
        // and, with the feature on, cancels a pending calculation and returns to Idle.
        newTransferValue.toBigDecimalOrNull()?.let { validatedTransferValue ->
            _uiState.update {
                it.copy(
                    transferValue = newTransferValue,
                    transferValueError = null
                )
            }

            if (hasCalculationAwareness) {
                performGoalCalculation(validatedTransferValue)
            }
        } ?: run {
            if (hasCalculationAwareness) {
                cancelActiveJob()
            }
            _uiState.update {
                it.copy(
                    transferValue = "",
                    transferValueError = null,
                    calculationAwareness = if (hasCalculationAwareness) {
                        CalculationAwareness.Idle
                    } else {
                        CalculationAwareness.None
                    }
                )
            }
        }
    }

    /**
     * Debounced request: each call cancels the previous job, and the coroutine waits
     * WAITING_TIME_WINDOW before showing Running, so fast typing cancels earlier calls during the
     * delay and only the last one reaches the repository. The request is built before launch, so
     * it uses the frequency and balances as they are at the time of the call. It expects balance
     * and targetBalance to be numeric, which setInitialState checks whenever the feature is
     * enabled.
     */
    private fun performGoalCalculation(validatedTransferValue: BigDecimal) {
        cancelActiveJob()
        val request = CalculateGoalRequestData(
            frequency = _uiState.value.selectedFrequency
                .name
                .lowercase(),
            amount = validatedTransferValue,
            balance = BigDecimal(_uiState.value.balance).setScale(2),
            targetBalance = BigDecimal(_uiState.value.targetBalance).setScale(2)
        )
        job = viewModelScope.launch(coroutineExceptionHandler) {
            delay(WAITING_TIME_WINDOW)
            _uiState.update {
                it.copy(calculationAwareness = CalculationAwareness.Running)
            }
            val calculateGoalResponse = repository.calculateGoal(request)
            _uiState.update {
                it.copy(
                    calculationAwareness = CalculationAwareness.Calculated(calculateGoalResponse.timeToReachGoal)
                )
            }
        }.apply {
            invokeOnCompletion(completionHandler)
        }
    }

    /**
     * Cancels any pending calculation first so its result cannot land during or after the save.
     */
    internal fun save() {
        cancelActiveJob()
        try {
            val uiState = _uiState.value
            // Repeats the initialization checks because a failed setInitialState leaves the -1 ids
            // in place.
            if (uiState.cardId == -1) {
                throw IllegalArgumentException(
                    resourceProvider.getString(
                        R.string.routines_recurring_transfers_invalid_card_id,
                        uiState.cardId
                    )
                )
            }
            if (uiState.destinationId == -1) {
                throw IllegalArgumentException(
                    resourceProvider.getString(
                        R.string.routines_recurring_transfers_invalid_destination_id,
                        uiState.destinationId
                    )
                )
            }
            // An empty amount shows an inline field error and returns without starting a job or
            // emitting an event.
            if (uiState.transferValue.toBigDecimalOrNull() == null) {
                _uiState.update {
                    it.copy(
                        transferValueError = resourceProvider.getString(R.string.routines_recurring_transfers_please_enter_amount)
                    )
                }
                return
            }
            job = viewModelScope.launch(coroutineExceptionHandler) {
                _uiState.update {
                    it.copy(runningSave = true)
                }
                // Built inside the coroutine, so it reads the state at launch time; on failure the
                // exception handler clears runningSave.
                val request = buildSaveRoutineRequestData()
                repository.saveRoutine(request)
                _uiState.update {
                    it.copy(runningSave = false)
                }
                // Emitted only after saveRoutine returns normally.
                uiEventQueue.emitEvent(RecurringTransfersHomeUiEvent.RecurringTransferSuccessfullySaved)
            }.apply {
                invokeOnCompletion(completionHandler)
            }
        } catch (e: IllegalArgumentException) {
            // Missing ids end up here: the formatted resource message becomes the error text, with
            // a generic fallback only if the message is null.
            GLLog.e(TAG, e.message.orEmpty())
            job = viewModelScope.launch(coroutineExceptionHandler) {
                uiEventQueue.emitEvent(
                    RecurringTransfersHomeUiEvent.GenericError(
                        message = e.message ?: resourceProvider.getString(
                            R.string.routines_recurring_transfers_something_went_wrong
                        )
                    )
                )
            }
        }
    }

    private fun buildSaveRoutineRequestData(): SaveRoutineRequestData {
        return SaveRoutineRequestData(
            cardId = _uiState.value.cardId,
            frequency = _uiState.value.selectedFrequency.name.lowercase(),
            dayOfWeek = getDayOfWeekOrNull(),
            dayOfMonth = getDayOfMonthOrNull(),
            amount = BigDecimal(_uiState.value.transferValue),
            destinationId = _uiState.value.destinationId.toString()
        )
    }

    /**
     * Weekly and Biweekly send the first DAY_OF_WEEK_ABBREVIATION_LENGTH letters of the day name
     * in upper case, e.g. a name of MONDAY gives MON; every other frequency sends null.
     */
    internal fun getDayOfWeekOrNull(): String? {
        return when (val frequency = _uiState.value.selectedFrequency) {
            is Frequency.Weekly -> {
                frequency.dayOfWeek
                    .name
                    .take(DAY_OF_WEEK_ABBREVIATION_LENGTH)
                    .uppercase()
            }

            is Frequency.Biweekly -> {
                frequency.dayOfWeek
                    .name
                    .take(DAY_OF_WEEK_ABBREVIATION_LENGTH)
                    .uppercase()
            }

            else -> null
        }
    }

    /**
     * Only Monthly carries a day of month; every other frequency gives null.
     */
    internal fun getDayOfMonthOrNull(): Int? {
        return if (_uiState.value.selectedFrequency is Frequency.Monthly) {
            (_uiState.value.selectedFrequency as Frequency.Monthly).dayOfMonth
        } else {
            null
        }
    }

    private fun validateCardId(cardId: Int) {
        require(cardId != -1) {
            "ROUTINES:RECURRING_TRANSFERS:ARG_CARD_ID is invalid. Value: $cardId."
        }
    }

    private fun validateDestinationId(destinationId: Int) {
        require(destinationId != -1) {
            "ROUTINES:RECURRING_TRANSFERS:ARG_DESTINATION_ID is invalid. Value: $destinationId."
        }
    }

    private fun validateTransferSource(transferSource: String) {
        require(!transferSource.isBlank()) {
            "ROUTINES:RECURRING_TRANSFERS:ARG_TRANSFER_SOURCE is invalid. Value: $transferSource."
        }
    }

    private fun validateTransferValue(transferValue: String) {
        // Accepts blank or numeric text, e.g. "" and "25.50" pass while "abc" fails.
        require(transferValue.isBlank() || transferValue.toBigDecimalOrNull() != null) {
            "ROUTINES:RECURRING_TRANSFERS:ARG_TRANSFER_VALUE couldn't be converted to BigDecimal. Value: $transferValue."
        }
    }

    private fun validateBalance(balance: String, withCalculationAwareness: Boolean) {
        // Both balance checks are skipped when the feature is off, so any string is accepted then.
        require(!withCalculationAwareness || !balance.isBlank()) {
            "ROUTINES:RECURRING_TRANSFERS:ARG_BALANCE is required when withCalculationAwareness is true."
        }
        require(!withCalculationAwareness || balance.toBigDecimalOrNull() != null) {
            "ROUTINES:RECURRING_TRANSFERS:ARG_BALANCE is not a valid BigDecimal."
        }
    }

    private fun validateTargetBalance(targetBalance: String, withCalculationAwareness: Boolean) {
        require(!withCalculationAwareness || !targetBalance.isBlank()) {
            "ROUTINES:RECURRING_TRANSFERS:ARG_TARGET_BALANCE is required when withCalculationAwareness is true."
        }
        require(!withCalculationAwareness || targetBalance.toBigDecimalOrNull() != null) {
            "ROUTINES:RECURRING_TRANSFERS:ARG_TARGET_BALANCE is not a valid BigDecimal."
        }
    }

    /**
     * Only an active job is cancelled; the CancellationException message is what completionHandler
     * logs.
     */
    private fun cancelActiveJob() {
        if (job.isActive) {
            job.cancel(CancellationException("A new request has been triggered."))
        }
    }

    companion object {
        const val TAG = "RecurringTransfersHomeViewModel"

        /**
         * How long the merged uiState keeps collecting after the last subscriber is gone.
         */
        private const val STOP_TIMEOUT_MILLIS = 5000L
        /**
         * Debounce delay in milliseconds before a goal calculation request is sent.
         */
        private const val WAITING_TIME_WINDOW = 400L
        private const val DAY_OF_WEEK_ABBREVIATION_LENGTH = 3
    }
}
