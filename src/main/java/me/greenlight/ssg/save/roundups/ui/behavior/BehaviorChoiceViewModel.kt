/*
 * Drives the round-ups destination choice screen for one card: it loads settings from the
 * repository, turns them into a Success state with one flag per destination, lets the status be
 * changed locally, and saves the status and selected destination back. All state lives in
 * _uiState, which the exception handler also writes, so any failure in a launched call ends in
 * Error. setRoundUpStatus and saveSelectedDestination need a Success state, so a fetch must have
 * finished first.
 */
package me.greenlight.ssg.save.roundups.ui.behavior

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.common.constants.SegmentEvent
import me.greenlight.platform.foundation.Analytics
import me.greenlight.ssg.save.roundups.data.RoundUpsSettingsRepository
import me.greenlight.ssg.save.roundups.data.roundups.ActiveAllocation
import me.greenlight.ssg.save.roundups.data.roundups.RoundUpsSettingsData
import me.greenlight.ssg.save.roundups.data.roundups.UpdateRoundUpsRequestData
import me.greenlight.ssg.save.roundups.ui.analytics.RoundUpsSegmentKeys
import me.greenlight.ssg.save.roundups.ui.settings.RoundUpsSettingsStatus

class BehaviorChoiceViewModel @Inject constructor(
  private val repository: RoundUpsSettingsRepository,
  private val analytics: Analytics,
) : ViewModel() {
  // Read and updated by the coroutine exception handler as well.
  internal val _uiState = MutableStateFlow<BehaviorChoiceUiState>(BehaviorChoiceUiState.Loading)
  /**
   * Only save launches are stored here, so a new save cancels an earlier unfinished save but never
   * an unfinished fetch.
   */
  private var job: Job = Job()
  /**
   * Upstream collection stops 5 seconds after the last subscriber leaves, which lets a quick
   * configuration change reuse the state.
   */
  val uiState: StateFlow<BehaviorChoiceUiState> = _uiState.stateIn(
    viewModelScope,
    SharingStarted.WhileSubscribed(STOP_TIMEOUT_MILLIS),
    initialValue = BehaviorChoiceUiState.Loading,
  )

  private val coroutineExceptionHandler = BehaviorChoiceViewModelCoroutineExceptionHandler(
    key = CoroutineExceptionHandler,
    model = this,
  )

  private fun cancelActiveJob() {
    if (job.isActive) {
      job.cancel(CancellationException("A new request has been triggered."))
    }
  }

  /**
   * Failures, including repository errors, reach the handler and turn the state into Error rather
   * than crashing.
   */
  internal fun fetchRoundUpsDestinations(cardId: Int) {
    viewModelScope.launch(coroutineExceptionHandler) {
      val roundUpsData = repository.fetchRoundUpsSettings(cardId)
      _uiState.update { dataToUiState(roundUpsData) }
    }
  }

  /**
   * A destination is selected when its id equals activeDestinationId. For example, with active id
   * 7 and destinations 3 and 7, only 7 is flagged, and no id matching means none are.
   */
  internal fun dataToUiState(roundUpsData: RoundUpsSettingsData): BehaviorChoiceUiState.Success {
    val currentStatus = RoundUpsSettingsStatus.fromStatus(roundUpsData.status)

    return BehaviorChoiceUiState.Success(
      currentStatus,
      roundUpsData.destinations.map {
        BehaviorChoiceUiState.Destination(
          it.id,
          it.type,
          it.title,
          isSelected = roundUpsData.activeDestinationId == it.id,
        )
      },
    )
  }

  internal fun setRoundUpStatus(status: RoundUpsSettingsStatus) {
    // Called outside a coroutine, so a non-Success state throws ClassCastException to the caller
    // instead of reaching the handler.
    val currentState = _uiState.value as BehaviorChoiceUiState.Success

    _uiState.update {
      currentState.copy(currentStatus = status)
    }
  }

  internal fun saveSelectedDestination(
    cardId: Int,
    onSuccessfullyUpdated: () -> Unit,
  ) {
    cancelActiveJob()

    job = viewModelScope.launch(coroutineExceptionHandler) {
      val currentState = _uiState.value as BehaviorChoiceUiState.Success
      // No selected destination makes first throw, which the handler turns into Error.
      val selectedDestination = currentState.destinations.first { it.isSelected }
      val updateRequest = UpdateRoundUpsRequestData(
        cardId,
        currentState.currentStatus.name,
        ActiveAllocation(selectedDestination.destinationId, selectedDestination.destinationType),
      )
      repository.updateRoundUpsSettings(updateRequest)

      // Analytics and the callback run only after the update returns normally, so a failed or
      // cancelled save reports nothing.
      logSaveSelectedDestination(currentState, selectedDestination)
      onSuccessfullyUpdated()
    }
  }

  private fun logSaveSelectedDestination(
    currentState: BehaviorChoiceUiState.Success,
    selectedDestination: BehaviorChoiceUiState.Destination,
  ) {
    val segmentProperties = mapOf(
      RoundUpsSegmentKeys.ROUNDUP_SETTING.value to currentState.currentStatus.name,
      RoundUpsSegmentKeys.DESTINATION.value to selectedDestination.title,
    )
    analytics.logEvent(SegmentEvent.ROUNDUP_SETTINGS_EDITED.event, segmentProperties)
  }

  companion object {
    private const val STOP_TIMEOUT_MILLIS = 5000L
    private const val TAG = "BehaviorChoiceViewModel"
  }
}
