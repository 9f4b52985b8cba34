/*
 * Loads add-spend-control screen info for one child from SpendRepository and exposes it as a
 * StateFlow of UiState. Loading starts at construction and reruns on each loadInfo call, moving
 * the state to Loading and then to Data or Error. One-off events such as opening a deeplink pass
 * through a UiEventQueue and are attached to whichever state is current; clearEvent hands an event
 * id back to that queue.
 */
package me.greenlight.ssg.spend.control.add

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
import me.greenlight.ssg.SsgLogger
import me.greenlight.ssg.spend.SpendRepository
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue

class AddSpendControlViewModel @AssistedInject constructor(
    @Assisted
    private val childId: String,
    private val repository: SpendRepository,
    private val logger: SsgLogger,
) : ViewModel() {

    private val uiEventQueue = UiEventQueue()
    private val _state = MutableStateFlow<UiState>(UiState.Initialized(null))
    /**
     * Rebuilds the current state with the queue's latest event, so an event survives state
     * changes; any event that is not an Event becomes null. Collection stops 5000 ms after the
     * last subscriber leaves.
     */
    val state: StateFlow<UiState> = combine(
        _state,
        uiEventQueue.event,
    ) { state, event ->
        val uiEvent = event as? Event
        // Data uses copy so its title and sections are kept; the other states carry only the
        // event.
        when (state) {
            is UiState.Initialized -> UiState.Initialized(uiEvent)
            is UiState.Loading -> UiState.Loading(uiEvent)
            is UiState.Error -> UiState.Error(uiEvent)
            is UiState.Data -> state.copy(uiEvent = uiEvent)
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        _state.value
    )

    @AssistedFactory
    interface Factory : AssistedViewModelFactory {
        fun create(childId: String): AddSpendControlViewModel
    }

    /**
     * Runs on construction, so the screen starts loading without any call from the UI.
     */
    init {
        loadInfo()
    }

    fun openDeeplink(deeplink: String) {
        emitUiEvent(AddSpendControlViewModel.Event.OpenDeeplink(deeplink))
    }

    fun loadInfo() {
        viewModelScope.launch {
            // The null here is replaced by the queue's event in the combined state.
            _state.update { UiState.Loading(null) }

            repository.getAddSpendControlsScreenInfo(childId).also { result ->
                result.exceptionOrNull()?.let {
                    logger.e(TAG, "Couldn't load add spend control screen info. Reason: $it")
                    _state.update {
                        UiState.Error(null)
                    }
                }
                result.onSuccess {
                    _state.update { _ -> UiState.Data(null, screenTitle = it.screenTitle, sections = it.sections) }
                }
            }
        }
    }

    fun clearEvent(id: Long) {
        viewModelScope.launch { uiEventQueue.clearEvent(id) }
    }

    private fun emitUiEvent(event: Event) {
        viewModelScope.launch { uiEventQueue.emitEvent(event) }
    }

    sealed class Event : UiEvent() {
        data class OpenDeeplink(val deeplink: String) : Event()
    }

    /**
     * Every state exposes uiEvent, so the combine can attach an event to any of them.
     */
    sealed interface UiState {
        val uiEvent: Event?

        data class Initialized(
            override val uiEvent: Event?,
        ) : UiState

        data class Data(
            override val uiEvent: Event?,
            val screenTitle: String,
            val sections: List<AddSpendControlDTO.Section>,
        ) : UiState

        data class Loading(
            override val uiEvent: Event?,
        ) : UiState

        data class Error(
            override val uiEvent: Event?,
        ) : UiState
    }

    companion object {
        private const val TAG = "AddSpendControlViewModel"
    }
}
