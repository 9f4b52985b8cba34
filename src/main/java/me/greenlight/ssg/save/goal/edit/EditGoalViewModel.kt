/*
 * Drives a screen that edits one child's savings goal. It loads a template from the repository
 * into a Data state, then cleans and checks the name and amount as the user types. It also handles
 * the round-ups and private-goal toggles and their confirmation dialogs, and on save sends only
 * the fields that differ from the template. The private _state holds the screen model and a
 * UiEventQueue holds one-shot events; the two are combined into the public state, so the pending
 * event rides on whichever state variant is current. Most handlers cast the state to Data, so they
 * may only run after the template has loaded. Save and delete show a progress message, then either
 * emit Complete or clear the progress and show a toast.
 */
package me.greenlight.ssg.save.goal.edit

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
import me.greenlight.ssg.save.analytics.SaveAnalytics
import me.greenlight.ssg.save.data.SaveRepository
import me.greenlight.ssg.save.data.SavingsGoalDTO
import me.greenlight.ssg.save.goal.removeExtraLeadingZeroes
import me.greenlight.ssg.save.goal.removeInvalidChars
import me.greenlight.ssg.save.goal.removeProhibitedChars
import me.greenlight.ssg.save.goal.trimToTwoDecimalDigits
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue
import me.greenlight.ui.util.UiMessage

/**
 * childId and goalId come from the assisted factory at creation; the repository and logger are
 * injected.
 */
