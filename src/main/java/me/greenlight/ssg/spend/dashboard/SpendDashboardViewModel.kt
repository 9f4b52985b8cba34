/*
 * Loads a child's spend dashboard and exposes it as screen state that also carries one-shot UI
 * events. Creating the ViewModel starts a load, which moves the state to Loading and then to Error
 * or Data. On success, the saved first-time flag is cleared and a returned fly-up deeplink may be
 * queued as an event. The public state merges the internal state with the event queue, and
 * clearEvent removes handled events. Deleting a spend control returns a Deferred result that the
 * caller awaits.
 */
package me.greenlight.ssg.spend.dashboard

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
import me.greenlight.ssg.spend.SpendRepository
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue

class SpendDashboardViewModel @AssistedInject constructor(
  @Assisted private val childId: String,
  @Assisted private val savedStateHandle: SavedStateHandle,
  private val repository: SpendRepository,
  private val logger: SsgLogger,
) : ViewModel() {
  @AssistedFactory interface Factory : AssistedViewModelFactory {
    fun create(childId: String, savedStateHandle: SavedStateHandle): SpendDashboardViewModel
  }

  sealed interface UiState {
    val uiEvent: Event?

    data class Initialized(override val uiEvent: Event?) : UiState

    data class Loading(override val uiEvent: Event?) : UiState
    data class Error(override val uiEvent: Event?) : UiState

    data class Data(
      override val uiEvent: Event?,
      val navBarTitle: String,
      val userInfo: SpendDashboardDTO.UserInfo?
    ) : UiState
  }

  sealed class Event : UiEvent() {
    data class OpenDeeplink(val deeplink: String) : Event()
  }

  /**
   * Delegated to FirstTimeLoadDelegate over the saved state handle. It is passed to the repository
   * on every load.
   */
  private var firstTimeLoad: Boolean by FirstTimeLoadDelegate(savedStateHandle)

  private val uiEventQueue = UiEventQueue()
  private val _state = MutableStateFlow<UiState>(UiState.Initialized(null))
  /**
   * Each state variant is copied with the latest queued event, and a queued event that is not an
   * Event becomes null. WhileSubscribed(5000) keeps the upstream running for five seconds after
   * the last collector leaves.
   */
  val state: StateFlow<UiState> = combine(_state, uiEventQueue.event) { uiState, event ->
    when (uiState) {
      is UiState.Initialized -> uiState.copy(uiEvent = event as? Event)
      is UiState.Loading -> uiState.copy(uiEvent = event as? Event)
      is UiState.Error -> uiState.copy(uiEvent = event as? Event)
      is UiState.Data -> uiState.copy(uiEvent = event as? Event)
    }
  }.stateIn(viewModelScope, started = SharingStarted.WhileSubscribed(5000), initialValue = _state.value)

  init {
    loadDashboardInfo()
  }

  fun loadDashboardInfo() {
    viewModelScope.launch {
      // Resetting to Loading drops any earlier Data or Error, so a retry shows a spinner first.
      _state.update { UiState.Loading(null) }
      val result = repository.getSpendDashboardInfo(childId, firstTimeLoad)
      // Logging and the Error state happen only on failure; the success branch below is checked
      // separately.
      result.exceptionOrNull()?.let {
        logger.e(TAG, "Couldn't load add spend control screen info. Reason: $it")
        _state.update { UiState.Error(null) }
      }
      if (result.isSuccess) {
        val response = result.getOrThrow()
        // Cleared only after a success, so a failed first load retries with the flag still true.
        firstTimeLoad = false
        _state.update {
          UiState.Data(
            uiEvent = null,
            navBarTitle = response.navBarTitle,
            userInfo = response.userInfo
          )
        }
        // Queued after Data is set, so the event arrives together with the loaded content.
        response.flyUpDeeplink?.let {
          emitUiEvent(Event.OpenDeeplink(it))
        }
      }
    }
  }

  /**
   * The repository can fail in two ways: the call itself fails, or it returns a response whose
   * isSuccess is false. Both become a failed Result. For example, a response with isSuccess false
   * yields the "Server returned ERROR" failure.
   */
  fun deleteSpendControl(controlId: String): Deferred<Result<Unit>> = viewModelScope.async {
    // Turns any exception thrown by the block into a failed Result
    suspend fun result(block: suspend () -> Result<Unit>) = try {
      block()
    } catch (e: Exception) {
      Result.failure(e)
    }

    result {
      val repositoryResult = repository.deleteSpendControl(controlId)
      when {
        repositoryResult.isFailure -> {
          logger.e(TAG, "Error deleting spending control. Reason:${repositoryResult.exceptionOrNull()}")
          Result.failure(repositoryResult.exceptionOrNull() ?: IllegalStateException("Unknown error"))
        }

        else -> repositoryResult.getOrThrow().let { response ->
          when {
            response.isSuccess -> Result.success(Unit)
            else -> Result.failure(Exception("Server returned ERROR for delete spend control"))
          }
        }
      }
    }
  }

  /**
   * Removes the event with this id from the queue, running in viewModelScope.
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

  companion object {
    const val TAG = "SpendDashboardViewModel"
    private const val SavedStateHandleFirstTimeLoadKey = "firstTimeLoad"
  }
}
