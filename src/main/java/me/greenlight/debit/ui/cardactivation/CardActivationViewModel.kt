/*
 * Drives a debit card activation screen: it holds the CVV and expiration inputs, checks them and
 * sends them to the card management repository, then shows the outcome. Every change goes into one
 * mutable state flow of sealed State values. A combined read-only flow stamps the latest queued UI
 * event onto that state. Field edits arrive through handleCardEvent. Activation runs through
 * Loading, then either back to InitialSetup on field errors, or to Success or Error after the
 * repository call. Screen arguments are read lazily from the SavedStateHandle, so setUp has to run
 * before the first read of cardId or any state.
 */
package me.greenlight.debit.ui.cardactivation

import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ramcosta.composedestinations.spec.Direction
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import me.greenlight.common.utils.GLLog
import me.greenlight.debit.DebitModuleConfig
import me.greenlight.debit.R
import me.greenlight.debit.data.remote.dto.DebitCardActivationDTO
import me.greenlight.debit.data.remote.dto.DebitCardActivationResponseDTO
import me.greenlight.debit.data.remote.repository.CardManagementRepository
import me.greenlight.debit.ui.DebitUiEvent
import me.greenlight.debit.ui.destinations.CardActivationScreenDestination
import me.greenlight.debit.ui.destinations.ResetPinScreenDestination
import me.greenlight.debit.util.Event_ScreenViewed
import me.greenlight.debit.util.tagScreenViewed
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.ui.component.DateFormat
import me.greenlight.ui.event.UiEventQueue

/**
 * Gets its collaborators by injection. The SavedStateHandle holds the navigation arguments that
 * cardId and referrer are read from.
 */
