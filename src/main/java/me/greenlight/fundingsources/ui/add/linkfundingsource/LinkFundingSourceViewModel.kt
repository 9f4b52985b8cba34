/*
 * Runs one funding-source action as soon as the view model is created, chosen by a flow-type
 * string in the navigation arguments: link a bank account with a Plaid public token,
 * re-authenticate an existing one, or delete one. Each action calls the repository inside
 * viewModelScope. It writes loading and result data into a private state flow and pushes one-off
 * events, such as toasts or navigation signals, through a UI event queue. The public state merges
 * both sources, so observers see the latest state together with the current event. The screen must
 * call clearEvent with the event's id once it has handled it.
 */
package me.greenlight.fundingsources.ui.add.linkfundingsource

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.delay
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
import me.greenlight.fundingsources.data.dto.AddFundingSourceDTO
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO
import me.greenlight.fundingsources.ui.commons.LoadingState
import me.greenlight.fundingsources.ui.destinations.LinkFundingSourceScreenDestination
import me.greenlight.platform.core.data.plaid.PlaidLtaDTO
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue
import me.greenlight.ui.util.UiMessage

class LinkFundingSourceViewModel @Inject constructor(
    private val repository: FundingSourcesRepository,
    private val fundingSourcesNavigationActionHolder: FundingSourcesNavigationActionHolder,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Supplies the flow type, the financial instrument id and the Plaid public token that the
     * actions below read.
     */
    private val screenArgs = LinkFundingSourceScreenDestination.argsFrom(savedStateHandle)

    private val uiEventQueue = UiEventQueue()

    data class State(
        val loadingState: LoadingState?,
        val verified: Boolean,
        val addFundingSourceResponse: AddFundingSourceDTO.AddFundingSourceResponse?,
        val uiEvent: Event?,
    )

    /**
     * Starts idle: not loading, not verified, no response and no event.
     */
    private val _state = MutableStateFlow(State(null, false, null, null))
    /**
     * Emits again whenever either the state or the event queue changes. The safe cast turns any
     * queued event that is not this class's Event into a null uiEvent. Eager sharing keeps the
     * flow hot from creation, and its initial value carries no event.
     */
    val state: StateFlow<State> = combine(_state, uiEventQueue.event) { currentState, event ->
        return@combine currentState.copy(
            uiEvent = event as? Event,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, _state.value)

    init {
        // Running the action here means it happens once per view model instance rather than each
        // time the screen subscribes.
        linkFundingSource()
    }

    fun onContactSupportClicked() {
        emitUiEvent(Event.ContactSupport)
    }

    private fun linkFundingSource() {
        // An unrecognised flow type does nothing: no request is made, no loading state is set and
        // no event is sent.
        when (screenArgs.achLinkFLowType) {
            "ach-add" -> linkAchFundingSource()
            "ach-delete-fs-due-to-plaid" ->
                removeFundingSource(screenArgs.financialInstrumentId)
            "ach-reverification" -> linkAchReverificationFundingSource()
        }
    }

    /**
     * Unlike the link flows, deletion sets no loading state and starts no timeout.
     */
    private fun removeFundingSource(fundingSourceId: String) {
        viewModelScope.launch {
            val result = repository.removeFundingSource(fundingSourceId)
            // The navigation action is recorded before the success event is launched.
            if (result.isSuccess) {
                // Queue opening the add instant funding source screen
                fundingSourcesNavigationActionHolder.onFirstScreenOpenActionAdded("add-instant-funding-source")
                emitUiEvent(Event.DeleteFundingSourceSuccess)
            }
            // Every failure shows the generic error, whatever the exception is.
            result.exceptionOrNull()?.let {
                emitUiEvent(
                    Event.ErrorToast(
                        UiMessage(R.string.funding_sources_generic_error)
                    )
                )
            }
        }
    }

    private fun linkAchFundingSource() {
        // Loading is set synchronously, before the request starts, so the timeout check sees it
        // unless the request has already finished.
        _state.update { it.copy(loadingState = LoadingState.ADD_FUNDING_SOURCE_STATE) }
        viewModelScope.launch {
            val request = PlaidLtaDTO.AddPlaidAccountRequest(
                accountId = screenArgs.financialInstrumentId,
                publicToken = screenArgs.plaidPublicToken,
                isPrivate = false
            )
            val result = repository.addPlaidAchAccount(
                request
            )
            // For a FundingSourceThrowable of type "INVALID_ACTION", a dedicated event is sent.
            // Any other FundingSourceThrowable shows its own message. Every other exception falls
            // back to the default generic message.
            result.exceptionOrNull()?.let { throwable ->
                GLLog.e(TAG, "Failed to link ach account: ${throwable.message ?: ""}")
                when (throwable) {
                    is FundingSourcesDTO.FundingSourceThrowable -> {
                        if (throwable.type == "INVALID_ACTION") {
                            emitUiEvent(Event.LinkFundingSourceInvalidAction)
                        } else {
                            emitUiEvent(
                                Event.ErrorToast(
                                    UiMessage(throwable.message)
                                )
                            )
                        }
                    }
                    else -> emitUiEvent(Event.ErrorToast())
                }
            }
            if (result.isSuccess) {
                // A null status means plain success, shown only as a toast. A non-null status is
                // copied into the state with verified set, so the screen can render the returned
                // title, body and CTA text instead.
                result.getOrThrow().let { addPlaidAccountResponse ->
                    if (addPlaidAccountResponse.status == null) {
                        emitUiEvent(
                            Event.AddFundingSourceSuccess(
                                UiMessage(R.string.add_bank_screen_success_toast)
                            )
                        )
                    } else {
                        val responseDTO = AddFundingSourceDTO.AddFundingSourceResponse(
                            id = addPlaidAccountResponse.id,
                            status = addPlaidAccountResponse.status,
                            title = addPlaidAccountResponse.title,
                            body = addPlaidAccountResponse.body,
                            ctaText = addPlaidAccountResponse.ctaText
                        )
                        _state.update {
                            it.copy(
                                loadingState = null,
                                verified = true,
                                addFundingSourceResponse = responseDTO
                            )
                        }
                    }
                }
            }
            // Clears loading on every outcome, including failure, and leaves verified and the
            // response untouched.
            _state.update { it.copy(loadingState = null) }
        }
        // Started right after the launch, so the timer runs alongside the request instead of after
        // it.
        addLoadingTimeout()
    }

    private fun linkAchReverificationFundingSource() {
        _state.update { it.copy(loadingState = LoadingState.ADD_FUNDING_SOURCE_STATE) }
        viewModelScope.launch {
            val financialInstrumentId = screenArgs.financialInstrumentId

            val request =
                PlaidLtaDTO.ReAuthenticatePlaidAccountRequest(
                    publicToken = screenArgs.plaidPublicToken,
                )
            val result = repository.reAuthenticatePlaidAchAccount(
                financialInstrumentId,
                request,
            )
            // Re-verification has no "INVALID_ACTION" case. Any FundingSourceThrowable shows its
            // message as a toast.
            result.exceptionOrNull()?.let { throwable ->
                GLLog.e(TAG, "Failed to re-link ach account: ${throwable.message ?: ""}")
                when (throwable) {
                    is FundingSourcesDTO.FundingSourceThrowable -> {
                        emitUiEvent(
                            Event.ErrorToast(
                                UiMessage(throwable.message)
                            )
                        )
                    }
                    else -> emitUiEvent(Event.ErrorToast())
                }
            }
            // Success only shows a toast. Nothing is stored in the state and verified stays false.
            if (result.isSuccess) {
                emitUiEvent(
                    Event.AddFundingSourceSuccess(
                        UiMessage(R.string.add_bank_screen_success_toast)
                    )
                )
            }
            _state.update { it.copy(loadingState = null) }
        }

        addLoadingTimeout()
    }

    private fun addLoadingTimeout() {
        viewModelScope.launch {
            delay(LOADING_TIME_OUT)
            // This acts only if a request is still in flight. For example, if a request takes 7000
            // ms, loading switches to the extra-info state at 5000 ms and is cleared at 7000 ms. A
            // request that finishes in 3000 ms has already set loading to null, so nothing
            // changes.
            if (_state.value.loadingState != null) {
                _state.update {
                    it.copy(loadingState = LoadingState.ADD_FUNDING_SOURCE_EXTRA_INFO_STATE)
                }
            }
        }
    }

    /**
     * Must be called with the id of the handled event. Otherwise the combined state keeps carrying
     * that event.
     */
    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    /**
     * Emission is fire-and-forget in its own coroutine, so the caller continues before the event
     * is queued.
     */
    private fun emitUiEvent(event: Event) {
        viewModelScope.launch {
            uiEventQueue.emitEvent(event)
        }
    }

    /**
     * One-off events for the screen, delivered through the uiEvent field of the combined state.
     */
    sealed class Event : UiEvent() {
        data class AddFundingSourceSuccess(val successMessage: UiMessage) : Event()
        /**
         * The default message is used for failures that are not FundingSourceThrowable.
         */
        data class ErrorToast(val uiMessage: UiMessage = UiMessage(R.string.funding_sources_generic_error)) :
            Event()

        object DeleteFundingSourceSuccess : Event()
        object ContactSupport : Event()
        object LinkFundingSourceInvalidAction : Event()
    }

    companion object {
        private const val TAG = "LinkFundingSourceViewModel"
        /**
         * The delay is given in milliseconds, so this is five seconds.
         */
        private const val LOADING_TIME_OUT = 5000L
    }
}
