/*
 * Drives the add-savings-goal screen for one child. It loads a form template from the repository,
 * keeps the name and amount fields sanitized and checked against their configured limits as the
 * user types, and handles the round-ups toggle with its optional confirmation dialog. On save it
 * validates both fields and then creates the goal or shows errors. State lives in a private
 * MutableStateFlow and is merged with the latest queued UI event into the public state flow. Most
 * handlers cast the current state to Data, so they may only be called once the template has
 * loaded.
 */
package me.greenlight.ssg.save.goal.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import java.util.regex.PatternSyntaxException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.common.extensions.isZero
import me.greenlight.dagger.compose.AssistedViewModelFactory
import me.greenlight.ssg.R
import me.greenlight.ssg.SsgLogger
import me.greenlight.ssg.save.data.SaveRepository
import me.greenlight.ssg.save.data.SavingsGoalDTO
import me.greenlight.ssg.save.goal.removeExtraLeadingZeroes
import me.greenlight.ssg.save.goal.removeInvalidChars
import me.greenlight.ssg.save.goal.removeProhibitedChars
import me.greenlight.ssg.save.goal.trimToTwoDecimalDigits
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue
import me.greenlight.ui.util.UiMessage

class AddGoalViewModel @AssistedInject constructor(
    @Assisted("childId") private val childId: String,
    private val repository: SaveRepository,
    private val logger: SsgLogger,
) : ViewModel() {

    /**
     * Every state carries the current one-off event, so the UI reads both screen content and
     * events from a single flow.
     */
    sealed interface UiState {
        val uiEvent: Event?

        data class Loading(override val uiEvent: Event?) : UiState
        data class Data(
            override val uiEvent: Event?,
            val ctaText: String,
            val nameInputConfig: AddGoalDTO.Response.InputConfig,
            val nameInput: Input,
            val nameInputProhibitedCharsRegex: Regex?,
            val amountInputConfig: AddGoalDTO.Response.InputConfig,
            val amountInput: Input,
            val roundUps: SavingsGoalDTO.RoundUps,
            val roundUpsConfirmationDialogVisible: Boolean,
            val savingBoosts: AddGoalDTO.Response.SavingBoosts,
            val savingProgressVisible: Boolean,
            val savingProgressText: String,
        ) : UiState

        data class Error(override val uiEvent: Event?) : UiState
    }

    /**
     * Holds the sanitized text exactly as shown in the field, plus the error under it; a null
     * error means the field is currently valid.
     */
    data class Input(
        val value: String,
        val error: UiMessage?,
    )

    /**
     * One-off events passed through the UI event queue; Complete carries the ids the screen needs
     * to leave and an optional flyup deeplink from the create response.
     */
    sealed class Event : UiEvent() {
        object RunHapticFeedback : Event()
        object ShakeNameError : Event()
        object ShakeAmountError : Event()
        data class ShowToast(val message: UiMessage) : Event()
        data class Complete(val childId: String, val goalId: String, val flyupDeeplink: String?) : Event()
    }

    private val uiEventQueue = UiEventQueue()
    private val _state = MutableStateFlow<UiState>(UiState.Loading(null))
    /**
     * Re-emits the base state with the latest queued event attached, rebuilding Loading and Error
     * and copying Data. WhileSubscribed(5000L) keeps the upstream active for five seconds after
     * the last collector leaves, and the initial value is the base state at creation time, which
     * is Loading(null).
     */
    val state: StateFlow<UiState> = combine(_state, uiEventQueue.event) { state, event ->
        val uiEvent = event as? Event
        when (state) {
            is UiState.Loading -> UiState.Loading(uiEvent)
            is UiState.Error -> UiState.Error(uiEvent)
            is UiState.Data -> state.copy(uiEvent = uiEvent)
        }
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), _state.value)

    init {
        loadGoal()
    }

    /**
     * Resets to Loading first, so a refresh from the Error state shows loading again. On success,
     * both inputs start empty and without errors, the dialog and progress are hidden, and the
     * progress text comes from the template.
     */
    private fun loadGoal() {
        _state.update { UiState.Loading(null) }
        viewModelScope.launch {
            repository.getAddGoalTemplate(childId)
                .onSuccess { response ->
                    _state.update {
                        UiState.Data(
                            uiEvent = null,
                            ctaText = response.ctaText,
                            nameInputConfig = response.nameInputConfig,
                            nameInput = Input(value = "", error = null),
                            nameInputProhibitedCharsRegex = try {
                                // An invalid pattern is logged and stored as null instead of
                                // failing the load, so the form still appears.
                                response.nameInputConfig.prohibitedCharsRegex?.toRegex()
                            } catch (e: PatternSyntaxException) {
                                logger.e(TAG, "Unable to parse prohibitedCharsRegex. Reason: $e")
                                null
                            },
                            amountInputConfig = response.amountInputConfig,
                            amountInput = Input(value = "", error = null),
                            roundUps = response.roundUps,
                            roundUpsConfirmationDialogVisible = false,
                            savingBoosts = response.savingBoosts,
                            savingProgressVisible = false,
                            savingProgressText = response.loading.addGoalText,
                        )
                    }
                }
                .onFailure { error ->
                    logger.e(TAG, "Unable to load goal details. Reason: $error")
                    _state.update { UiState.Error(uiEvent = null) }
                }
        }
    }

    fun onRefreshClick() = loadGoal()

    /**
     * Leading whitespace is dropped and prohibited characters are removed before the length is
     * checked against the maximum limit. For example, with a maximum of 20, a 21-character result
     * stores the text and sets the maximum-limit error.
     */
    fun onNameTextChange(text: String) {
        val data = _state.value.asData()
        val sanitizedName = text.trimStart().removeProhibitedChars(data.nameInputProhibitedCharsRegex)
        val nameInput = data.nameInput
        val maximumNameError = data.nameInputConfig.maximumLimit.error
        val nameMaximumCharactersError = if (sanitizedName.length.toBigDecimal() > data.nameInputConfig.maximumLimit.value) {
            UiMessage(maximumNameError)
        } else {
            null
        }
        updateStateAndShakeErrors(
            newState = data.copy(nameInput = nameInput.copy(value = sanitizedName, error = nameMaximumCharactersError)),
            newError = nameMaximumCharactersError,
            oldError = nameInput.error,
            newTextLength = sanitizedName.length,
            oldTextLength = nameInput.value.length,
            shakeEvent = Event.ShakeNameError,
        )
    }

    /**
     * Sanitizing runs in order: invalid characters are removed, then extra leading zeroes, then
     * digits beyond two decimal places. Text that still fails to parse, such as an empty string,
     * gives a null value and therefore no maximum-limit error.
     */
    fun onAmountTextChange(text: String) {
        val sanitizedAmount = text.removeInvalidChars().removeExtraLeadingZeroes().trimToTwoDecimalDigits()
        val amountValue = try {
            sanitizedAmount.toBigDecimal()
        } catch (e: NumberFormatException) {
            null
        }
        val data = _state.value.asData()
        val amountInput = data.amountInput
        val maximumAmountError = data.amountInputConfig.maximumLimit.error
        val amountMaximumLimitError = if (amountValue != null && amountValue > data.amountInputConfig.maximumLimit.value) {
            UiMessage(maximumAmountError)
        } else {
            null
        }
        updateStateAndShakeErrors(
            newState = data.copy(amountInput = amountInput.copy(value = sanitizedAmount, error = amountMaximumLimitError)),
            newError = amountMaximumLimitError,
            oldError = amountInput.error,
            newTextLength = sanitizedAmount.length,
            oldTextLength = amountInput.value.length,
            shakeEvent = Event.ShakeAmountError,
        )
    }

    // Shakes the field only when an existing error persists while the text keeps growing.
    private fun updateStateAndShakeErrors(
        newState: UiState,
        newError: UiMessage?,
        oldError: UiMessage?,
        newTextLength: Int,
        oldTextLength: Int,
        shakeEvent: Event,
    ) {
        // The state is replaced first; the haptic and shake events are only queued after it.
        _state.update { newState }
        // For example, with a maximum of 20, going from 21 to 22 characters while the error stays
        // shakes the field, but deleting back to 21 does not.
        if (newError != null && oldError != null && newTextLength > oldTextLength) {
            emitUiEvent(Event.RunHapticFeedback)
            emitUiEvent(shakeEvent)
        }
    }

    fun onDialogDismiss() {
        _state.update { it.asData().copy(roundUpsConfirmationDialogVisible = false) }
    }

    /**
     * The dialog is only opened when round-ups are unchecked, so confirming normally turns them
     * on; either way the dialog closes.
     */
    fun onDialogConfirm() {
        _state.update {
            val data = it.asData()
            val roundUps = data.roundUps
            data.copy(
                roundUps = roundUps.copy(isChecked = !roundUps.isChecked),
                roundUpsConfirmationDialogVisible = false,
            )
        }
    }

    fun onRoundUpsToggled() {
        val data = _state.value.asData()
        // The dialog is opened only when round-ups are being turned on and the template supplies a
        // confirmation dialog. In every other case the value simply flips.
        if (!data.roundUps.isChecked && data.roundUps.confirmationDialog != null) {
            _state.update {
                data.copy(roundUpsConfirmationDialogVisible = true)
            }
        } else {
            _state.update {
                val roundUps = data.roundUps
                data.copy(roundUps = roundUps.copy(isChecked = !roundUps.isChecked))
            }
        }
    }

    fun onSaveClick() {
        val data = _state.value.asData()
        // Both a lone "." and any other unparseable text leave amountValue null, which amount
        // validation below reports as a missing amount.
        val amountValue = if (data.amountInput.value != ".") {
            try {
                data.amountInput.value.toBigDecimal()
            } catch (e: NumberFormatException) {
                logger.e(TAG, "Error parsing BigDecimal from user input ${data.amountInput.value}. Reason: $e")
                null
            }
        } else {
            null
        }

        // Name validation
        val nameValidationError = when {
            // An error already set while typing takes priority. After that come a blank name, then
            // a trimmed length below the minimum; for example, with a minimum of 3, "  ab " trims
            // to 2 and gets the minimum-limit error.
            data.nameInput.error != null -> data.nameInput.error
            data.nameInput.value.isBlank() -> {
                UiMessage(R.string.save_enter_name)
            }
            data.nameInput.value.trim().length.toBigDecimal() < data.nameInputConfig.minimumLimit.value -> {
                UiMessage(data.nameInputConfig.minimumLimit.error)
            }
            else -> {
                null
            }
        }

        // Amount validation
        val amountValidationError = when {
            // The same order applies to the amount: an existing error comes first, then a missing
            // or zero amount, then the minimum. For example, with a minimum of 1, "0.50" gets the
            // minimum-limit error, while "0.00" gets the enter-amount message.
            data.amountInput.error != null -> data.amountInput.error
            amountValue == null || amountValue.isZero() -> {
                UiMessage(R.string.save_enter_amount)
            }
            amountValue < data.amountInputConfig.minimumLimit.value -> {
                UiMessage(data.amountInputConfig.minimumLimit.error)
            }
            else -> {
                null
            }
        }

        // Validate and save or show errors
        if (amountValue == null || nameValidationError != null || amountValidationError != null) {
            // Both fields receive their computed error, or null, at the same time, so a field that
            // is now valid also loses its old error.
            _state.update {
                data.copy(
                    nameInput = data.nameInput.copy(error = nameValidationError),
                    amountInput = data.amountInput.copy(error = amountValidationError),
                )
            }
            emitUiEvent(Event.RunHapticFeedback)
            if (nameValidationError != null) emitUiEvent(Event.ShakeNameError)
            if (amountValidationError != null) emitUiEvent(Event.ShakeAmountError)
        } else {
            saveGoal(
                name = data.nameInput.value,
                amount = amountValue,
                roundUpsEnabled = data.roundUps.isChecked,
            )
        }
    }

    /**
     * Progress is shown before the request starts. On success it stays visible while the Complete
     * event is queued, and both failure paths hide it again and show a toast.
     */
    private fun saveGoal(name: String, amount: BigDecimal, roundUpsEnabled: Boolean) {
        val data = _state.value.asData()
        _state.update { data.copy(savingProgressVisible = true) }

        val onFailure: (UiMessage) -> Unit = { message ->
            _state.update { it.asData().copy(savingProgressVisible = false) }
            emitUiEvent(Event.ShowToast(message = message))
        }

        viewModelScope.launch {
            repository.createGoal(
                childId = childId,
                goalName = name.trim(),
                amount = amount,
                roundUpsEnabled = roundUpsEnabled,
                settingsId = data.roundUps.settingsId,
            )
                .onSuccess { response ->
                    when (response) {
                        is AddGoalDTO.CreateGoal.Response.Success -> {
                            emitUiEvent(
                                event = Event.Complete(
                                    childId = childId,
                                    goalId = response.financialInstrumentId,
                                    flyupDeeplink = response.flyupDeeplink,
                                )
                            )
                        }
                        is AddGoalDTO.CreateGoal.Response.Error -> {
                            onFailure(
                                response.message?.let { UiMessage(it) } ?: UiMessage(R.string.ssg_generic_error_message)
                            )
                        }
                    }
                }
                .onFailure { error ->
                    logger.e(TAG, "Failed to create saving goal. Reason: $error")
                    onFailure(UiMessage(R.string.ssg_generic_error_message))
                }
        }
    }

    /**
     * The cast throws ClassCastException when the state is Loading or Error, so callers depend on
     * the form having loaded.
     */
    private fun UiState.asData(): UiState.Data = this as UiState.Data

    /**
     * Takes the id of an event the UI has handled and clears it from the queue inside a coroutine.
     */
    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    /**
     * Each event is queued from its own coroutine in viewModelScope, so emitting never blocks the
     * caller.
     */
    private fun emitUiEvent(event: Event) {
        viewModelScope.launch {
            uiEventQueue.emitEvent(event)
        }
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory {
        /**
         * The "childId" qualifier must match the constructor's assisted parameter so that Dagger
         * binds the value passed here.
         */
        fun create(@Assisted("childId") childId: String): AddGoalViewModel
    }

    companion object {
        const val TAG = "AddGoalViewModel"
    }
}