class CardActivationViewModel @Inject constructor(

    private val repository: CardManagementRepository,

    private val resourceProvider: ResourceProvider,
    private val analytics: Analytics,
    private val identity: IdentityProvider,

    private val config: DebitModuleConfig,

    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Inputs from the screen. The two field events carry the raw text typed into each field.
     */
    sealed class Event {
        data class CvvFieldStateUpdated(val string: String) : Event()
        data class ExpirationFieldStateUpdated(val string: String) : Event()

        object ActivateANewCard : Event()
    }

    /**
     * Set to true on every field event, even when the new text is rejected as too long. Nothing in
     * this class reads them again.
     */
    var wasCvvChanged = false
    var wasExpirationDateChanged = false

    /**
     * Source of one-off UI events such as navigation. Its latest event is merged into
     * activationState rather than stored in _activationState.
     */
    private val uiEventQueue = UiEventQueue()

    /**
     * Lazy, so the arguments are read from savedStateHandle once, on first access, and then
     * cached. If argsFrom throws IllegalArgumentException, the fallback has an empty cardId and no
     * referrer, which leads the initial state to request PopBack.
     */
    private val screenArgs: CardActivationScreenArgs by lazy {
        try {
            CardActivationScreenDestination.argsFrom(savedStateHandle)
        } catch (e: IllegalArgumentException) {
            CardActivationScreenArgs(cardId = "", referrer = null)
        }
    }

    /**
     * Throws NullPointerException if the parsed arguments carry a null cardId; the empty-string
     * fallback passes through.
     */
    val cardId: String
        get() = screenArgs.cardId!!

    /**
     * Built once and shared by the first state, the stateIn initial value and the reset after
     * validation errors. A blank cardId, for example the empty fallback, is logged and adds a
     * PopBack event so the screen can leave.
     */
    private val debitActivationStateInitialSetup: State.InitialSetup by lazy {
        if(cardId.isNotBlank()) {
            State.InitialSetup(cvvEnabled = config.requireCVVForActivation())
        } else {
            GLLog.e(TAG, "No card id supplied to CardActivationViewModel")
            State.InitialSetup(cvvEnabled = config.requireCVVForActivation(), uiEvent = DebitUiEvent.PopBack)
        }
    }

    /**
     * Single writable source of truth. Every update in this class goes through update or
     * asUpdatedActivationState.
     */
    val _activationState: MutableStateFlow<State> by lazy {
        MutableStateFlow<State>(debitActivationStateInitialSetup)
    }

    /**
     * State for card activation screen...
     * - Success, Fail with error message, Loading, InitialSetup with state reset
     */
    val activationState: StateFlow<State> by lazy {
        // Re-emits whenever either the state or the queued event changes. The current event is
        // copied into whichever State subtype is current, and becomes null if it is not a
        // DebitUiEvent. Sharing stops when there are no collectors, and the screen sees the
        // initial setup until the first combined value.
        combine(
            _activationState, uiEventQueue.event,
        ) { state, event ->
            when (state) {
                is State.Error -> state.copy(uiEvent = event as? DebitUiEvent)
                is State.InitialSetup -> state.copy(uiEvent = event as? DebitUiEvent)
                is State.Success -> state.copy(uiEvent = event as? DebitUiEvent)
                is State.Loading -> state.copy(uiEvent = event as? DebitUiEvent)
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = debitActivationStateInitialSetup
        )
    }

    /**
     * Writes the cardId into savedStateHandle under the "cardId" key. A null cardId leaves the
     * handle untouched. This only has an effect if it runs before screenArgs is first read,
     * because the lazy value is never re-read.
     */
    fun setUp(rootArgs: CardActivationRootArgs) {
        rootArgs.cardId?.let { savedStateHandle["cardId"] = it }
    }

    /**
     * Handle activating a new card.
     */
    fun handleNewDebitCardActivation(): Job = viewModelScope.launch {
        // 1. validate fields
        val cvvFieldState = validateCVVField()
        // Both validators read the current field values, so text typed after this point is not
        // part of this attempt.
        val expirationFieldState = validateExpirationField()

        // 2. update state
        _activationState.update {
            // Shows progress with the freshly validated field states while keeping cvvEnabled from
            // the previous state.
            State.Loading(
                cvvFieldState = cvvFieldState,
                expirationFieldState = expirationFieldState,
                cvvEnabled = it.cvvEnabled
            )
        }

        //3. abort if there are field errors
        if(cvvFieldState.fieldHasError || expirationFieldState.fieldHasError) {
            // Drops back to the shared initial setup but keeps the field values and error strings,
            // so the screen can show them. The repository is not called.
            _activationState.update {
                debitActivationStateInitialSetup.copy(
                    cvvFieldState = cvvFieldState,
                    expirationFieldState = expirationFieldState,
                    cvvEnabled = it.cvvEnabled,
                    uiEvent = null
                )
            }

            return@launch
        }

        // 4. format dates
        val filteredDate = DateFormat.MMYY.visualTransformation.filter(
            AnnotatedString(
                _activationState.value.expirationFieldState.fieldValue)
        ).text

        // 5. create dto from states
        val activateFieldsDTO = DebitCardActivationDTO(
            if(config.requireCVVForActivation()) {
                // Reads the stored CVV back from the state; when CVV is required, the Loading
                // update above made it the validated copy.
                _activationState.value.cvvFieldState.fieldValue
            } else {
                // Sent as the CVV whenever config says the CVV is not required for activation.
                ANY_VALID_CVV
            },
            filteredDate.text
        )

        // 6. attempt card activation and update state
        repository.activateNewDebitCard(cardId, activateFieldsDTO).onSuccess { data: DebitCardActivationResponseDTO ->
            val dtoString = Json.encodeToString(data)
            // The response is serialized to JSON and passed to the reset-PIN screen as a
            // navigation argument, with pinSetMode "set".
            State.Success(
                destination = ResetPinScreenDestination(
                    cardId = cardId,
                    activationResult = dtoString,
                    null,
                    pinSetMode = "set"
                ),
                cvvFieldState = _activationState.value.cvvFieldState,
                expirationFieldState = _activationState.value.expirationFieldState,
                cvvEnabled = config.requireCVVForActivation()
            ).asUpdatedActivationState()
        }.onFailure { exception ->
            GLLog.e(TAG, exception.stackTraceToString())
            // Any failure shows the same invalid-details title and subtitle from resources; the
            // exception itself is only logged.
            State.Error(
                errorTitle = resourceProvider.getString(R.string.error_invalid_card_details),
                errorSubtitle = resourceProvider.getString(R.string.error_please_check),
                cvvFieldState = _activationState.value.cvvFieldState,
                expirationFieldState = _activationState.value.expirationFieldState,
                cvvEnabled = config.requireCVVForActivation()
            ).asUpdatedActivationState()
        }
    }

    /**
     * Queues an event asked for by the screen. It reaches the UI through the combine in
     * activationState.
     */
    @ExcludeFromGeneratedCoverageReport
    fun requestEvent(uiEvent: DebitUiEvent) = viewModelScope.launch {
        uiEvent.emitUiEvent()
    }

    /**
     * Removes the event with this id from the queue so it is not delivered again.
     */
    @ExcludeFromGeneratedCoverageReport
    fun clearEvent(id: Long) = viewModelScope.launch {
        uiEventQueue.clearEvent(id)
    }

    /**
     * Single entry point for screen input. Activation returns a Job that is ignored here.
     */
    fun handleCardEvent(event: Event) {
        when (event) {
            is Event.CvvFieldStateUpdated -> cvvFieldUpdated(event.string)
            is Event.ExpirationFieldStateUpdated -> expirationFieldUpdated(event.string)
            Event.ActivateANewCard -> handleNewDebitCardActivation()
        }
    }

    @ExcludeFromGeneratedCoverageReport
    private fun cvvFieldUpdated(newValue: String) {
        wasCvvChanged = true
        // Text longer than CVV_LENGTH is ignored. For example, "1234" has length 4, which is at
        // least 3 + 1, so the stored CVV stays as it was.
        if(newValue.length >= CVV_LENGTH + 1) return
        _activationState.update {
            // Each State subtype is copied separately because copy exists only on the data
            // classes. The current subtype and its other fields are kept.
            when (it) {
                is State.Error -> {
                    it.copy(
                        cvvFieldState = it.cvvFieldState.copy(fieldValue = newValue),

                        )
                }
                is State.InitialSetup -> {
                    it.copy(cvvFieldState = it.cvvFieldState.copy(fieldValue = newValue),)
                }
                is State.Success -> {
                    it.copy(cvvFieldState = it.cvvFieldState.copy(fieldValue = newValue),)
                }
                is State.Loading -> {
                    it.copy(cvvFieldState = it.cvvFieldState.copy(fieldValue = newValue),)
                }
            }
        }
    }

    @ExcludeFromGeneratedCoverageReport
    private fun expirationFieldUpdated(newValue: String) {
        wasExpirationDateChanged = true
        // Same guard with EXPIRATION_LENGTH: a five-character value such as "12345" is dropped,
        // while four characters such as "1227" are stored.
        if(newValue.length >= EXPIRATION_LENGTH + 1) return

        _activationState.update {
            when (it) {
                is State.Error -> {
                    it.copy(
                        expirationFieldState = it.expirationFieldState.copy(fieldValue = newValue),
                    )
                }
                is State.InitialSetup -> {
                    it.copy(
                        expirationFieldState = it.expirationFieldState.copy(fieldValue = newValue),
                    )
                }
                is State.Success -> {
                    it.copy(
                        expirationFieldState = it.expirationFieldState.copy(fieldValue = newValue),
                    )
                }
                is State.Loading -> {
                    it.copy(
                        expirationFieldState = it.expirationFieldState.copy(fieldValue = newValue),
                    )
                }
            }
        }
    }

    private fun validateCVVField() : FieldState.CvvFieldState {

        // When CVV is not required, the stored field state is returned as it is, so a CVV error
        // can never block activation.
        if(!config.requireCVVForActivation()) return _activationState.value.cvvFieldState

        // Checks that the text is not empty and matches CVV_LENGTH. The result is non-null when a
        // check fails, and only its presence is used.
        val cvvError = DebitFieldsValidator.validateString(
            string = _activationState.value.cvvFieldState.fieldValue,
            DebitFieldsValidator.Criteria.CannotBeEmpty,
            DebitFieldsValidator.Criteria.Length(CVV_LENGTH)
        )

        val cvvFieldErrorString = if(cvvError != null) {
            resourceProvider.getString(R.string.error_invalid_cvv)
        } else null

        // Keeps the typed value and replaces only the error string and error flag. A valid value
        // clears an earlier error.
        return _activationState.value.cvvFieldState.copy(
            fieldErrorString = cvvFieldErrorString,
            fieldHasError = cvvError != null,
        )
    }

    private fun validateExpirationField() : FieldState.ExpirationFieldState {
        // Adds a ValidMMYY check after the empty and length checks. Any failure maps to one
        // generic expiration error string.
        val expirationDateError = DebitFieldsValidator.validateString(
            string = _activationState.value.expirationFieldState.fieldValue,
            DebitFieldsValidator.Criteria.CannotBeEmpty,
            DebitFieldsValidator.Criteria.Length(EXPIRATION_LENGTH),
            DebitFieldsValidator.Criteria.ValidMMYY
        )

        val dateFieldErrorString = if(expirationDateError != null) {
            resourceProvider.getString(R.string.error_invalid_expiration_date)
        } else null

        // Same copy pattern as the CVV field, so fixing the date clears its earlier error.
        return _activationState.value.expirationFieldState.copy(
            fieldErrorString = dateFieldErrorString,
            fieldHasError = expirationDateError != null,
        )
    }

    /**
     * Replaces the whole state with the receiver, whatever the previous subtype was.
     */
    private fun <T : State> T.asUpdatedActivationState() =
        _activationState.update { this }

    @ExcludeFromGeneratedCoverageReport
    private suspend fun <T : DebitUiEvent> T.emitUiEvent() {
        uiEventQueue.emitEvent(this)
    }

    /**
     * Logs a screen-view analytics event with the referrer from the screen arguments, the user's
     * role name from the identity provider, and the card id.
     */
    fun tagScreenViewed() = viewModelScope.launch {
        analytics.tagScreenViewed(
            Event_ScreenViewed.SCREEN_VIEWED_ACTIVATE,
            source = screenArgs.referrer,
            userRole = identity.identity(false).role.name,
            cardId = cardId
        )
    }

    /**
     * Every subtype carries both field states and cvvEnabled, so the screen can always draw the
     * form. Only Success and Error carry extra data.
     */
    sealed class State {
        abstract val uiEvent: DebitUiEvent?

        abstract val cvvFieldState: FieldState.CvvFieldState
        abstract val expirationFieldState: FieldState.ExpirationFieldState

        abstract val cvvEnabled: Boolean

        /**
         * True if either field is flagged. It reads only the stored flags and does not run
         * validation again.
         */
        fun hasFieldErrors(): Boolean =
            cvvFieldState.fieldHasError || expirationFieldState.fieldHasError

        /**
         * Starting and reset state. The fields default to empty with no error, and cvvEnabled has
         * no default, so each caller has to pass it.
         */
        data class InitialSetup(
            override val cvvFieldState: FieldState.CvvFieldState = FieldState.CvvFieldState(),
            override val expirationFieldState: FieldState.ExpirationFieldState = FieldState.ExpirationFieldState(),
            override val cvvEnabled: Boolean,
            override val uiEvent: DebitUiEvent? = null,
        ) : State()

        /**
         * destination is the reset-PIN route built from the activation response.
         */
        data class Success(
            val destination: Direction,
            override val cvvFieldState: FieldState.CvvFieldState,
            override val expirationFieldState: FieldState.ExpirationFieldState,
            override val cvvEnabled: Boolean,
            override val uiEvent: DebitUiEvent? = null,
        ) : State()

        /**
         * Shown while validation and the repository call are running.
         */
        data class Loading(
            override val uiEvent: DebitUiEvent? = null,
            override val cvvFieldState: FieldState.CvvFieldState,
            override val expirationFieldState: FieldState.ExpirationFieldState,
            override val cvvEnabled: Boolean,
        ) : State()

        /**
         * Holds the resource strings shown after a failed repository call, together with the
         * fields as they were submitted.
         */
        data class Error(
            val errorTitle: String,
            val errorSubtitle: String,
            override val cvvFieldState: FieldState.CvvFieldState,
            override val expirationFieldState: FieldState.ExpirationFieldState,
            override val cvvEnabled: Boolean,
            override val uiEvent: DebitUiEvent? = null,
        ) : State()
    }

    /**
     * Common shape for an input field: the raw text, an optional message and a flag that
     * activation checks.
     */
    sealed interface FieldState {

        val fieldValue: String
        val fieldErrorString: String?
        val fieldHasError: Boolean

        /**
         * CVV and expiration use separate types with the same fields, so the two fields cannot be
         * swapped by mistake when passed around.
         */
        data class CvvFieldState(
            override val fieldValue: String = "",
            override val fieldErrorString: String? = null,
            override val fieldHasError: Boolean = false,
        ) : FieldState

        data class ExpirationFieldState(
            override val fieldValue: String = "",
            override val fieldErrorString: String? = null,
            override val fieldHasError: Boolean = false,
        ) : FieldState
    }

    companion object {
        private const val TAG = "DebitCardsValidationViewModel"
        /**
         * Fixed CVV string used in the request when the CVV is not required.
         */
        private const val ANY_VALID_CVV = "000"
        /**
         * Length of a CVV, used both as the maximum typing length and by validation.
         */
        private const val CVV_LENGTH = 3
        /**
         * Length of the raw expiration input before DateFormat.MMYY formatting, such as "1227".
         */
        private const val EXPIRATION_LENGTH = 4
    }
}
