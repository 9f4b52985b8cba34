/*
 * Loads all recent chores for the screen, rewrites each chore's frequency text, and exposes
 * loading, data, error and one-off UI events as a single state. User actions enter through
 * dispatch. Each fetch and event emission runs in its own viewModelScope coroutine, updating the
 * private mutable state that is merged with the event queue into the public state. Analytics are
 * logged after each fetch, on success or failure.
 */
package me.greenlight.earn.v2.reusechores.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.common.constants.SegmentEvent
import me.greenlight.earn.v2.reusechores.data.ReuseChoreRepository
import me.greenlight.earn.v2.reusechores.data.contracts.RecentChoresEvent
import me.greenlight.earn.v2.reusechores.data.contracts.RecentChoresUserAction
import me.greenlight.earn.v2.reusechores.data.contracts.RecentChoresViewState
import me.greenlight.earn.v2.reusechores.ui.usecase.TaskFrequencyMapperUseCase
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.Analytics
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue
import me.greenlight.earn.v2.reusechores.data.model.ReuseChoresSection

class RecentChoresViewModel @Inject constructor(
    private val reuseChoreRepository: ReuseChoreRepository,
    private val analytics: Analytics,
    private val taskFrequencyMapperUseCase: TaskFrequencyMapperUseCase
) : ViewModel() {
    private val uiEventQueue: UiEventQueue = UiEventQueue()
    /**
     * Holds only loading, chores and error, because the uiEvent field is filled in by the combined
     * state below.
     */
    private val _mutableState: MutableStateFlow<RecentChoresViewState> =
        MutableStateFlow(RecentChoresViewState())
    /**
     * Every new view state or queued event re-emits a copy carrying the latest event, and events
     * that are not RecentChoresEvent become null. With WhileSubscribed, this combination runs only
     * while the state is collected.
     */
    val state: StateFlow<RecentChoresViewState> = _mutableState.combine(uiEventQueue.event) {
            viewState: RecentChoresViewState,
            event: UiEvent?
        ->
        viewState.copy(uiEvent = event as? RecentChoresEvent)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = RecentChoresViewState()
    )

    fun dispatch(action: RecentChoresUserAction) {
        when (action) {
            is RecentChoresUserAction.ViewScreen -> {
                // The child id is only passed to analytics; the repository call itself takes no
                // id.
                fetchRecentChores(action.childInt.toString())
            }
            is RecentChoresUserAction.ChoreClick -> {
                emitUiEvent(RecentChoresEvent.NavigateToReuseChore(action.reuseChoreModel))
            }
            RecentChoresUserAction.OnSupportClick -> {
                emitUiEvent(RecentChoresEvent.ShowSupportDialog)
            }
            is RecentChoresUserAction.Refresh -> {
                // Refresh logs analytics with the default empty child id.
                fetchRecentChores()
            }
            else -> {
                // Not Supported action for Recent Chores
            }
        }
    }

    private fun fetchRecentChores(childId:String = "") {
        viewModelScope.launch {
            try {
                // Loading is set before the request so the screen can show progress while the call
                // suspends.
                _mutableState.update { it.copy(loading = true) }
                val response = reuseChoreRepository.getAllRecentChores()
                // Success replaces the whole chore list and clears any earlier error.
                _mutableState.update {
                    it.copy(
                        loading = false,
                        recentChores = mapChoreSection(response.sections),
                        error = null
                    )
                }
                analytics.logEvent(
                    name = SegmentEvent.ALL_RECENT_CHORE_SCREEN_VIEWED.event,
                    payload = mapOf(
                        CHILD_ID to childId,
                        TYPE to VIEWED
                    )
                )
            } catch (error: Exception) {
                // Failure keeps the previously loaded chores and stores the exception message,
                // which may be null.
                _mutableState.update { it.copy(loading = false, error = error.message) }
                analytics.logEvent(
                    name = SegmentEvent.ALL_RECENT_CHORES_API_FAILED.event,
                    payload = mapOf(
                        CHILD_ID to childId,
                        TYPE to TRACK
                    )
                )
            }
        }
    }

    /**
     * Section and chore order are kept. Only each chore's formattedFrequency is overwritten with the
     * mapped text, which may be empty.
     */
    private fun mapChoreSection(sections: List<ReuseChoresSection>): List<ReuseChoresSection> =
        sections.map { choresSection ->
            choresSection.copy(
                chores = choresSection.chores.map { chore ->
                    val choreFrequency = taskFrequencyMapperUseCase.getChoreFrequency(
                        frequency = chore.frequency,
                        daysOfWeek = chore.daysOfWeek,
                        dayOfMonth = chore.dayOfMonth,
                    )
                    chore.copy(formattedFrequency = choreFrequency)
                }
            )
        }

    @ExcludeFromGeneratedCoverageReport
    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    /**
     * Navigation and support dialog requests go through the queue rather than the mutable state,
     * and reach subscribers through the combined state.
     */
    private fun emitUiEvent(event: RecentChoresEvent) {
        viewModelScope.launch {
            uiEventQueue.emitEvent(event)
        }
    }

    /**
     * Keys and values for the analytics payloads: CHILD_ID and type are the keys, track marks
     * failures and viewed marks successful loads.
     */
    companion object {
        private const val CHILD_ID = "CHILD_ID"
        private const val TYPE = "type"
        private const val TRACK = "track"
        private const val VIEWED = "viewed"
    }
}
