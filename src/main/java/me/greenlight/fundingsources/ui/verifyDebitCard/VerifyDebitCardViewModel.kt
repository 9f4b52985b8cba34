/*
 * Runs a one-time debit card verification after a 3-D Secure step, using navigation arguments read
 * from saved state. On creation it either reports that the user cancelled, or it calls the
 * repository, records a navigation result with the funding sources holder and queues a UI event
 * for the outcome. The screen observes one state flow that merges the loading flag with the newest
 * queued event. It calls clearEvent with an event's id once that event is handled.
 */
package me.greenlight.fundingsources.ui.verifyDebitCard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.common.utils.GLLog
import me.greenlight.fundingsources.R
import me.greenlight.fundingsources.data.FundingSourcesNavigationActionHolder
import me.greenlight.fundingsources.data.FundingSourcesRepository
import me.greenlight.fundingsources.data.dto.VerifyFundingSourceDTO
import me.greenlight.fundingsources.ui.commons.LoadingState
import me.greenlight.fundingsources.ui.destinations.VerifyDebitCardScreenDestination
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue
import me.greenlight.ui.util.UiMessage

class VerifyDebitCardViewModel @Inject constructor(
    private val repository: FundingSourcesRepository,
    private val fundingSourcesNavigationActionHolder: FundingSourcesNavigationActionHolder,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    companion object {
        private const val TAG = "VerifyDebitCardViewModel"
    }

    private val screenArgs: VerifyDebitCardScreenArgs =
        VerifyDebitCardScreenDestination.argsFrom(savedStateHandle)

    private val uiEventQueue = UiEventQueue()
    private val _state = MutableStateFlow(State(null, null))
    /**
     * Re-emits whenever the internal state or the queue's event changes, and a queued event that
     * is not an Event becomes null. Eager sharing starts collecting at construction, with both
     * fields null at first.
     */
    val state: StateFlow<State> = combine(_state, uiEventQueue.event) { state, event ->
        state.copy(uiEvent = event as? Event)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, _state.value)

    /**
     * Property initializers run first in declaration order, so the combined flow already exists
     * when verification starts.
     */
    init {
        verifyDebitCard()
    }

    private fun verifyDebitCard() {
        // A cancelled 3-D Secure step stops here: no loading state, no repository call and no
        // navigation result.
        if (screenArgs.hasUserCancelled3DS) {
            emitUiEvent(Event.UserCancelled3DS)
            return
        }

        // Loading is set before the launch so the screen can show it at once, and it is cleared
        // after the call whatever the outcome.
        _state.update { it.copy(loadingState = LoadingState.VERIFY_DEBIT_CARD_STATE) }
        viewModelScope.launch {

            repository.verifyDebitCard(
                financialInstrumentId = screenArgs.financialInstrumentId,
                verifyDebitCardRequest = VerifyFundingSourceDTO.VerifyDebitCardRequest(
                    nonce = screenArgs.nonce,
                    threeDSecureId = screenArgs.threeDSecureId,
                )
            ).onFailure {
                // A failure has no response to take an id from, so the result is recorded with
                // ERROR status.
                onFirstScreenOpenActionAdded("", VerificationDebitResultStatus.ERROR)
                emitUiEvent(Event.VerifyThreeDSecureError)
                GLLog.e(
                    TAG,
                    "Failed to verify debit card: ${it.message ?: ""}"
                )
            }.onSuccess {
                // Statuses are matched as exact strings. Any other value records no result and
                // emits no event, so only the loading flag changes.
                when (it.status) {
                    "VERIFIED" -> {
                        onFirstScreenOpenActionAdded(it.id, VerificationDebitResultStatus.VERIFIED)
                        emitUiEvent(
                            Event.VerifyThreeDSecureSuccess(
                                fundingSourceId = it.id,
                                successMessage = UiMessage(it.title)
                            )
                        )
                    }
                    "REJECTED" -> {
                        onFirstScreenOpenActionAdded(it.id, VerificationDebitResultStatus.REJECTED)
                        emitUiEvent(Event.VerifyThreeDSecureError)
                    }
                    "CONTINGENCY_THROWN" -> {
                        onFirstScreenOpenActionAdded(it.id, VerificationDebitResultStatus.CONTINGENCY)
                        // Uses the instrument id from the screen arguments, not the id in the
                        // response.
                        emitUiEvent(Event.VerifyThreeDSecureContingency(screenArgs.financialInstrumentId))
                    }
                }
            }

            _state.update {
                it.copy(loadingState = null)
            }
        }
    }

    /**
     * Despite its name, the parameter contingency carries any result status, not only CONTINGENCY.
     */
    private fun onFirstScreenOpenActionAdded(
        id: String,
        contingency: VerificationDebitResultStatus
    ) {
        fundingSourcesNavigationActionHolder.onFirstScreenOpenActionAdded(
            firstAppOpenAction = "verify-debit-card",
            navResult = VerifyDebitCardScreenResult(
                fundingSourceId = id,
                verificationDebitResultStatus = contingency
            )
        )
    }

    /**
     * The id chooses which queued event to remove, and the merged state then shows whatever the
     * queue exposes next.
     */
    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    /**
     * Emission runs in its own coroutine, so the caller goes on without waiting for it.
     */
    private fun emitUiEvent(event: Event) {
        viewModelScope.launch {
            uiEventQueue.emitEvent(event)
        }
    }

    sealed class Event : UiEvent() {
        data class VerifyThreeDSecureSuccess(
            val fundingSourceId: String,
            val successMessage: UiMessage,
        ) : Event()

        data class VerifyThreeDSecureContingency(
            val fundingSourceId: String
        ) : Event()

        object VerifyThreeDSecureError : Event()
        object UserCancelled3DS : Event()
        data class ErrorToast(
            val uiMessage: UiMessage = UiMessage(R.string.funding_sources_generic_error)
        ) : Event()
    }

    /**
     * uiEvent is filled only by the combine in the state flow, because every update of the
     * internal state changes loadingState alone.
     */
    data class State(
        val loadingState: LoadingState?,
        val uiEvent: Event?
    )
}
