/*
 * Loads boost details, either cashback or saving rewards, for an optional child through the
 * repository, and exposes them as a single UI state flow. load() writes Loading, Loaded or Error
 * into the private _state, while one-off events go through a UiEventQueue. The public state
 * combines the two, so every state it emits carries the current Event. navigateToDeeplink queues a
 * navigation event, and clearEvent removes a queued event by id once the UI has handled it. The
 * Factory supplies childId and boostType when an instance is created.
 */
package me.greenlight.ssg.save.boosts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.dagger.compose.AssistedViewModelFactory
import me.greenlight.ssg.SsgLogger
import me.greenlight.ssg.save.data.SaveBoostRepository
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue

class BoostViewModel @AssistedInject constructor(
    @Assisted private val childId: String?,
    @Assisted private val boostType: BoostType,
    private val repository: SaveBoostRepository,
    private val logger: SsgLogger
) : ViewModel() {
    /**
     * Holds the in-flight load, so a new load() cancels it and an older, slower response cannot
     * overwrite newer state.
     */
    private var loadJob: Job? = null
    private val uiEventQueue = UiEventQueue()

    private val _state = MutableStateFlow<UiState>(UiState.Loading(null))
    /**
     * stateIn keeps the combined flow active for 5 seconds after the last subscriber leaves, and
     * starts from _state.value, which has no event attached.
     */
    val state: StateFlow<UiState> = combine(
        _state,
        uiEventQueue.event
    ) { state, uiEvent ->
        val event = uiEvent as? Event
        // Loading and Error are rebuilt around the event, while Loaded is copied so its sections
        // are kept.
        when (state) {
            is UiState.Loading -> UiState.Loading(event)
            is UiState.Error -> UiState.Error(event)
            is UiState.Loaded -> state.copy(uiEvent = event)
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        _state.value
    )

    fun load(silent: Boolean = false) {
        // A silent load leaves the current screen, for example Loaded, in place while refreshing,
        // but a failure still switches it to Error.
        if (silent.not()) {
            _state.update {
                UiState.Loading(null)
            }
        }

        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // The repository call is chosen by boostType, and both branches map to the same Loaded
            // fields.
            val result = when (boostType) {
                BoostType.Cashback -> repository.getCashbackDetails(childId)
                BoostType.SavingRewards -> repository.getSavingRewardsDetails(childId)
            }
            result.onSuccess { response ->
                _state.update {
                    UiState.Loaded(
                        uiEvent = null,
                        navBarTitle = response.navTitle,
                        userInfo = response.userInfo,
                        headerSection = response.headerSection,
                        moreDetailsSection = response.moreDetailsSection,
                        actionSection = response.actionSection,
                        earningsSection = response.earningsSection,
                        recentActivitySection = response.recentActivitySection,
                    )
                }
            }.onFailure {
                logger.e(TAG, "Couldn't load cash back details. Reason: $it")
                // Error is set with a null event; the combine step above reattaches any pending
                // queue event.
                _state.update {
                    UiState.Error(null)
                }
            }
        }
    }

    fun navigateToDeeplink(deeplink: String) {
        emitUiEvent(Event.NavigateToDeeplink(deeplink))
    }

    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    /**
     * Emitting runs in viewModelScope, so it can be called from non-coroutine UI callbacks.
     */
    private fun emitUiEvent(event: Event) {
        viewModelScope.launch {
            uiEventQueue.emitEvent(event)
        }
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory {
        fun create(childId: String?, boostType: BoostType): BoostViewModel
    }

    /**
     * Every state exposes uiEvent, so the UI reads the pending event the same way whatever the
     * state.
     */
    sealed interface UiState {
        val uiEvent: Event?

        data class Loading(override val uiEvent: Event?) : UiState

        data class Error(override val uiEvent: Event?) : UiState

        data class Loaded(
            override val uiEvent: Event?,
            val navBarTitle: String,
            val userInfo: BoostDTO.DetailsResponse.UserInfo?,
            val headerSection: BoostDTO.DetailsResponse.HeaderSection,
            val moreDetailsSection: BoostDTO.DetailsResponse.MoreDetailsSection?,
            val actionSection: BoostDTO.DetailsResponse.ActionSection?,
            val earningsSection: BoostDTO.DetailsResponse.EarningsSection?,
            val recentActivitySection: BoostDTO.DetailsResponse.RecentActivitySection?,
        ) : UiState
    }

    sealed class Event : UiEvent() {
        data class NavigateToDeeplink(val url: String) : Event()
    }

    enum class BoostType {
        Cashback,
        SavingRewards,
    }

    companion object {
        private const val TAG = "CashBackViewModel"
    }
}
