/*
 * Backs a form for adding a bank account by hand: account type, name on account, routing number,
 * and an account number typed twice. Each edit updates one immutable State in `_state`. A field is
 * checked again on edit only after it already shows an error. `onNextClicked` is the only step
 * that checks every field. It then sends the request through the repository and reports the
 * outcome as one-shot events from `uiEventQueue`, which `state` merges in until the UI calls
 * `clearEvent`. Reaching nine routing digits also starts a lookup of the institution name.
 */
package me.greenlight.fundingsources.ui.add.manualbank

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import androidx.annotation.VisibleForTesting

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import me.greenlight.common.extensions.isNotNull
import me.greenlight.common.utils.GLLog
import me.greenlight.fundingsources.R
import me.greenlight.fundingsources.analytics.FundingSourceAnalytics
import me.greenlight.fundingsources.data.FundingSourcesRepository
import me.greenlight.fundingsources.data.dto.AddFundingSourceDTO
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO
import me.greenlight.fundingsources.data.dto.ManualBankDTO
import me.greenlight.fundingsources.ui.navArgs
import me.greenlight.fundingsources.ui.commons.LoadingState
import me.greenlight.fundingsources.util.FieldValidationErrorMessage
import me.greenlight.platform.foundation.Analytics
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue
import me.greenlight.ui.util.UiMessage

/**
 * Each field keeps hasXError equal to (xErrorMessage != null), because every update sets the flag
 * from the message it just computed. That flag, not the message, decides whether later edits check
 * the field again.
 */