class EditGoalViewModel @AssistedInject constructor(
    @Assisted("childId") private val childId: String,
    @Assisted("goalId") private val goalId: String,
    private val repository: SaveRepository,
    private val logger: SsgLogger
) : ViewModel() {

    /**
     * Both assisted parameters are Strings, so the "childId" and "goalId" qualifiers keep Dagger
     * from mixing them up.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory {
        fun create(
            @Assisted("childId") childId: String,
            @Assisted("goalId") goalId: String
        ): EditGoalViewModel
    }

    /**
     * Every variant carries uiEvent, so the combined flow can attach the current queue event
     * whatever the screen shows.
     */
    sealed interface UiState {
        val uiEvent: Event?

        data class Loading(override val uiEvent: Event?) : UiState
        data class Error(override val uiEvent: Event?) : UiState
        /**
         * Holds both the template's original values (the configs and the isChecked flags) and the
         * user's current values. goalChanged and onSaveClick compare these pairs to decide what
         * changed.
         */
        data class Data(
            override val uiEvent: Event?,
            val title: String,
            val ctaText: String,
            val nameInputConfig: EditGoalDTO.Response.InputConfig,
            val nameInput: Input,
            val nameInputProhibitedCharsRegex: Regex?,
            val amountInputConfig: EditGoalDTO.Response.InputConfig,
            val amountInput: Input,
            val roundUps: SavingsGoalDTO.RoundUps,
            val roundUpsIsChecked: Boolean,
            val privateGoal: EditGoalDTO.Response.PrivateGoal,
            val privateGoalIsChecked: Boolean,
            val deleteCta: EditGoalDTO.Response.DeleteCta,
            val visibleDialog: Dialog?,
            val visibleProgressMessage: UiMessage?,
            val savingProgressText: String,
            val deletingProgressText: String,
            val analyticsArgs: SaveAnalytics.Args
        ) : UiState
    }

    /**
     * A null error means the field currently passes the maximum-limit check. onSaveClick keeps a
     * stored error instead of re-checking the field.
     */
    data class Input(
        val value: String,
        val error: UiMessage? = null
    )

    data class Dialog(
        val type: DialogType,
        val title: String,
        val description: String,
        val confirmCtaText: String,
        val cancelCtaText: String
    )

    /**
     * The type decides what onDialogConfirm does: RoundUps flips the switch, and Delete starts the
     * deletion.
     */
    enum class DialogType {
        RoundUps,
        Delete
    }

    /**
     * One-shot events pass through uiEventQueue and show up in state.uiEvent; the UI hands the
     * event's id back through clearEvent once it has handled it.
     */
    sealed class Event : UiEvent() {
        data class ShowToast(val message: UiMessage) : Event()
        object RunHapticFeedback : Event()
        object ShakeNameError : Event()
        object ShakeAmountError : Event()
        data class Complete(val goalDeleted: Boolean) : Event()
    }

    /**
     * Starts as Loading so the screen has a value before the template request finishes.
     */
    private val _state = MutableStateFlow<UiState>(UiState.Loading(null))
    private val uiEventQueue = UiEventQueue()

    /**
     * Emits again whenever either the screen state or the queue's event changes. A queued UiEvent
     * that is not an Event becomes a null uiEvent. stateIn keeps the upstream alive for 5 seconds
     * after the last subscriber leaves.
     */
    val state: StateFlow<UiState> = combine(
        _state,
        uiEventQueue.event
    ) { uiState, event ->
        val uiEvent = event as? Event
        when (uiState) {
            is UiState.Loading -> {
                UiState.Loading(uiEvent)
            }
            is UiState.Error -> {
                UiState.Error(uiEvent)
            }
            is UiState.Data -> {
                uiState.copy(uiEvent = uiEvent)
            }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), _state.value)

    /**
     * The template is requested as soon as the view model is created; loadTemplate stays public so
     * the Error screen can retry.
     */
    init {
        loadTemplate()
    }

    fun loadTemplate() {
        // Resets to Loading first, which drops any earlier Data, including input the user had
        // typed.
        _state.update { UiState.Loading(null) }

        viewModelScope.launch {
            repository.getEditGoalTemplate(
                childId = childId,
                goalId = goalId
            ).onSuccess { response ->
                _state.update {
                    // Fresh Data built from the response, with the inputs prefilled from the
                    // configs' values. The analytics amount falls back to zero when the template
                    // amount is missing or not numeric.
                    UiState.Data(
                        uiEvent = null,
                        title = response.title,
                        ctaText = response.saveCtaText,
                        nameInputConfig = response.nameInputConfig,
                        nameInput = Input(value = response.nameInputConfig.value.orEmpty()),
                        nameInputProhibitedCharsRegex = try {
                            // An invalid server pattern is logged and stored as null instead of
                            // failing the whole load.
                            response.nameInputConfig.prohibitedCharsRegex?.toRegex()
                        } catch (e: PatternSyntaxException) {
                            logger.e(TAG, "Unable to parse prohibitedCharsRegex. Reason: $e")
                            null
                        },
                        amountInputConfig = response.amountInputConfig,
                        amountInput = Input(value = response.amountInputConfig.value.orEmpty()),
                        roundUps = response.roundUps,
                        roundUpsIsChecked = response.roundUps.isChecked,
                        privateGoal = response.privateGoal,
                        privateGoalIsChecked = response.privateGoal.isChecked,
                        deleteCta = response.deleteCta,
                        visibleDialog = null,
                        visibleProgressMessage = null,
                        savingProgressText = response.loading.editGoalText,
                        deletingProgressText = response.loading.deleteGoalText,
                        analyticsArgs = SaveAnalytics.Args(
                            childId = childId,
                            savingsGoalId = goalId,
                            savingsGoalAmount = response.amountInputConfig.value?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                            savingsGoalName = response.nameInputConfig.value.orEmpty()
                        )
                    )
                }
            }.onFailure { error ->
                logger.e(TAG, "Unable to load edit goal template. Reason: $error")
                // The failure is logged and the screen moves to Error; calling loadTemplate again
                // retries.
                _state.update { UiState.Error(null) }
            }
        }
    }

    /**
     * Leading whitespace is trimmed before prohibited characters are removed, so the user cannot
     * start a name with spaces.
     */
    fun onNameTextChange(text: String) {
        val data = _state.value.asData()
        val cleanedText = text.trimStart().removeProhibitedChars(data.nameInputProhibitedCharsRegex)

        updateStateAndShakeErrors(
            newState = data.copy(
                nameInput = data.nameInput.copy(
                    value = cleanedText,
                    error = data.nameInputConfig
                        .maximumLimit
                        .error
                        .takeIf {
                            // The length is turned into a BigDecimal to compare it with the config
                            // limit. With a limit of 20, a 21-character name gets the config's
                            // error text, and a 20-character name does not.
                            cleanedText.length.toBigDecimal() > data.nameInputConfig.maximumLimit.value
                        }
                        ?.let(::UiMessage)
                )
            ),
            newError = data.nameInputConfig.maximumLimit.error
                .takeIf { cleanedText.length.toBigDecimal() > data.nameInputConfig.maximumLimit.value }
                ?.let(::UiMessage),
            oldError = data.nameInput.error,
            newTextLength = cleanedText.length,
            oldTextLength = data.nameInput.value.length,
            shakeEvent = Event.ShakeNameError
        )
    }

    /**
     * The raw text goes through the shared cleaning helpers, in order: remove invalid characters,
     * collapse extra leading zeroes, then cut to two decimal places.
     */
    fun onAmountTextChange(text: String) {
        val cleanedText = text
            .removeInvalidChars()
            .removeExtraLeadingZeroes()
            .trimToTwoDecimalDigits()
        // Text that cleans down to something unparseable gives null, and a null amount never
        // triggers the maximum-limit error.
        val cleanedTextAsBigDecimal = try {
            BigDecimal(cleanedText)
        } catch (e: NumberFormatException) {
            null
        }

        val data = _state.value.asData()

        updateStateAndShakeErrors(
            newState = data.copy(
                amountInput = data.amountInput.copy(
                    value = cleanedText,
                    error = data.amountInputConfig
                        .maximumLimit
                        .error
                        .takeIf {
                            // With a limit of 1000, "1000.01" gets the error and "1000" does not,
                            // because the comparison is on numeric value.
                            cleanedTextAsBigDecimal != null && cleanedTextAsBigDecimal > data.amountInputConfig.maximumLimit.value
                        }
                        ?.let(::UiMessage)
                )
            ),
            newError = data.amountInputConfig.maximumLimit.error
                .takeIf { cleanedTextAsBigDecimal != null && cleanedTextAsBigDecimal > data.amountInputConfig.maximumLimit.value }
                ?.let(::UiMessage),
            oldError = data.amountInput.error,
            newTextLength = cleanedText.length,
            oldTextLength = data.amountInput.value.length,
            shakeEvent = Event.ShakeAmountError
        )
    }

    /**
     * Turning round-ups on when the template supplies a confirmation dialog only opens the dialog;
     * the switch flips later in onDialogConfirm. Turning it off, or turning it on with no dialog
     * configured, flips it at once.
     */
    fun onRoundUpsToggled() {
        val data = _state.value.asData()
        val confirmationDialog = data.roundUps.confirmationDialog

        if (!data.roundUpsIsChecked && confirmationDialog != null) {
            _state.update {
                data.copy(
                    visibleDialog = Dialog(
                        type = DialogType.RoundUps,
                        title = confirmationDialog.title,
                        description = confirmationDialog.description,
                        confirmCtaText = confirmationDialog.confirmCtaText,
                        cancelCtaText = confirmationDialog.cancelCtaText
                    )
                )
            }
        } else {
            _state.update { data.copy(roundUpsIsChecked = !data.roundUpsIsChecked) }
        }
    }

    /**
     * Unlike the other handlers, this reads the current state inside the update lambda rather than
     * a snapshot taken earlier.
     */
    fun onSharedGoalToggled() {
        _state.update {
            val data = it.asData()
            data.copy(privateGoalIsChecked = !data.privateGoalIsChecked)
        }
    }

    /**
     * Asks for confirmation when the template provides a delete dialog; otherwise it deletes at
     * once.
     */
    fun onClickDelete() {
        val data = _state.value.asData()
        val dialogConfig = data.deleteCta.dialog

        if (dialogConfig != null) {
            _state.update {
                data.copy(
                    visibleDialog = Dialog(
                        type = DialogType.Delete,
                        title = dialogConfig.title,
                        description = dialogConfig.description,
                        confirmCtaText = dialogConfig.confirmCtaText,
                        cancelCtaText = dialogConfig.cancelCtaText
                    )
                )
            }
        } else {
            deleteGoal()
        }
    }

    fun onSaveClick() {
        val data = _state.value.asData()
        // With nothing changed there is no request; the screen just completes as not deleted.
        if (!goalChanged()) {
            emitUiEvent(Event.Complete(goalDeleted = false))
        } else {
            // Parsed once here and used for both validation and the request.
            val amountBigDecimal = parseBigDecimal(data.amountInput.value)

            // A maximum-limit error already stored from typing wins. Otherwise a blank name gets
            // the enter-name message, and only a non-blank name is checked against the minimum
            // length.
            var nameError: UiMessage? = data.nameInput.error
            if (nameError == null) {
                nameError = UiMessage(R.string.save_enter_name)
                    .takeIf { data.nameInput.value.isBlank() }
                if (nameError == null) {
                    nameError = data.nameInputConfig.minimumLimit.error
                        .takeIf { data.nameInput.value.length.toBigDecimal() < data.nameInputConfig.minimumLimit.value }
                        ?.let(::UiMessage)
                }
            }

            // Same order as the name. A missing, unparseable or zero amount gets the enter-amount
            // message; otherwise it is checked against the minimum, so with a minimum of 5 an
            // amount of "3" gets the config's minimum error.
            var amountError: UiMessage? = data.amountInput.error
            if (amountError == null) {
                amountError = UiMessage(R.string.save_enter_amount)
                    .takeIf { amountBigDecimal == null || amountBigDecimal.isZero() }
                if (amountError == null) {
                    amountError = data.amountInputConfig.minimumLimit.error
                        .takeIf { amountBigDecimal != null && amountBigDecimal < data.amountInputConfig.minimumLimit.value }
                        ?.let(::UiMessage)
                }
            }

            // Only differing fields are sent, and null means unchanged. roundUpSettingsId is
            // always passed along.
            if (amountBigDecimal != null && nameError == null && amountError == null) {
                val inputDefaultBigDecimal = parseBigDecimal(data.amountInputConfig.value)

                saveGoal(
                    name = data.nameInput.value.takeIf { it != data.nameInputConfig.value },
                    amount = amountBigDecimal.takeIf { inputDefaultBigDecimal == null || amountBigDecimal.compareTo(inputDefaultBigDecimal) != 0 },
                    roundUpsIsChecked = data.roundUpsIsChecked.takeIf { it != data.roundUps.isChecked },
                    roundUpSettingsId = data.roundUps.settingsId,
                    sharedGoalIsChecked = data.privateGoalIsChecked.takeIf { it != data.privateGoal.isChecked }
                )
            } else {
                // The computed errors are written to the inputs, then one haptic event fires, plus
                // a shake for each field that failed.
                _state.update {
                    data.copy(
                        nameInput = data.nameInput.copy(error = nameError),
                        amountInput = data.amountInput.copy(error = amountError)
                    )
                }
                emitUiEvent(Event.RunHapticFeedback)
                if (nameError != null) {
                    emitUiEvent(Event.ShakeNameError)
                }
                if (amountError != null) {
                    emitUiEvent(Event.ShakeAmountError)
                }
            }
        }
    }

    /**
     * A lone "." is turned away before parsing; null input and parse failures also give null, and
     * failures are logged at debug level.
     */
    private fun parseBigDecimal(value: String?): BigDecimal? = if (value != null && value != ".") {
        try {
            BigDecimal(value)
        } catch (e: NumberFormatException) {
            logger.d(TAG, "Error parsing BigDecimal from user input $value. Reason: $e")
            null
        }
    } else {
        null
    }

    /**
     * Closing a round-ups dialog without confirming leaves the switch as it was.
     */
    fun onDialogDismiss() {
        _state.update { it.asData().copy(visibleDialog = null) }
    }

    /**
     * Uses a snapshot taken before the update, so the confirmed change is applied to that Data.
     */
    fun onDialogConfirm(dialogType: DialogType) {
        val data = _state.value.asData()

        when (dialogType) {
            DialogType.RoundUps -> {
                _state.update {
                    data.copy(
                        roundUpsIsChecked = !data.roundUpsIsChecked,
                        visibleDialog = null
                    )
                }
            }
            DialogType.Delete -> {
                _state.update { data.copy(visibleDialog = null) }
                // The dialog closes first, then deleteGoal shows the progress message.
                deleteGoal()
            }
        }
    }

    /**
     * Shows the deleting text while the request runs. On success Complete(true) is emitted and the
     * progress message stays up. A response that is not a success, or a failed call, goes to
     * onApiRequestFailure, with the server message when there is one.
     */
    private fun deleteGoal() {
        _state.update {
            val data = it.asData()
            data.copy(visibleProgressMessage = UiMessage(data.deletingProgressText))
        }

        viewModelScope.launch {
            repository.deleteGoal(goalId = goalId)
                .onSuccess { response ->
                    if (response.isSuccess()) {
                        emitUiEvent(Event.Complete(goalDeleted = true))
                    } else {
                        onApiRequestFailure(message = response.message)
                    }
                }.onFailure { error ->
                    logger.e(TAG, "Could not delete goal. Reason: $error")
                    onApiRequestFailure()
                }
        }
    }

    /**
     * A null argument means the field was not changed.
     */
    private fun saveGoal(
        name: String?,
        amount: BigDecimal?,
        roundUpsIsChecked: Boolean?,
        roundUpSettingsId: String?,
        sharedGoalIsChecked: Boolean?
    ) {
        _state.update {
            val data = it.asData()
            data.copy(visibleProgressMessage = UiMessage(data.savingProgressText))
        }

        viewModelScope.launch {
            repository.updateGoal(
                goalId = goalId,
                childId = childId,
                goalName = name,
                amount = amount,
                roundUpsEnabled = roundUpsIsChecked,
                roundUpsSettingsId = roundUpSettingsId,
                privateGoalEnabled = sharedGoalIsChecked
            ).onSuccess { response ->
                if (response.isSuccess()) {
                    // An optional server message is shown as a toast before completing.
                    response.message
                        ?.let { UiMessage(it) }
                        ?.also { emitUiEvent(event = Event.ShowToast(it)) }

                    emitUiEvent(Event.Complete(goalDeleted = false))
                } else {
                    onApiRequestFailure(message = response.message)
                }
            }.onFailure { error ->
                logger.e(TAG, "Could save goal. Reason: $error")
                onApiRequestFailure()
            }
        }
    }

    /**
     * Clears the progress message so the form can be used again, and shows the server's message or
     * a generic error text.
     */
    private fun onApiRequestFailure(message: String? = null) {
        _state.update { it.asData().copy(visibleProgressMessage = null) }

        emitUiEvent(
            Event.ShowToast(
                message = message
                    ?.let { UiMessage(it) }
                    ?: UiMessage(R.string.ssg_generic_error_message)
            )
        )
    }

    /**
     * Compares the raw strings, so "10.0" against a template value of "10" counts as changed here,
     * although onSaveClick's numeric check will then send the amount as null.
     */
    private fun goalChanged(): Boolean {
        val data = _state.value.asData()
        return data.nameInput.value != data.nameInputConfig.value ||
            data.amountInput.value != data.amountInputConfig.value ||
            data.roundUpsIsChecked != data.roundUps.isChecked ||
            data.privateGoalIsChecked != data.privateGoal.isChecked
    }

    /**
     * Replaces the state, then gives haptic feedback and a shake only when the field already had
     * an error, still has one, and the text got longer. So the first keystroke over the limit only
     * shows the error, and each further keystroke while over it shakes; deleting characters never
     * shakes.
     */
    private fun updateStateAndShakeErrors(
        newState: UiState,
        newError: UiMessage?,
        oldError: UiMessage?,
        newTextLength: Int,
        oldTextLength: Int,
        shakeEvent: Event
    ) {
        _state.update { newState }

        if (newError != null && oldError != null && newTextLength > oldTextLength) {
            emitUiEvent(Event.RunHapticFeedback)
            emitUiEvent(shakeEvent)
        }
    }

    /**
     * An unchecked cast: it throws if the state is Loading or Error, which is why handlers must
     * wait for the template.
     */
    private fun UiState.asData() = this as UiState.Data

    /**
     * Runs in viewModelScope because the queue's clearEvent is called from a coroutine.
     */
    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    /**
     * Each emission is launched as its own coroutine in viewModelScope, so it runs after this call
     * returns and is cancelled when the view model is cleared.
     */
    private fun emitUiEvent(event: Event) {
        viewModelScope.launch {
            uiEventQueue.emitEvent(event)
        }
    }

    companion object {
        /**
         * Tag passed with every log call here.
         */
        const val TAG = "EditGoalViewModel"
    }
}
