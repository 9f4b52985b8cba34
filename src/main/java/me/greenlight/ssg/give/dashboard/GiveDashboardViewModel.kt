/*
 * Holds the give dashboard state for one child and loads it from the repository as soon as the
 * view model is created. The screen state moves through Initialized, Loading, then Error or Data,
 * and each exposed value also carries the pending one-shot UI event from the queue. A weblink
 * action first opens a confirmation dialog held inside Data. Confirming it clears the dialog and
 * emits an OpenDeeplink event, which the UI later removes by id through clearEvent.
 */
package me.greenlight.ssg.give.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.dagger.compose.AssistedViewModelFactory
import me.greenlight.sdui.data.model.WeblinkAction
import me.greenlight.ssg.SsgLogger
import me.greenlight.ssg.external.CommonDeeplink
import me.greenlight.ssg.give.data.GiveRepository
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue

class GiveDashboardViewModel @AssistedInject constructor(
    @Assisted private val childId: String,
    private val repository: GiveRepository,
    private val logger: SsgLogger,
) : ViewModel() {
    private val uiEventQueue = UiEventQueue()
    /**
     * Starts as Initialized so the state has a value before the load coroutine sets Loading.
     */
    private val _state: MutableStateFlow<UiState> = MutableStateFlow(UiState.Initialized())

    // Attaches the current pending UI event to whatever state is active.
    val state: StateFlow<UiState> = _state
        .combine(uiEventQueue.event) { state, event ->
            val uiEvent = event as? Event
            // Non-Data states are rebuilt holding only the event, while Data is copied so its
            // title, user info and dialog survive. A queued event that is not an Event becomes
            // null through the safe cast.
            when (state) {
                is UiState.Initialized -> UiState.Initialized(uiEvent)
                is UiState.Loading -> UiState.Loading(uiEvent)
                is UiState.Error -> UiState.Error(uiEvent)
                is UiState.Data -> state.copy(uiEvent = uiEvent)
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), _state.value)

    data class ConfirmationDialog(val action: WeblinkAction)

    sealed class Event : UiEvent() {
        data class OpenDeeplink(val deeplink: String) : Event()
    }

    sealed interface UiState {
        val uiEvent: Event?

        data class Initialized(override val uiEvent: Event? = null) : UiState

        data class Loading(override val uiEvent: Event? = null) : UiState

        data class Error(override val uiEvent: Event? = null) : UiState

        data class Data(
            override val uiEvent: Event? = null,
            val navBarTitle: String,
            val userInfo: GiveDashboardDTO.UserInfo?,
            val confirmationDialog: ConfirmationDialog? = null,
        ) : UiState
    }

    private fun UiState.asData(): UiState.Data? = this as? UiState.Data

    init {
        loadDashboardInfo()
    }

    fun handleWeblinkAction(action: WeblinkAction) {
        // Only acts in Data; in Initialized, Loading or Error the action is dropped and no dialog
        // appears.
        _state.value.asData()?.let { state ->
            _state.update { state.copy(confirmationDialog = ConfirmationDialog(action)) }
        }
    }

    fun onCancelConfirmationDialog() {
        _state.value.asData()?.let { state ->
            _state.update { state.copy(confirmationDialog = null) }
        }
    }

    fun onWeblinkNavigationConfirmed(action: WeblinkAction) {
        _state.value.asData()?.let { state ->
            _state.update { state.copy(confirmationDialog = null) }
        }
        // Emitted whatever the current state is, even when no dialog was cleared.
        emitUiEvent(Event.OpenDeeplink(CommonDeeplink.openUrlDeeplink(action.link)))
    }

    fun loadDashboardInfo() {
        viewModelScope.launch {
            // Each call resets to Loading, so reloading from Data discards any open dialog.
            // Success builds a fresh Data with no dialog.
            _state.update { UiState.Loading() }
            repository.getGiveDashboardInfo(childId)
                .onFailure { error ->
                    logger.e(TAG, "Couldn't load give dashboard info. Reason: $error")
                    // The reason is only logged; Error carries no detail for the UI.
                    _state.update { UiState.Error() }
                }
                .onSuccess { data ->
                    _state.update {
                        UiState.Data(
                            navBarTitle = data.navBarTitle,
                            userInfo = data.userInfo,
                        )
                    }
                }
        }
    }

    fun clearEvent(id: Long) {
        // Runs on viewModelScope, so the removal finishes after this call returns.
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    private fun emitUiEvent(event: Event) {
        viewModelScope.launch {
            uiEventQueue.emitEvent(event)
        }
    }

    /**
     * Supplies childId at creation, while the repository and logger are injected.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory {
        fun create(childId: String): GiveDashboardViewModel
    }

    companion object {
        const val TAG = "GiveDashboardViewModel"
    }
}
