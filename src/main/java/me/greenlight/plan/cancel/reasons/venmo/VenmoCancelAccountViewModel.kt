/*
 * Drives the Venmo cancel screen: each user action launches a coroutine that pushes a navigation
 * event into a UiEventQueue, and state combines that queue with a fixed initial state so observers
 * see the newest event. A screen-view analytics call fires on creation. The UI hands an id back
 * through clearEvent once it has handled an event.
 */
package me.greenlight.plan.cancel.reasons.venmo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import me.greenlight.plan.v2.PlanAnalytics
import me.greenlight.ui.event.UiEventQueue

class VenmoCancelAccountViewModel @Inject constructor(
    val analytics: PlanAnalytics,
) : ViewModel() {

    private val uiEventQueue = UiEventQueue()
    /**
     * Only seeds combine: the lambda ignores its value, so only queue events change the output.
     */
    private val _state = MutableStateFlow<VenmoCancelAccountState>(VenmoCancelAccountState.Initialized(null))

    // The exposed state only carries the latest queued event, if it belongs to this screen.
    val state: StateFlow<VenmoCancelAccountState> = combine(_state, uiEventQueue.event) { _, event ->
        VenmoCancelAccountState.Initialized(event as? VenmoCancelAccountUiEvent)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(TIMEOUT_MILLIS), VenmoCancelAccountState.Initialized(null))

    init {
        // Runs once per ViewModel instance, not on each new collection of state.
        analytics.logLoadScreen("Venmo Screen Viewed")
    }

    fun navigateToFreeMonths() {
        viewModelScope.launch {
            emitUiEvent(VenmoCancelAccountUiEvent.NavigateToFreeMonths())
        }
    }

    fun continueToCancel() {
        viewModelScope.launch {
            emitUiEvent(VenmoCancelAccountUiEvent.ContinueToCancel())
        }
    }

    private suspend fun emitUiEvent(event: VenmoCancelAccountUiEvent) {
        uiEventQueue.emitEvent(event)
    }

    fun clearEvent(id: Long) {
        // Clearing runs asynchronously in viewModelScope, so it is dropped if the ViewModel is
        // cleared first.
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    companion object {
        /**
         * Keeps state active 5,000 ms after the last subscriber stops, so brief gaps don't restart
         * it.
         */
        const val TIMEOUT_MILLIS = 5_000L
    }
}
