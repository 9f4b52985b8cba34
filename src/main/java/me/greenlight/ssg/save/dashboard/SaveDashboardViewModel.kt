/*
 * Loads a child's save dashboard through the repository and exposes it as one state flow that also
 * carries queued one-shot UI events. loadDashboardInfo runs on creation and can be called again;
 * it sets Loading, then Error or Data, and on success clears the first-time flag and queues a
 * deeplink event when the response has one. The screen removes a handled event through clearEvent.
 * Goal deletion runs separately, returning a Deferred result without changing the state.
 */
package me.greenlight.ssg.save.dashboard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.dagger.compose.AssistedViewModelFactory
import me.greenlight.ssg.FirstTimeLoadDelegate
import me.greenlight.ssg.SsgLogger
import me.greenlight.ssg.save.dashboard.SaveDashboardViewModel.UiState.Data
import me.greenlight.ssg.save.dashboard.SaveDashboardViewModel.UiState.Error
import me.greenlight.ssg.save.dashboard.SaveDashboardViewModel.UiState.Initialized
import me.greenlight.ssg.save.dashboard.SaveDashboardViewModel.UiState.Loading
import me.greenlight.ssg.save.data.SaveRepository
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue

class SaveDashboardViewModel @AssistedInject constructor(
    @Assisted private val childId: String,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val repository: SaveRepository,
    private val logger: SsgLogger,
) : ViewModel() {

    /**
     * Passed to the repository on every load and set false only after a successful load, so a
     * failed first load is retried as a first-time load.
     */
    private var firstTimeLoad by FirstTimeLoadDelegate(savedStateHandle)

    private val uiEventQueue = UiEventQueue()

    private val _state = MutableStateFlow<UiState>(Initialized(null))

    // Attaches the latest queued UI event (if it is one of ours) to the current state
    val state: StateFlow<UiState> = combine(_state, uiEventQueue.event) { state, event ->
        val uiEvent = event as? Event
        // Each case is rebuilt around the latest event, so an event that is not an Event becomes
        // null, while Data keeps its fields through copy.
        when (state) {
            is Initialized -> Initialized(uiEvent = uiEvent)
            is Loading -> Loading(uiEvent = uiEvent)
            is Error -> Error(uiEvent = uiEvent)
            is Data -> state.copy(uiEvent = uiEvent)
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), _state.value)

    init {
        loadDashboardInfo()
    }

    fun loadDashboardInfo() {
        viewModelScope.launch {
            // Replaces any earlier Data, so a reload shows loading rather than the old content.
            _state.update { Loading(uiEvent = null) }

            // onFailure and onSuccess each return the same Result, so exactly one of the two
            // branches runs.
            repository.getSaveDashboardInfo(childId, firstTimeLoad).onFailure {
                logger.e(TAG, "Couldn't load save dashboard info. Reason: $it")

                _state.update { Error(uiEvent = null) }
            }.onSuccess { saveDashboardResponse ->
                firstTimeLoad = false

                _state.update {
                    Data(
                        uiEvent = null,
                        navBarTitle = saveDashboardResponse.navBarTitle,
                        userInfo = saveDashboardResponse.userInfo
                    )
                }

                // Queued after Data is set, so the deeplink event is combined onto the loaded
                // state; a null flyUpDeeplink emits nothing.
                saveDashboardResponse.flyUpDeeplink?.let(Event::OpenDeeplink)?.let(::emitUiEvent)
            }
        }
    }

    /**
     * Repository failure is logged and returned, with an IllegalStateException if no cause is
     * given. A response whose isSuccess() is false becomes a failure. Anything thrown is caught
     * and returned as a failure.
     */
    fun deleteSavingGoal(savingGoalId: String): Deferred<Result<Unit>> = viewModelScope.async {
        try {
            val result = repository.deleteGoal(savingGoalId)
            if (result.isFailure) {
                logger.e(TAG, "Error deleting saving goal. Reason:${result.exceptionOrNull()}")
                Result.failure(result.exceptionOrNull() ?: IllegalStateException("Unknown error"))
            } else if (result.getOrThrow().isSuccess()) {
                Result.success(Unit)
            } else {
                Result.failure(Exception("Server returned ERROR for deleting saving goal"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Runs in viewModelScope, so the call returns before the queue is updated.
     */
    fun clearEvent(id: Long) {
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
     * Every state carries uiEvent so the combine above can attach an event to whichever state is
     * current.
     */
    sealed interface UiState {
        val uiEvent: Event?

        data class Initialized(override val uiEvent: Event?) : UiState

        data class Loading(override val uiEvent: Event?) : UiState

        data class Data(
            override val uiEvent: Event?,
            val navBarTitle: String,
            val userInfo: SaveDashboardDTO.UserInfo?,
        ) : UiState

        data class Error(override val uiEvent: Event?) : UiState
    }

    sealed class Event : UiEvent() {
        data class OpenDeeplink(val deeplink: String) : Event()
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory {
        fun create(
            childId: String,
            savedStateHandle: SavedStateHandle,
        ): SaveDashboardViewModel
    }

    companion object {
        private const val SavedStateHandleFirstTimeLoadKey = "firstTimeLoad"

        const val TAG = "SaveDashboardViewModel"
    }
}
