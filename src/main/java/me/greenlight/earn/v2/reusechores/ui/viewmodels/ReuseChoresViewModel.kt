/*
 * Runs the reuse-chores screen. User actions enter through dispatch, which either queues a
 * one-shot navigation event or, on a screen view, loads recent chores from the repository,
 * rewrites their frequency text and logs an analytics event. Screen data sits in a private mutable
 * flow and navigation events sit in a separate queue. The public state merges the two, so each
 * state it emits carries the latest event. If the load fails, the state falls back to a fixed list
 * of suggestion strings plus the error message.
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
import me.greenlight.earn.R
import me.greenlight.earn.v2.reusechores.data.ReuseChoreRepository
import me.greenlight.earn.v2.reusechores.data.contracts.ReuseChoreEvent
import me.greenlight.earn.v2.reusechores.data.contracts.ReuseChoreUserAction
import me.greenlight.earn.v2.reusechores.data.contracts.ReuseChoreViewState
import me.greenlight.earn.v2.reusechores.data.model.ReuseChoresSection
import me.greenlight.earn.v2.reusechores.ui.usecase.TaskFrequencyMapperUseCase
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.Analytics
import me.greenlight.ui.event.UiEventQueue

class ReuseChoresViewModel @Inject constructor(
    private val reuseChoreRepository: ReuseChoreRepository,
    private val analytics: Analytics,
    private val taskFrequencyMapperUseCase: TaskFrequencyMapperUseCase,
) : ViewModel() {
    private val uiEventQueue = UiEventQueue()
    private val _state = MutableStateFlow(ReuseChoreViewState())

    /**
     * The merged flow runs only while something collects it (WhileSubscribed). Because the event
     * is cast with as?, anything from the queue that is not a ReuseChoreEvent becomes a null
     * uiEvent.
     */
    val state: StateFlow<ReuseChoreViewState> = combine(
        _state,
        uiEventQueue.event,
    ) { currentState, event ->
        currentState.copy(
            uiEvent = event as? ReuseChoreEvent
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = ReuseChoreViewState(),
    )

    /**
     * These string resource ids become the popular chores only when loading recent chores throws;
     * a successful load sets that field to an empty list instead.
     */
    internal val suggestionsResIds = listOf(
        R.string.earn_chores_suggestion_bathroom,
        R.string.earn_chores_suggestion_bedroom,
        R.string.earn_chores_suggestion_laundry,
        R.string.earn_chores_suggestion_homework,
        R.string.earn_chores_suggestion_read,
        R.string.earn_chores_suggestion_table,
        R.string.earn_chores_suggestion_pet,
        R.string.earn_chores_suggestion_trash,
        R.string.earn_chores_suggestion_vacuum,
        R.string.earn_chores_suggestion_dishes,
    )

    /**
     * Clicks only queue navigation events, while ViewScreen does the loading. Any action not
     * matched below is ignored.
     */
    fun dispatch(action: ReuseChoreUserAction) {
        when (action) {
            ReuseChoreUserAction.AddNewChoreClick -> {
                emitUiEvent(ReuseChoreEvent.NavigatetoAddNewChore)
            }

            ReuseChoreUserAction.ViewAllChoresClick -> {
                emitUiEvent(ReuseChoreEvent.NavigateToViewAllChore)
            }

            is ReuseChoreUserAction.ViewScreen -> {
                viewModelScope.launch {
                    try {
                        // Loading is set before the repository call so the UI can show progress,
                        // and both the success and catch paths set it back to false.
                        _state.update { it.copy(loading = true) }
                        val reuseChore = reuseChoreRepository.getRecentChores()
                        _state.update {
                            it.copy(
                                loading = false,
                                recentChores = mapChoreSection(reuseChore.sections),
                                defaultPopularChores = listOf()
                            )
                        }
                        // The view is logged with the child id only after the state update. If
                        // getRecentChores or the frequency mapping throws first, this call is
                        // skipped.
                        analytics.logEvent(
                            RECOMMENDED_CHORE_SCREEN_VIEWED,
                            mapOf(
                                CHILD_ID to action.childId,
                                TYPE to VIEWED
                            )
                        )
                    } catch (e: Exception) {
                        // Any exception from the block ends here, including one from
                        // mapChoreSection. recentChores keeps whatever value it held before this
                        // load.
                        _state.update {
                            it.copy(
                                loading = false,
                                defaultPopularChores = suggestionsResIds,
                                error = e.message
                            )
                        }
                    }
                }
            }

            is ReuseChoreUserAction.ChoreClick -> {
                emitUiEvent(ReuseChoreEvent.NavigateToReuseChore(action.reuseChoreModel))
            }

            else -> {}
        }
    }

    /**
     * Only each chore's formattedFrequency is rewritten; section and chore order are kept, and an empty
     * list maps to an empty list.
     */
    fun mapChoreSection(sections: List<ReuseChoresSection>): List<ReuseChoresSection> {
        return sections.map { section ->
            section.copy(chores = section.chores.map { item ->
                item.copy(
                    formattedFrequency = taskFrequencyMapperUseCase.getChoreFrequency(
                        item.frequency,
                        item.daysOfWeek,
                        item.dayOfMonth
                    )
                )
            })
        }
    }

    /**
     * The queue call runs in viewModelScope, so it is tied to this ViewModel's lifetime. The id
     * picks which queued event to drop once the UI has handled it.
     */
    @ExcludeFromGeneratedCoverageReport
    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    /**
     * Every navigation action goes through here, and the event reaches observers only through the
     * combine in state.
     */
    private fun emitUiEvent(event: ReuseChoreEvent) {
        viewModelScope.launch {
            uiEventQueue.emitEvent(event)
        }
    }

    /**
     * These are the analytics event name and the property keys and values that the screen-view log
     * sends.
     */
    companion object {
        private const val TYPE = "type"
        private const val VIEWED = "viewed"
        private const val RECOMMENDED_CHORE_SCREEN_VIEWED = "Recommended Chores Screen Viewed"
        private const val CHILD_ID = "CHILD_ID"
    }
}
