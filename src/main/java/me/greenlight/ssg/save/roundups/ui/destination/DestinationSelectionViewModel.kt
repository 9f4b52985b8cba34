/*
 * Loads a card's round-up settings from the repository, turns them into selectable destinations
 * and publishes Loading, Success or Error through a StateFlow. The screen calls
 * fetchRoundUpsDestinations first, because setDestinationAsSelected and saveSelectedDestination
 * both cast the current state to Success. Saving sends the current status and the selected
 * destination, logs an analytics event and then runs the caller's callback. Failures in either
 * launch go to one shared handler that switches the state to Error.
 */
package me.greenlight.ssg.save.roundups.ui.destination

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import me.greenlight.common.constants.SegmentEvent
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.foundation.Analytics
import me.greenlight.ssg.R
import me.greenlight.ssg.save.roundups.data.RoundUpsSettingsRepository
import me.greenlight.ssg.save.roundups.data.roundups.ActiveAllocation
import me.greenlight.ssg.save.roundups.data.roundups.RoundUpsSettingsData
import me.greenlight.ssg.save.roundups.data.roundups.UpdateRoundUpsRequestData
import me.greenlight.ssg.save.roundups.ui.analytics.RoundUpsSegmentKeys
import me.greenlight.ssg.save.roundups.ui.settings.RoundUpsSettingsStatus

internal class DestinationSelectionViewModel @Inject constructor(
    private val repository: RoundUpsSettingsRepository,
    private val analytics: Analytics
) : ViewModel() {
    private val _uiState = MutableStateFlow<DestinationSelectionUiState>(DestinationSelectionUiState.Loading)
    /**
     * Holds only the save coroutine; fetch launches are not stored here, so cancelActiveJob never
     * stops a fetch.
     */
    private var job: Job = Job()

    // Any failure in a launched request switches the screen to the error state
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        GLLog.d(TAG, throwable.message.toString())
        _uiState.update { DestinationSelectionUiState.Error }
    }

    /**
     * Only logs cancellation or normal completion; other failures are handled by
     * coroutineExceptionHandler.
     */
    private val completionHandler: (cause: Throwable?) -> Unit = { cause: Throwable? ->
        when (cause) {
            is CancellationException -> GLLog.d(TAG, cause.toString())
            null -> GLLog.d(TAG, "Job completed.")
        }
    }

    /**
     * Keeps the upstream shared for five seconds after the last collector leaves, so a brief
     * configuration change does not restart it.
     */
    val uiState: StateFlow<DestinationSelectionUiState> = _uiState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(STOP_TIMEOUT_MILLIS),
        initialValue = DestinationSelectionUiState.Loading
    )

    private fun cancelActiveJob() {
        if (job.isActive) {
            // Cancelling the earlier save means its callback never runs if it has not finished
            // yet.
            job.cancel(CancellationException("A new request has been triggered."))
        }
    }

    internal fun fetchRoundUpsDestinations(cardId: Int) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val data = repository.fetchRoundUpsSettings(cardId)
            _uiState.update { dataToUiState(data) }
        }.invokeOnCompletion(completionHandler)
    }

    /**
     * Exactly the destination whose id equals activeDestinationId is marked selected; for example,
     * an active id "b" with destinations "a" and "b" gives false and then true, and no match
     * leaves none selected.
     */
    internal fun dataToUiState(data: RoundUpsSettingsData): DestinationSelectionUiState.Success {
        val status = RoundUpsSettingsStatus.fromStatus(status = data.status)
        val destinations = data.destinations.map {
            RoundUpDestination(
                destinationId = it.id,
                destinationType = it.type,
                drawableResId = getDrawableResIdFromDestinationType(it.type),
                title = it.title,
                balance = it.balance.formatToUSCurrency(),
                isSelected = data.activeDestinationId == it.id,
            )
        }
        return DestinationSelectionUiState.Success(status, destinations)
    }

    /**
     * Any type other than savings, including savings_goal and unrecognized strings, gets the
     * savings-target illustration.
     */
    internal fun getDrawableResIdFromDestinationType(type: String): Int {
        return when (DestinationType.fromType(type)) {
            DestinationType.SAVINGS -> R.drawable.illustration_piggy_bank_teal
            else -> R.drawable.illustration_savings_target_teal
        }
    }

    internal fun setDestinationAsSelected(selectedDestinationId: String) {
        // Throws ClassCastException when the state is still Loading or Error.
        val successUiState = _uiState.value as DestinationSelectionUiState.Success
        val updatedDestinations = successUiState.destinations.map { destination ->
            destination.copy(isSelected = destination.destinationId == selectedDestinationId)
        }

        // Replaces the state with a copy of the snapshot read above, not the value passed to the
        // lambda.
        _uiState.update {
            successUiState.copy(destinations = updatedDestinations)
        }
    }

    internal fun saveSelectedDestination(
        cardId: Int,
        onSuccessfullyUpdated: () -> Unit
    ) {
        cancelActiveJob()

        job = viewModelScope.launch(coroutineExceptionHandler) {
            // The state is read when the coroutine starts running, so it reflects the selection at
            // that moment.
            val successUiState = _uiState.value as DestinationSelectionUiState.Success
            // Throws NoSuchElementException when nothing is selected, which the exception handler
            // turns into the Error state.
            val selectedDestination = successUiState.destinations.first { it.isSelected }
            val updatedRoundUpsSettings = UpdateRoundUpsRequestData(
                cardId = cardId,
                status = successUiState.currentStatus.name,
                activeAllocation = ActiveAllocation(
                    destinationId = selectedDestination.destinationId,
                    destinationType = selectedDestination.destinationType
                )
            )
            repository.updateRoundUpsSettings(updatedRoundUpsSettings)
            logSaveSelectedDestination(successUiState, selectedDestination)
            // Reached only after the update and the logging return without throwing.
            onSuccessfullyUpdated()
        }.apply {
            invokeOnCompletion(completionHandler)
        }
    }

    private fun logSaveSelectedDestination(
        successUiState: DestinationSelectionUiState.Success,
        selectedDestination: RoundUpDestination
    ) {
        // Records the status name and the selected destination's title.
        analytics.logEvent(
            name = SegmentEvent.ROUNDUP_SETTINGS_EDITED.event,
            payload = mapOf(
                RoundUpsSegmentKeys.ROUNDUP_SETTING.value to successUiState.currentStatus.name,
                RoundUpsSegmentKeys.DESTINATION.value to selectedDestination.title
            )
        )
    }

    companion object {
        private const val TAG = "DestinationSelectionViewModel"
        private const val STOP_TIMEOUT_MILLIS = 5000L
    }
}
