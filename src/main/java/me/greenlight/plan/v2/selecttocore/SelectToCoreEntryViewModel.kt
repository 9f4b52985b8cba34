/*
 * Keeps the screen's state and passes one-shot UI events through a UiEventQueue. navigateToNext
 * queues a NavigateToNext event, and state folds the queue's latest event into Initialized for the
 * UI to observe. clearEvent then removes that event by id once it is handled. The screen-load
 * analytics call runs once, when the view model is created.
 */
package me.greenlight.plan.v2.selecttocore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import me.greenlight.plan.v2.PlanAnalytics
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.ui.event.UiEventQueue

@HiltViewModel
class SelectToCoreEntryViewModel @Inject constructor(
    val analytics: PlanAnalytics,
    val familyManager: FamilyManager
) : ViewModel() {

    private val uiEventQueue = UiEventQueue()
    private val _state = MutableStateFlow<SelectToCoreEntryState>(SelectToCoreEntryState.Initialized(null))
    /**
     * The value of _state is ignored. Each emission rebuilds Initialized from the latest queued
     * event, and any event outside this screen's type becomes null.
     */
    val state: StateFlow<SelectToCoreEntryState> = combine(
        _state,
        uiEventQueue.event
    ) { _, event ->
        SelectToCoreEntryState.Initialized(
            uiEvent = event as? SelectToCoreEntryUiEvent
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(TIMEOUT_MILLIS),
        initialValue = SelectToCoreEntryState.Initialized(null)
    )

    init {
        analytics.logLoadScreen("select_core_upgrade")
    }

    fun navigateToNext() {
        viewModelScope.launch {
            emitUiEvent(NavigateToNext())
        }
    }

    private fun hasAllChildrenABlackCard(): Boolean =
        familyManager.activeParent.children.all { child ->
            child.card?.type == BLACK_CARD_TYPE
        }

    private suspend fun emitUiEvent(event: SelectToCoreEntryUiEvent) {
        uiEventQueue.emitEvent(event)
    }

    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    companion object {
        /**
         * Sharing stops this many milliseconds after the last collector leaves, so a brief gap
         * such as a configuration change keeps the upstream running.
         */
        const val TIMEOUT_MILLIS = 5000L
        const val BLACK_CARD_TYPE = "max"
    }
}
