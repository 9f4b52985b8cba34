/*
 * Keeps the frequency screen's state in a private mutable flow and exposes it as a read-only
 * StateFlow. A caller seeds it with updateInitialState, and updateFrequency then records each
 * selection. Weekly, biweekly and monthly days are stored separately, so switching between kinds
 * keeps the last day picked for each one.
 */
package me.greenlight.routines.recurringtransfers.ui.frequency

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import me.greenlight.routines.Frequency

class RecurringTransfersFrequencyViewModel @Inject constructor() : ViewModel() {
    companion object {
        const val TAG = "RecurringTransfersFrequencyViewModel"

        /**
         * After the last collector leaves, the shared upstream stays active this many milliseconds
         * before it stops.
         */
        private const val STOP_TIMEOUT_MILLIS: Long = 5000
    }

    private val initialUiState = RecurringTransfersFrequencyUiState(
        transferSource = "",
        selectedFrequency = null,
        selectedWeeklyDay = Frequency.Weekly().dayOfWeek,
        selectedBiweeklyDay = Frequency.Biweekly().dayOfWeek,
        selectedDayOfMonth = Frequency.Monthly().dayOfMonth
    )

    private val _uiState = MutableStateFlow(initialUiState)

    internal val uiState: StateFlow<RecurringTransfersFrequencyUiState> = _uiState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(STOP_TIMEOUT_MILLIS),
        initialValue = initialUiState
    )

    internal fun updateInitialState(transferSource: String, selectedFrequency: Frequency?) {
        // A null selection becomes a default weekly frequency, but each day field takes its own
        // kind's default unless the given frequency is that kind.
        val frequency = selectedFrequency ?: Frequency.Weekly()
        _uiState.update { state ->
            state.copy(
                transferSource = transferSource,
                selectedFrequency = frequency,
                selectedWeeklyDay = (selectedFrequency as? Frequency.Weekly ?: Frequency.Weekly()).dayOfWeek,
                selectedBiweeklyDay = (selectedFrequency as? Frequency.Biweekly ?: Frequency.Biweekly()).dayOfWeek,
                selectedDayOfMonth = (selectedFrequency as? Frequency.Monthly ?: Frequency.Monthly()).dayOfMonth,
            )
        }
    }

    /**
     * Null clears the selected frequency but keeps all the stored days.
     */
    fun updateFrequency(frequency: Frequency?) {
        _uiState.update { previousState ->
            previousState.copy(
                selectedFrequency = frequency,
                selectedWeeklyDay = if (frequency is Frequency.Weekly) frequency.dayOfWeek else previousState.selectedWeeklyDay,
                selectedBiweeklyDay = if (frequency is Frequency.Biweekly) frequency.dayOfWeek else previousState.selectedBiweeklyDay,
                selectedDayOfMonth = if (frequency is Frequency.Monthly) frequency.dayOfMonth else previousState.selectedDayOfMonth,
            )
        }
    }

}
