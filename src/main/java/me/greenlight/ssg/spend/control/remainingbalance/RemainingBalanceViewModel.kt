/*
 * Backs the remaining-balance choice: the injected section seeds a mutable UiState, and picking an
 * option updates the selection and queues a one-shot Result event carrying that option's
 * return-change policy. The public state merges the mutable state with the queue's current event
 * into one UiState. The UI dismisses a handled event through clearEvent.
 */
package me.greenlight.ssg.spend.control.remainingbalance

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
import me.greenlight.ssg.spend.control.RemainingBalanceOption
import me.greenlight.ssg.spend.control.RemainingBalanceSection
import me.greenlight.ssg.spend.control.ReturnChangePolicy
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue

class RemainingBalanceViewModel @AssistedInject constructor(
  @Assisted private val section: RemainingBalanceSection,
) : ViewModel() {

  data class UiState(
    val title: String,
    val subtitle: String?,
    val selectedOption: RemainingBalanceOption,
    val options: List<RemainingBalanceOption>,
    val uiEvent: Event?,
  )

  sealed class Event : UiEvent() {
    data class Result(val policy: ReturnChangePolicy) : Event()
  }

  private val _state = MutableStateFlow(
      UiState(
          title = section.title,
          subtitle = section.subtitle,
          selectedOption = section.options.first { it.returnChangePolicy == section.selectedPolicy },
          options = section.options,
          uiEvent = null,
      )
  )

  private val uiEventQueue = UiEventQueue()

  /**
   * An event of any other UiEvent subtype becomes null through as?. WhileSubscribed(5000) keeps
   * the upstream active for five seconds after the last collector stops.
   */
  val state: StateFlow<UiState> = combine(_state, uiEventQueue.event) { state, event ->
    state.copy(uiEvent = event as? Event)
  }.stateIn(
      scope = viewModelScope,
      started = SharingStarted.WhileSubscribed(5000),
      initialValue = _state.value,
  )

  internal fun onSelected(option: RemainingBalanceOption) {
    // The selection changes at once, while the Result event is queued in viewModelScope and is
    // cancelled if the ViewModel is cleared.
    _state.update { it.copy(selectedOption = option) }
    emitUiEvent(Event.Result(option.returnChangePolicy))
  }

  fun clearEvent(id: Long) {
    viewModelScope.launch { uiEventQueue.clearEvent(id) }
  }

  private fun emitUiEvent(event: Event) {
    viewModelScope.launch { uiEventQueue.emitEvent(event) }
  }

  /**
   * The section is passed in by the caller at creation time rather than supplied by the dependency
   * graph.
   */
  @AssistedFactory
  interface Factory : AssistedViewModelFactory {
    fun create(section: RemainingBalanceSection): RemainingBalanceViewModel
  }
}
