/*
 * Drives a store-search screen: it loads an initial result list with an empty query on creation,
 * then searches again after each debounced text change. Screen state and one-shot events such as
 * toasts and navigation are kept in separate flows and merged, so each exposed UiState carries the
 * current pending event. Both loads share searchJob, and each new request cancels the previous
 * one. Once the UI has handled an event, it passes the event's id to clearEvent.
 */
package me.greenlight.ssg.spend.control.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.dagger.compose.AssistedViewModelFactory
import me.greenlight.platform.foundation.Analytics
import me.greenlight.ssg.R
import me.greenlight.ssg.SsgLogger
import me.greenlight.ssg.spend.SpendRepository
import me.greenlight.ssg.spend.analytics.SpendAnalytics
import me.greenlight.ssg.spend.util.LocationProvider
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue
import me.greenlight.ui.util.UiMessage

class SearchStoreViewModel @AssistedInject constructor(
    @Assisted("childId") private val childId: String,
    private val repository: SpendRepository,
    private val locationProvider: LocationProvider,
    private val analytics: Analytics,
    private val logger: SsgLogger,
) : ViewModel() {

    companion object {
        const val TAG = "SearchStoreViewModel"

        // Wait time after the last query change before searching
        internal val debounceDelay = 300L
    }

    /**
     * Shared by loadData and onQueryChanged. Cancelling it drops both a pending debounce and an
     * in-flight request, so an older response cannot overwrite newer items.
     */
    private var searchJob: Job? = null

    private val uiEventQueue = UiEventQueue()
    private val _state = MutableStateFlow<UiState>(UiState.Loading(null))
    /**
     * Any emission from either flow rebuilds the state. An event that is not an Event becomes null
     * through the safe cast. The initial value is _state.value, which has no event attached yet.
     */
    val state: StateFlow<UiState> = combine(_state, uiEventQueue.event) { state, event ->
        val uiEvent = event as? Event
        when (state) {
            is UiState.Loading -> UiState.Loading(uiEvent)
            is UiState.Error -> UiState.Error(uiEvent)
            is UiState.Data -> state.copy(uiEvent = uiEvent)
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        _state.value,
    )

    init {
        loadData()
    }

    fun loadData() {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Reads the location once, when the request starts. A later location update does not
            // rerun this load by itself.
            val result = repository.searchStore(query = "", location = locationProvider.location.value)
            result.onFailure { e ->
                logger.e(TAG, "Search Store api call failed. Reason: $e")
                // Replaces whatever state exists, including loaded Data, with Error.
                _state.update {
                    UiState.Error(uiEvent = null)
                }
            }
            result.onSuccess { response ->
                _state.update {
                    UiState.Data(
                        query = "",
                        title = response.title,
                        searchPlaceholder = response.searchPlaceholder,
                        items = response.items,
                        uiEvent = null,
                    )
                }
            }
        }
    }

    fun onRefreshClick() {
        // Shows Loading first, because loadData only sets Error or Data once the call finishes.
        _state.update { UiState.Loading(uiEvent = null) }
        loadData()
    }

    fun onLocationPermissionGranted() {
        // Only refreshes the stored location. Later searches read the new value.
        locationProvider.updateLocation()
    }

    fun onQueryChanged(text: String) {
        _state.update {
            // Requires the state to already be Data, because asData casts it.
            it.asData().copy(
                query = text,
            )
        }
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Debounce example: typing "a" and then "b" 100 ms apart cancels the "a" job during
            // its delay. Only "ab" is searched, 300 ms after the last keystroke.
            delay(debounceDelay)
            val result = repository.searchStore(query = text, location = locationProvider.location.value)
            // Unlike the initial load, a failure here keeps the current query and items and only
            // queues a toast.
            result.onFailure { e ->
                logger.e(TAG, "Search Store api call failed. Reason: $e")
                emitUiEvent(
                    Event.ShowErrorToast(
                        uiMessage = UiMessage(R.string.ssg_generic_try_again_error_message),
                    ),
                )
            }
            result.onSuccess { response ->
                _state.update {
                    // Only items are replaced. The query, title and placeholder are read from the
                    // state as it is when the response arrives.
                    it.asData().copy(
                        items = response.items,
                    )
                }
            }
        }
    }

    fun onItemClick(item: SearchStoreDTO.Item) {
        SpendAnalytics.storeSuggestedNameTappedEvent(analytics, item.merchantName)
        // The type is always "MERCHANT" here, and childId comes from the factory argument.
        emitUiEvent(
            Event.NavigateToCreateSpendControl(
                childId = childId,
                type = "MERCHANT",
                merchantName = item.merchantName,
            ),
        )
    }

    private fun UiState.asData(): UiState.Data = this as UiState.Data

    sealed interface UiState {
        val uiEvent: Event?

        data class Loading(override val uiEvent: Event?) : UiState

        data class Error(override val uiEvent: Event?) : UiState

        data class Data(
            val query: String,
            val title: String,
            val searchPlaceholder: String,
            val items: List<SearchStoreDTO.Item>,
            override val uiEvent: Event?,
        ) : UiState
    }

    sealed class Event : UiEvent() {
        data class NavigateToCreateSpendControl(
            val childId: String,
            val type: String,
            val merchantName: String,
        ) : Event()

        data class ShowErrorToast(val uiMessage: UiMessage) : Event()
    }

    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    private fun emitUiEvent(event: Event) {
        viewModelScope.launch {
            uiEventQueue.emitEvent(event)
        }
    }

    /**
     * The caller supplies childId at creation, and Dagger injects the remaining constructor
     * dependencies.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory {
        fun create(
            @Assisted("childId") childId: String,
        ): SearchStoreViewModel
    }
}