@HiltViewModel
class AddManualBankViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: FundingSourcesRepository,
    private val validator: AddManualBankValidator,
    private val analytics: Analytics
) : ViewModel() {

    /**
     * Only `disclaimerMetadata` is read from the nav args. It is copied into the initial state and
     * never changed afterwards.
     */
    private val navArgs = savedStateHandle.navArgs<AddManualBankScreenNavArgs>()
    /**
     * Holds the pending one-shot event. The `state` flow below combines it with `_state`, so the
     * `uiEvent` stored in `_state` itself stays null.
     */
    private val uiEventQueue = UiEventQueue()

    /**
     * Starts with empty text, no account type, no errors and no loading, so no field is checked on
     * edit until Next has been pressed once.
     */
    private val _state = MutableStateFlow(
        State(
            accountType = null,
            accountTypeErrorMessage = null,
            hasAccountTypeError = false,
            fullName = "",
            fullNameErrorMessage = null,
            hasFullNameError = false,
            routingNumber = "",
            routingNumberErrorMessage = null,
            routingInstitutionName = "",
            hasRoutingNumberError = false,
            accountNumber = "",
            accountNumberErrorMessage = null,
            hasAccountNumberError = false,
            reEnterAccountNumber = "",
            reEnterAccountNumberErrorMessage = null,
            hasReEnterAccountNumberError = false,
            isPrivateFundingSource = false,
            disclaimerMetadata = navArgs.disclaimerMetadata,
            loadingState = null,
            verified = false,
            addFundingSourceResponse = null,
            uiEvent = null
        )
    )

    // Merges the pending UI event (only events of this screen) into the exposed state
    val state: StateFlow<State> = combine(
        _state,
        uiEventQueue.event
    ) { state, event ->
        state.copy(
            uiEvent = event as? Event
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, _state.value)

    /**
     * Picking a type clears the type error outright instead of checking again, so an error set by
     * `onNextClicked` disappears as soon as either option is chosen.
     */
    fun onTypeCheckingClicked() {
        _state.update { state ->
            state.copy(
                accountType = ManualBankDTO.AccountType.Checking,
                accountTypeErrorMessage = null,
                hasAccountTypeError = false
            )
        }
    }

    fun onTypeSavingsClicked() {
        _state.update { state ->
            state.copy(
                accountType = ManualBankDTO.AccountType.Savings,
                accountTypeErrorMessage = null,
                hasAccountTypeError = false
            )
        }
    }

    fun onFullNameValueChanged(fullName: String) {
        // Input longer than 60 characters is ignored as a whole and the previous value stays, so
        // the field stops growing instead of being cut short.
        if (fullName.length <= FULL_NAME_MAX_LENGTH) {
            _state.update { state ->
                val errorMessage = if (state.hasFullNameError) {
                    validator.getFullNameError(fullName)
                } else {
                    null
                }

                state.copy(
                    fullName = formatAccountName(fullName),
                    fullNameErrorMessage = errorMessage,
                    hasFullNameError = errorMessage.isNotNull()
                )
            }
        }
    }

    fun onRoutingNumberValueChanged(routingNumber: String) {
        // A value longer than 9 characters is dropped. Each accepted edit also clears
        // `routingInstitutionName`, so a name looked up for an earlier number never stays next to
        // a changed one.
        if (routingNumber.length <= ROUTING_NUMBER_LENGTH) {
            _state.update { state ->
                val errorMessage = if (state.hasRoutingNumberError) {
                    validator.getRoutingNumberError(routingNumber)
                } else {
                    null
                }
                state.copy(
                    routingNumber = routingNumber,
                    routingNumberErrorMessage = errorMessage,
                    routingInstitutionName = "",
                    hasRoutingNumberError = errorMessage.isNotNull()
                )
            }
        }

        // Only an input of exactly 9 characters starts a lookup. Each such edit launches its own
        // coroutine, and earlier ones are not cancelled.
        if (routingNumber.length == ROUTING_NUMBER_LENGTH) {
            viewModelScope.launch {
                val result = repository.fetchRoutingInstitution(routingNumber)
                result.onSuccess { routingName ->
                    _state.update { state ->
                        if (state.routingNumber != routingNumber) return@update state
                        state.copy(
                            routingInstitutionName = routingName
                        )
                    }
                }
                // A failed lookup is only logged, and the institution name stays empty.
                result.onFailure { throwable ->
                    GLLog.e(TAG, "Failed to fetch routing institution name: ${throwable.message.orEmpty()}")
                }
            }
        }
    }

    fun onContactSupportClicked() {
        emitUiEvent(Event.ContactSupport)
    }

    fun onAccountNumberValueChanged(accountNumber: String) {
        // The validator takes both account values, so an edit here can change both errors. Each is
        // checked again only if it was already flagged. An error that was not already shown stays
        // hidden until Next.
        _state.update { state ->
            val accountNumberErrorMessage = if (state.hasAccountNumberError) {
                validator.getAccountNumberError(
                    accountNumber = accountNumber,
                    reEnterAccountNumber = state.reEnterAccountNumber
                )
            } else {
                null
            }

            val reEnterAccountNumberErrorMessage = if (state.hasReEnterAccountNumberError) {
                validator.getReEnterAccountNumberError(
                    reEnterAccountNumber = state.reEnterAccountNumber,
                    accountNumber = accountNumber
                )
            } else {
                null
            }

            state.copy(
                accountNumber = accountNumber,
                accountNumberErrorMessage = accountNumberErrorMessage,
                hasAccountNumberError = accountNumberErrorMessage.isNotNull(),
                reEnterAccountNumberErrorMessage = reEnterAccountNumberErrorMessage,
                hasReEnterAccountNumberError = reEnterAccountNumberErrorMessage.isNotNull()
            )
        }
    }

    fun onReEnterAccountNumberValueChanged(reEnterAccountNumber: String) {
        // Mirrors `onAccountNumberValueChanged` with the roles swapped. The new re-entered value
        // is checked against the stored account number, and an already flagged account-number
        // error is checked again against the new re-entered value.
        _state.update { state ->
            val reEnterAccountNumberErrorMessage = if (state.hasReEnterAccountNumberError) {
                validator.getReEnterAccountNumberError(
                    reEnterAccountNumber = reEnterAccountNumber,
                    accountNumber = state.accountNumber
                )
            } else {
                null
            }

            val accountNumberErrorMessage = if (state.hasAccountNumberError) {
                validator.getAccountNumberError(
                    accountNumber = state.accountNumber,
                    reEnterAccountNumber = reEnterAccountNumber
                )
            } else {
                null
            }

            state.copy(
                accountNumberErrorMessage = accountNumberErrorMessage,
                hasAccountNumberError = accountNumberErrorMessage.isNotNull(),
                reEnterAccountNumber = reEnterAccountNumber,
                reEnterAccountNumberErrorMessage = reEnterAccountNumberErrorMessage,
                hasReEnterAccountNumberError = reEnterAccountNumberErrorMessage.isNotNull()
            )
        }
    }

    fun onPrivateFundingSourceCheckedChange(isChecked: Boolean) {
        _state.update { state ->
            state.copy(
                isPrivateFundingSource = isChecked
            )
        }
    }

    fun onNextClicked() {
        // Checks all five fields whatever their flags. This sets the flags that make later edits
        // check those fields again.
        _state.update { state ->
            val accountTypeErrorMessage = validator.getAccountTypeError(state.accountType)
            val fullNameErrorMessage = validator.getFullNameError(state.fullName)
            val routingNumberErrorMessage = validator.getRoutingNumberError(state.routingNumber)
            val accountNumberErrorMessage = validator.getAccountNumberError(
                accountNumber = state.accountNumber,
                state.reEnterAccountNumber
            )
            val reEnterAccountNumberErrorMessage = validator.getReEnterAccountNumberError(
                reEnterAccountNumber = state.reEnterAccountNumber,
                accountNumber = state.accountNumber
            )

            state.copy(
                accountTypeErrorMessage = accountTypeErrorMessage,
                hasAccountTypeError = accountTypeErrorMessage.isNotNull(),
                fullNameErrorMessage = fullNameErrorMessage,
                hasFullNameError = fullNameErrorMessage.isNotNull(),
                routingNumberErrorMessage = routingNumberErrorMessage,
                hasRoutingNumberError = routingNumberErrorMessage.isNotNull(),
                accountNumberErrorMessage = accountNumberErrorMessage,
                hasAccountNumberError = accountNumberErrorMessage.isNotNull(),
                reEnterAccountNumberErrorMessage = reEnterAccountNumberErrorMessage,
                hasReEnterAccountNumberError = reEnterAccountNumberErrorMessage.isNotNull()
            )
        }

        // Read after the update above, so the gate and the request both use the freshly checked
        // values.
        val state = _state.value

        val isNextClickable = !state.hasAccountTypeError &&
            !state.hasFullNameError &&
            !state.hasRoutingNumberError &&
            !state.hasAccountNumberError &&
            !state.hasReEnterAccountNumberError

        // With any error present, nothing is sent and no loading state is shown.
        if (!isNextClickable) {
            return
        }

        // Loading is shown and the timeout starts before the request is launched. The timeout's
        // check therefore sees this loading state unless the request has finished first.
        _state.update { state ->
            state.copy(
                loadingState = LoadingState.ADD_FUNDING_SOURCE_STATE
            )
        }
        addLoadingTimeout()

        viewModelScope.launch {
            // Built from the `state` snapshot taken before launch, so edits made during submission
            // are not sent. The `!!` relies on the type check above passing only when a type is
            // selected. The name is trimmed only here, not in the stored state.
            val request = ManualBankDTO.AddManualBankRequest(
                accountType = state.accountType!!,
                routingNumber = state.routingNumber,
                accountNumber = state.accountNumber,
                nameOnAccount = state.fullName.trim(),
                isPrivate = state.isPrivateFundingSource
            )

            val result = repository.addManualBank(request)

            // A `FundingSourceThrowable` of type "INVALID_ACTION" gets its own event. Any other
            // `FundingSourceThrowable` shows its own message in a toast. Any other throwable shows
            // the generic toast.
            result.onFailure { throwable ->
                GLLog.e(TAG, "Failed to add manual ach account: ${throwable.message.orEmpty()}")

                val fsThrowable = (throwable as? FundingSourcesDTO.FundingSourceThrowable)
                if (fsThrowable != null) {
                    if (fsThrowable.type == "INVALID_ACTION") {
                        emitUiEvent(Event.AddManualBankInvalidAction)
                    } else {
                        val errorMessage = UiMessage(fsThrowable.message)
                        emitUiEvent(Event.ErrorToast(errorMessage))
                    }
                } else {
                    emitUiEvent(Event.ErrorToast())
                }

                // Recorded for every failure. The error code is present only when the throwable
                // was a `FundingSourceThrowable`.
                FundingSourceAnalytics.errorTriggered(
                    analytics,
                    null,
                    "bank",
                    FundingSourceAnalytics.Screen.AddManualBank,
                    FundingSourceAnalytics.Intent.AddFundingSource,
                    fsThrowable?.errorCode
                )
            }

            // A response with null status emits the success event. Any non-null status keeps the
            // user on this screen with `verified` set and the response stored in state instead.
            result.onSuccess { response ->
                if (response.status == null) {
                    val successMessage = UiMessage(R.string.add_bank_screen_success_toast)
                    emitUiEvent(
                        Event.AddManualBankSuccess(successMessage = successMessage)
                    )
                } else {
                    _state.update { state ->
                        state.copy(
                            loadingState = null,
                            verified = true,
                            addFundingSourceResponse = response
                        )
                    }
                }
            }

            // Runs after either branch, so loading ends on every outcome. Once cleared within 5
            // seconds, it also keeps the timeout from switching to the extra-info state.
            _state.update { state ->
                state.copy(
                    loadingState = null
                )
            }
        }
    }

    /**
     * Lowercases the input, splits it on single spaces and capitalises the first character of each
     * piece. For example, "first  LAST" becomes ["first", "", "last"] and then "First  Last".
     * Empty pieces survive, so repeated spaces are kept.
     */
    @VisibleForTesting
    fun formatAccountName(fullName: String): String {
        return fullName.lowercase().split(" ").joinToString(" ") { singleName ->
            singleName.replaceFirstChar { it.uppercase() }
        }
    }

    // Switches to the extra info loading state if still loading after the timeout
    private fun addLoadingTimeout() {
        // Waits 5,000 ms. If loading is still set by then, it swaps in the extra-info loading
        // state. This coroutine is not cancelled when the request finishes and only checks the
        // state once the wait ends.
        viewModelScope.launch {
            delay(LOADING_TIME_OUT)
            if (_state.value.loadingState != null) {
                _state.update { state ->
                    state.copy(
                        loadingState = LoadingState.ADD_FUNDING_SOURCE_EXTRA_INFO_STATE
                    )
                }
            }
        }
    }

    private fun emitUiEvent(event: Event) {
        // Each event is emitted from its own coroutine, so callers inside other coroutines or
        // update blocks never suspend on the queue.
        viewModelScope.launch {
            uiEventQueue.emitEvent(event)
        }
    }

    /**
     * The UI passes the id of the event it has handled, so the queue can drop it and `state` stops
     * carrying it.
     */
    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    /**
     * The `state` flow casts queued events to this type, so any event that is not an Event reaches
     * the UI as null.
     */
    sealed class Event : UiEvent() {
        object ContactSupport : Event()

        data class AddManualBankSuccess(val successMessage: UiMessage) : Event()

        /**
         * Without an argument it falls back to the generic funding-sources error text. This is
         * used for failures that are not a `FundingSourceThrowable`.
         */
        data class ErrorToast(val uiMessage: UiMessage = UiMessage(R.string.funding_sources_generic_error)) : Event()

        object AddManualBankInvalidAction : Event()
    }

    /**
     * `routingInstitutionName` is filled only by a lookup that matches the current routing number.
     * `loadingState` moves from null to the add state, and possibly to extra-info, then back to
     * null.
     */
    data class State(
        val accountType: ManualBankDTO.AccountType?,
        val accountTypeErrorMessage: FieldValidationErrorMessage?,
        val hasAccountTypeError: Boolean,
        val fullName: String,
        val fullNameErrorMessage: FieldValidationErrorMessage?,
        val hasFullNameError: Boolean,
        val routingNumber: String,
        val routingNumberErrorMessage: FieldValidationErrorMessage?,
        val routingInstitutionName: String,
        val hasRoutingNumberError: Boolean,
        val accountNumber: String,
        val accountNumberErrorMessage: FieldValidationErrorMessage?,
        val hasAccountNumberError: Boolean,
        val reEnterAccountNumber: String,
        val reEnterAccountNumberErrorMessage: FieldValidationErrorMessage?,
        val hasReEnterAccountNumberError: Boolean,
        val isPrivateFundingSource: Boolean,
        val disclaimerMetadata: FundingSourcesDTO.BankAccountDisclaimerMetadata,
        val loadingState: LoadingState?,
        val verified: Boolean,
        val addFundingSourceResponse: AddFundingSourceDTO.AddFundingSourceResponse?,
        val uiEvent: Event?
    )

    companion object {
        /**
         * Edits longer than this are ignored.
         */
        private const val FULL_NAME_MAX_LENGTH = 60
        /**
         * Edits longer than this are ignored. An input of exactly this length triggers the
         * institution lookup.
         */
        private const val ROUTING_NUMBER_LENGTH = 9
        /**
         * Milliseconds before the loading state switches to the extra-info variant.
         */
        private const val LOADING_TIME_OUT = 5_000L

        /**
         * Log tag for the `GLLog` errors above.
         */
        private val TAG: String = AddManualBankViewModel::class.java.simpleName
    }
}
