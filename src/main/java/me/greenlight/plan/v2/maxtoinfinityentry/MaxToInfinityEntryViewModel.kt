/*
 * Drives the upgrade entry screen by logging a screen load when the view model is created and, on
 * navigateToNext, checking family location sharing and pushing one of two navigation events into a
 * queue. The public state flow maps the latest queued event into an Initialized state. The screen
 * later calls clearEvent with an id to remove a handled event.
 */
package me.greenlight.plan.v2.maxtoinfinityentry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

import me.greenlight.plan.v2.PlanAnalytics
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter
import me.greenlight.ui.event.UiEventQueue

class MaxToInfinityEntryViewModel @Inject constructor(
    val analytics: PlanAnalytics,
    val familyManager: FamilyManager,
    private val safetyFeatureStatusReporter: SafetyFeatureStatusReporter,
) : ViewModel() {
    companion object {
        /**
         * Keeps the upstream of state running for 5000 ms (5 s) after the last collector stops, so
         * a brief resubscription does not restart it.
         */
        const val TIMEOUT_MILLIS = 5000L
    }

    private val uiEventQueue = UiEventQueue()
    private val _state: MutableStateFlow<MaxToInfinityEntryState> =
        MutableStateFlow(MaxToInfinityEntryState.Initialized(null))
    /**
     * Rebuilds the state from the latest queue event alone; any event that is not a
     * MaxToInfinityEntryUiEvent becomes null, and the value of _state does not change the result.
     */
    val state: StateFlow<MaxToInfinityEntryState> =
        combine(_state, uiEventQueue.event) { state, uiEvent ->
            MaxToInfinityEntryState.Initialized(
                uiEvent = uiEvent as? MaxToInfinityEntryUiEvent,
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(TIMEOUT_MILLIS),
            MaxToInfinityEntryState.Initialized(
                uiEvent = null,
            ),
        )

    init {
        // Runs once per view model instance, so the screen load is logged once rather than once
        // per state subscriber.
        analytics.logLoadScreen("max_infinity_upgrade")
    }

    /**
     * Reads the activation status at call time and emits exactly one of the two navigation events
     * per call.
     */
    fun navigateToNext() {
        // Location sharing already active: go back to plans instead of the feature screen
        if (safetyFeatureStatusReporter.statusOf(SafetyFeature.FAMILY_LOCATION_SHARING).isActivated) {
            viewModelScope.launch {
                emitUiEvent(NavigateBackToPlans())
            }
        } else {
            viewModelScope.launch {
                emitUiEvent(NavigateToInfinityStickiestFeature())
            }
        }
    }

    private suspend fun emitUiEvent(uiEvent: MaxToInfinityEntryUiEvent) {
        uiEventQueue.emitEvent(uiEvent)
    }

    /**
     * Runs in viewModelScope, so the removal is cancelled if the view model is cleared first.
     */
    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }
}
