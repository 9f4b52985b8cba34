/*
 * Holds the round-ups settings screen state as a flow that starts at Loading and becomes Success
 * after a repository fetch, or Error when a launched coroutine throws. Toggling switches the shown
 * status at once, then sends the update and replaces the state with the server's response. Toggle
 * requests go through the `job` field so a newer toggle cancels an older one. Fetches are not
 * tracked in that field.
 */
package me.greenlight.ssg.save.roundups.ui.settings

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
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.ssg.R
import me.greenlight.ssg.save.roundups.data.RoundUpsSettingsRepository
import me.greenlight.ssg.save.roundups.data.roundups.ActiveAllocation
import me.greenlight.ssg.save.roundups.data.roundups.RoundUpsSettingsData
import me.greenlight.ssg.save.roundups.data.roundups.UpdateRoundUpsRequestData
import me.greenlight.ssg.save.roundups.ui.analytics.RoundUpsSegmentKeys

class RoundUpsSettingsViewModel @Inject constructor(
    private val repository: RoundUpsSettingsRepository,
    private val resourceProvider: ResourceProvider,
    private val analytics: Analytics
) : ViewModel() {
    private val _uiState = MutableStateFlow<RoundUpsSettingsUiState>(RoundUpsSettingsUiState.Loading)

    /**
     * Starts as an active placeholder, so the first toggle cancels it harmlessly. Afterwards it
     * holds only the latest toggle coroutine.
     */
    private var job: Job = Job()

    /**
     * Catches any uncaught failure in the launched coroutines, such as a repository error or a
     * mapping exception, and sets the state to Error.
     */
    private val coroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            GLLog.d(TAG, exception.message.toString())

            _uiState.update { RoundUpsSettingsUiState.Error }
        }

    /**
     * Only logs. Other failures are left to `coroutineExceptionHandler`, so any throwable that is
     * neither a cancellation nor null falls through silently here.
     */
    private val completionHandler: (Throwable?) -> Unit = { throwable ->
        when (throwable) {
            is CancellationException -> GLLog.d(TAG, throwable.toString())
            null -> GLLog.d(TAG, "Job completed.")
        }
    }

    /**
     * Shares the backing flow while collected and keeps it alive for 5000 ms after the last
     * collector leaves, so a quick configuration change does not restart it.
     */
    internal val uiState: StateFlow<RoundUpsSettingsUiState> =
        _uiState.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(STOP_TIMEOUT_MILLIS),
            RoundUpsSettingsUiState.Loading
        )

    private fun cancelActiveJob() {
        if (job.isActive) {
            job.cancel(CancellationException("A new request has been triggered."))
        }
    }

    fun logRoundUpsSettingsViewed() {
        analytics.logEvent(SegmentEvent.ROUNDUP_SETTINGS_VIEWED.event)
    }

    /**
     * The launched job is not stored, so `cancelActiveJob` never cancels a fetch, and overlapping
     * fetches both write their result.
     */
    fun fetchRoundUpsSettings(cardId: Int) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val response = repository.fetchRoundUpsSettings(cardId)

            _uiState.update { dataToUiState(response) }
        }.invokeOnCompletion(completionHandler)
    }

    /**
     * Resets to Loading first so the screen shows progress, then runs a normal fetch.
     */
    fun refreshRoundUpsSettings(cardId: Int) {
        _uiState.update { RoundUpsSettingsUiState.Loading }

        fetchRoundUpsSettings(cardId)
    }

    fun toggleRoundUpsSettings(cardId: Int, isToggledOn: Boolean) {
        cancelActiveJob()

        job =
            viewModelScope.launch(coroutineExceptionHandler) {
                // Requires a loaded Success state. In any other state the cast throws, and the
                // handler turns it into Error.
                val cachedSuccessState = _uiState.value as RoundUpsSettingsUiState.Success

                // The request carries the status string, while the optimistic UI uses the enum.
                // For example, `isToggledOn = true` gives "ALWAYS" and
                // `RoundUpsSettingsStatus.ALWAYS`.
                val newStatus = getNewStatus(isToggledOn)

                // Show the new status right away, before the server confirms it
                _uiState.update {
                    cachedSuccessState.copy(
                        currentStatus =
                        if (isToggledOn) {
                            RoundUpsSettingsStatus.ALWAYS
                        } else {
                            RoundUpsSettingsStatus.NEVER
                        }
                    )
                }

                // Reuses the destination from the state captured at the start, so the toggle
                // changes only the status.
                val updateRequest =
                    UpdateRoundUpsRequestData(
                        cardId,
                        newStatus,
                        ActiveAllocation(
                            cachedSuccessState.activeDestinationId,
                            cachedSuccessState.destinationType
                        )
                    )

                val response = repository.updateRoundUpsSettings(updateRequest)

                // Logged only after the update call returns. A failed request throws before this
                // line, so no event is sent.
                logToggleChange(isToggledOn)

                val newUiState = dataToUiState(response)

                _uiState.update {
                    // Keeps the current instance when it equals the response, so collectors are
                    // not handed a new object.
                    if (it != newUiState) newUiState else it
                }
            }.apply {
                invokeOnCompletion(completionHandler)
            }
    }

    private fun logToggleChange(isToggledOn: Boolean) {
        val newStatus = getNewStatus(isToggledOn)

        analytics.logEvent(
            SegmentEvent.ROUNDUP_SETTINGS_EDITED.event,
            mapOf(RoundUpsSegmentKeys.ROUNDUP_SETTING.value to newStatus)
        )
    }

    /**
     * Both destination lookups use `first`, which throws when no destination matches
     * `activeDestinationId`. Inside the launched coroutines, the handler turns that into Error.
     */
    internal fun dataToUiState(data: RoundUpsSettingsData): RoundUpsSettingsUiState.Success =
        RoundUpsSettingsUiState.Success(
            currentStatus = RoundUpsSettingsStatus.fromStatus(data.status),
            activeDestinationId = data.activeDestinationId,
            destinationType = data.destinations.first { destination ->
                destination.id == data.activeDestinationId
            }.type,
            roundUpConfigurations = listOf(
                RoundUpConfiguration.RoundUpDestination(
                    value = data.destinations.first { destination ->
                        destination.id == data.activeDestinationId
                    }.title
                ),
                RoundUpConfiguration.RoundUpBehavior(
                    when (RoundUpsSettingsStatus.fromStatus(data.status)) {
                        // The behaviour row shows the ask text only for ASK. Every other status
                        // shows the always text.
                        RoundUpsSettingsStatus.ASK ->
                            resourceProvider.getString(
                                R.string.save_roundups_settings_ask_before_rounding_up
                            )

                        else ->
                            resourceProvider.getString(
                                R.string.save_roundups_selection_always
                            )
                    }
                )
            )
        )

    private fun getNewStatus(isToggledOn: Boolean) =
        if (isToggledOn) {
            "ALWAYS"
        } else {
            "NEVER"
        }

    companion object {
        private const val STOP_TIMEOUT_MILLIS = 5000L

        private const val TAG = "RoundUpsSettingsViewModel"
    }
}
