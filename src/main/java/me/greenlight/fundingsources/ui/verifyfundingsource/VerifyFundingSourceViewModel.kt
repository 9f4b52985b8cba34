/*
 * Drives a screen where a pending funding source is either confirmed with two entered transaction
 * amounts or removed. Form fields live in a private MutableStateFlow, and the public state is that
 * flow combined with the newest event from a UiEventQueue. Verifying first checks for blank
 * fields, then marks processing, calls the repository and maps each failure type to a state change
 * or event. Removing follows the same shape with a simpler failure mapping. Both flows log
 * failures to analytics before reacting, and the UI hands events back through clearEvent by id.
 */
package me.greenlight.fundingsources.ui.verifyfundingsource

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.fundingsources.R
import me.greenlight.fundingsources.analytics.FundingSourceAnalytics
import me.greenlight.fundingsources.analytics.FundingSourceAnalytics.toSegmentPropertyValue
import me.greenlight.fundingsources.data.FundingSourcesRepository
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO.FundingSourceThrowable
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO.FundingSourceType
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO.VerificationStatus
import me.greenlight.fundingsources.data.dto.VerifyFundingSourceDTO.VerifyFundingSourceAmount
import me.greenlight.fundingsources.data.dto.VerifyFundingSourceDTO.VerifyFundingSourceErrorType
import me.greenlight.fundingsources.data.dto.VerifyFundingSourceDTO.VerifyFundingSourceRequest
import me.greenlight.fundingsources.data.dto.VerifyFundingSourceDTO.VerifyFundingSourceThrowable
import me.greenlight.fundingsources.ui.destinations.VerifyFundingSourceScreenDestination
import me.greenlight.platform.foundation.Analytics
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue
import me.greenlight.ui.util.UiMessage

@HiltViewModel
class VerifyFundingSourceViewModel @Inject constructor(
    private val repository: FundingSourcesRepository,
    private val analytics: Analytics,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Arguments are read once at construction; declared above init so they are already set when
     * init calls the title and details helpers, which would fail if this line moved below init.
     */
    private val screenArgs = VerifyFundingSourceScreenDestination.argsFrom(savedStateHandle)

    private val uiEventQueue = UiEventQueue()

    /**
     * Assigned in init rather than inline because the initial State needs the helper methods, and
     * it must be set before the combine below reads it.
     */
    private val _state: MutableStateFlow<State>

    val state: StateFlow<State>

    init {
        // Amounts start empty and every error and processing flag starts false, so the screen
        // opens as a clean form.
        _state = MutableStateFlow(
            State(
                fundingSourceId = screenArgs.fundingSourceId,
                fundingSourceName = screenArgs.fundingSourceName,
                fundingSourceType = screenArgs.fundingSourceType,
                verifyTitle = verifyFundingSourceTitle(),
                verifyDetails = verifyFundingSourceDetails(),
                firstTransactionAmount = "",
                secondTransactionAmount = "",
                showFirstTransactionError = false,
                showSecondTransactionError = false,
                showActionMessageError = false,
                isDeleteProcessing = false,
                isVerifyProcessing = false,
                firstTransactionErrorMessage = null,
                secondTransactionErrorMessage = null,
                uiEvent = null,
            )
        )

        // Attach the current queued UI event to the exposed state
        state = combine(_state, uiEventQueue.event) { state, event ->
            state.copy(uiEvent = event as? Event)
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            _state.value
        )
    }

    /**
     * Typing clears only this field's error flag and message; the separate action error banner is
     * left as it is.
     */
    fun onFirstTransactionChanged(amount1Text: String) {
        _state.update {
            it.copy(
                firstTransactionAmount = amount1Text,
                showFirstTransactionError = false,
                firstTransactionErrorMessage = null
            )
        }
    }

    fun onSecondTransactionChanged(amount2Text: String) {
        _state.update {
            it.copy(
                secondTransactionAmount = amount2Text,
                showSecondTransactionError = false,
                secondTransactionErrorMessage = null
            )
        }
    }

    /**
     * isBlank treats whitespace-only input as empty, and each field is flagged on its own: first
     * "0.12" with second " " marks only the second field and sends no request.
     */
    fun onVerifyClicked() {
        val isFirstTransactionEmpty = _state.value.firstTransactionAmount.isBlank()
        val isSecondTransactionEmpty = _state.value.secondTransactionAmount.isBlank()

        if (isFirstTransactionEmpty || isSecondTransactionEmpty) {
            if (isFirstTransactionEmpty) {
                _state.update {
                    it.copy(
                        showFirstTransactionError = true,
                        firstTransactionErrorMessage = R.string.verify_funding_source_empty_transaction_error
                    )
                }
            }

            if (isSecondTransactionEmpty) {
                _state.update {
                    it.copy(
                        showSecondTransactionError = true,
                        secondTransactionErrorMessage = R.string.verify_funding_source_empty_transaction_error
                    )
                }
            }
        } else {
            // Only emptiness is checked here; the text is passed on unparsed, so any format checks
            // happen beyond this class.
            submitVerification()
        }
    }

    private fun submitVerification() {
        _state.update {
            it.copy(
                isVerifyProcessing = true
            )
        }


        // The amounts are read from the state when the request is built inside the coroutine, and
        // both are tagged with the fixed currency "USD".
        viewModelScope.launch {
            val result = repository.verifyFundingSource(
                fundingSourceId = screenArgs.fundingSourceId,
                verifyFundingSourceRequest = VerifyFundingSourceRequest(
                    listOf(
                        VerifyFundingSourceAmount(
                            currency = "USD",
                            value = _state.value.firstTransactionAmount
                        ),
                        VerifyFundingSourceAmount(
                            currency = "USD",
                            value = _state.value.secondTransactionAmount
                        )
                    )
                )
            )

            // Analytics is logged before any UI reaction, and the branches below are tried in
            // order, so a throwable matching both throwable types takes the verification branch.
            result.onFailure {
                emitSegmentErrorEvent(
                    intent = FundingSourceAnalytics.Intent.VerifyFundingSource,
                    error = it
                )

                when (it) {
                    is VerifyFundingSourceThrowable -> {
                        when (it.verifyFundingSourceErrorType) {
                            // A rejected pair of amounts empties both fields and shows the action
                            // error banner, leaving the per-field error flags untouched.
                            VerifyFundingSourceErrorType.ACCOUNT_VERIFICATION_FAILED -> {
                                _state.update { currentState ->
                                    currentState.copy(
                                        firstTransactionAmount = "",
                                        secondTransactionAmount = "",
                                        showActionMessageError = true,
                                        firstTransactionErrorMessage = null,
                                        secondTransactionErrorMessage = null
                                    )
                                }
                            }

                            // Hitting the attempt limit is reported only as an event; error types
                            // other than these two cause no visible change beyond the analytics
                            // call.
                            VerifyFundingSourceErrorType.ACCOUNT_VERIFICATION_LIMIT_REACHED -> {
                                emitUiEvent(
                                    Event.MaxAttemptsReachedError
                                )
                            }

                            else -> {
                                // no op
                            }

                        }
                    }

                    is FundingSourceThrowable -> {
                        // The toast carries the throwable's own message.
                        emitUiEvent(
                            Event.ErrorToast(
                                uiMessage = UiMessage(it.message)
                            )
                        )
                    }

                    else -> {
                        // Unrecognised failures fall back to the ErrorToast default, the generic
                        // funding-sources error string.
                        emitUiEvent(
                            Event.ErrorToast()
                        )
                    }
                }

            }

            // The success text depends on the verification status through
            // fundingSourceVerifiedTitle, and the result reports VERIFIED for this funding source
            // id.
            result.onSuccess {
                viewModelScope.launch {
                    emitUiEvent(
                        Event.VerifyFundingSourceFinished(
                            successMessage = UiMessage(fundingSourceVerifiedTitle()),
                            verifyFundingSourceScreenResult = VerifyFundingSourceScreenResult(
                                fundingSourceId = state.value.fundingSourceId,
                                verificationResultStatus = VerificationResultStatus.VERIFIED
                            )
                        )
                    )
                }

            }

            // Runs after whichever of onFailure or onSuccess applied, so the processing flag is
            // reset on both outcomes.
            _state.update { it.copy(isVerifyProcessing = false) }
        }
    }

    /**
     * Mirrors the verify flow but with its own processing flag, so the two buttons can show
     * progress independently.
     */
    fun onRemoveFundingSourceClicked() {
        _state.update {
            it.copy(
                isDeleteProcessing = true
            )
        }

        viewModelScope.launch {
            val result = repository.removeFundingSource(screenArgs.fundingSourceId)

            result.onFailure {
                emitSegmentErrorEvent(
                    intent = FundingSourceAnalytics.Intent.RemovePendingFundingSource,
                    error = it
                )
                // Removal has no special error types: server messages become a toast, anything
                // else shows the generic toast.
                when (it) {
                    is FundingSourceThrowable -> {
                        emitUiEvent(
                            Event.ErrorToast(
                                uiMessage = UiMessage(it.message)
                            )
                        )
                    }

                    else -> {
                        emitUiEvent(
                            Event.ErrorToast()
                        )
                    }
                }
            }

            // No success message is attached on removal; the caller tells the outcome apart by the
            // FUNDING_SOURCE_REMOVED status.
            result.onSuccess {
                emitUiEvent(
                    Event.VerifyFundingSourceFinished(
                        successMessage = null,
                        verifyFundingSourceScreenResult = VerifyFundingSourceScreenResult(
                            fundingSourceId = state.value.fundingSourceId,
                            verificationResultStatus = VerificationResultStatus.FUNDING_SOURCE_REMOVED
                        )
                    )
                )
            }

            // Reset on both outcomes, after the result has been handled.
            _state.update {
                it.copy(
                    isDeleteProcessing = false
                )
            }
        }
    }

    /**
     * The id is forwarded to the queue inside a viewModelScope coroutine, so this returns before
     * the queue has acted on it.
     */
    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    /**
     * Fire-and-forget: the event is enqueued in its own coroutine, so callers continue before it
     * reaches the combined state.
     */
    private fun emitUiEvent(event: Event) {
        viewModelScope.launch {
            uiEventQueue.emitEvent(event)
        }
    }

    /**
     * MicroDeposits picks the bank-account title, TrialWithdrawal the debit-card title, and any
     * other status, null included, falls back to the bank-account title.
     */
    private fun verifyFundingSourceTitle(): Int {
        return when (screenArgs.verificationStatus) {
            VerificationStatus.MicroDeposits ->
                R.string.verify_funding_source_bank_account_title

            VerificationStatus.TrialWithdrawal ->
                R.string.verify_funding_source_debit_card_title

            else -> R.string.verify_funding_source_bank_account_title
        }
    }

    /**
     * Same status mapping as the title, returning the matching details string.
     */
    private fun verifyFundingSourceDetails(): Int {
        return when (screenArgs.verificationStatus) {
            VerificationStatus.MicroDeposits ->
                R.string.verify_funding_source_bank_account_details

            VerificationStatus.TrialWithdrawal ->
                R.string.verify_funding_source_debit_card_details

            else -> R.string.verify_funding_source_bank_account_details
        }
    }

    /**
     * A null status, like any other unknown status, maps to the bank-account verified
     * string.
     */
    private fun fundingSourceVerifiedTitle(): Int {
        return when (screenArgs.verificationStatus) {
            VerificationStatus.MicroDeposits ->
                R.string.verify_funding_source_bank_account_verified

            VerificationStatus.TrialWithdrawal ->
                R.string.verify_funding_source_debit_card_verified

            null -> R.string.verify_funding_source_bank_account_verified

            else -> R.string.verify_funding_source_bank_account_verified
        }
    }

    /**
     * The error code is taken from a verification throwable first, then a funding-source
     * throwable, and is null for any other error; a null funding source type is also sent as null.
     */
    private fun emitSegmentErrorEvent(intent: FundingSourceAnalytics.Intent, error: Throwable) {
        viewModelScope.launch {
            FundingSourceAnalytics.errorTriggered(
                analytics = analytics,
                financialInstrumentId = state.value.fundingSourceId,
                fundingSourceType = state.value.fundingSourceType?.toSegmentPropertyValue(),
                screenSource = FundingSourceAnalytics.Screen.Verify,
                intent = intent,
                errorCode = (error as? VerifyFundingSourceThrowable)?.errorCode
                    ?: (error as? FundingSourceThrowable)?.errorCode
            )
        }
    }

    /**
     * The three events the screen reacts to; each goes through the UiEventQueue and appears as
     * State.uiEvent.
     */
    sealed class Event : UiEvent() {
        /**
         * Without an argument the toast shows the generic funding-sources error string.
         */
        data class ErrorToast(
            val uiMessage: UiMessage = UiMessage(R.string.funding_sources_generic_error)
        ) : Event()

        /**
         * successMessage is set after verification and null after removal, while the result holds
         * the id and outcome status.
         */
        data class VerifyFundingSourceFinished(
            val successMessage: UiMessage?,
            val verifyFundingSourceScreenResult: VerifyFundingSourceScreenResult
        ) : Event()

        object MaxAttemptsReachedError : Event()
    }

    /**
     * Error message fields hold string resource ids or null. showActionMessageError is set to true
     * only after a failed verification, and no method in this class sets it back to false.
     */
    data class State(
        val fundingSourceId: String,
        val fundingSourceName: String,
        val fundingSourceType: FundingSourceType?,
        @StringRes val verifyTitle: Int,
        @StringRes val verifyDetails: Int,
        val firstTransactionAmount: String,
        val secondTransactionAmount: String,
        val showFirstTransactionError: Boolean,
        val showSecondTransactionError: Boolean,
        val showActionMessageError: Boolean,
        val isDeleteProcessing: Boolean,
        val isVerifyProcessing: Boolean,
        val firstTransactionErrorMessage: Int?,
        val secondTransactionErrorMessage: Int?,
        val uiEvent: Event?,
    )
}
