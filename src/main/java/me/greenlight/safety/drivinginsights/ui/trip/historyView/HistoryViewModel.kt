/*
 * Turns screen actions into a paged trip-history stream and one-shot toast events. Each load or
 * filter change emits a LoadArgs value into a replaying shared flow. tripHistoryPagingFlow skips
 * repeated values and switches to a new repository paging query, either for one user or for every
 * cached kid id. A ViewScreen action with no user first fetches the family's trips once on the IO
 * dispatcher before emitting. A role-change action sends a toast through the side-effect channel
 * only when a driver or passenger filter is selected.
 */
package me.greenlight.safety.drivinginsights.ui.trip.historyView

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.safety.core.coroutines.CoroutineDispatcherProvider
import me.greenlight.safety.drivinginsights.DrivingInsightsSharedPreferences
import me.greenlight.safety.drivinginsights.R
import me.greenlight.safety.drivinginsights.domain.model.Trip
import me.greenlight.safety.drivinginsights.repository.TripsRepository
import me.greenlight.safety.drivinginsights.ui.common.filter.FilterSelectedState
import me.greenlight.safety.drivinginsights.ui.common.filter.TripFilter
import me.greenlight.safety.drivinginsights.ui.common.filter.TripFilterType

@HiltViewModel
class HistoryViewModel @Inject constructor(
    private val tripsRepository: TripsRepository,
    private val drivingInsightsSharedPreferences: DrivingInsightsSharedPreferences,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val resourceProvider: ResourceProvider
) : ViewModel() {

    /**
     * A rendezvous channel: send suspends until the screen collects, and receiveAsFlow delivers
     * each effect to a single collector, so a toast is consumed once.
     */
    private val mutableSideEffect: Channel<HistorySideEffect> = Channel()
    val sideEffects = mutableSideEffect.receiveAsFlow()

    /**
     * Guards the one-time family fetch in loadTrips. It is set only after that fetch returns, so
     * if the fetch throws, the next ViewScreen with no user tries again.
     */
    private var tripsLoadedForFamily = false

    // Replays the last load arguments to every new collector
    private val loadTripsFlow: MutableSharedFlow<LoadArgs> = MutableSharedFlow(replay = 1)

    @ExperimentalCoroutinesApi
    @FlowPreview
    val tripHistoryPagingFlow: Flow<PagingData<Trip>> =
        loadTripsFlow.distinctUntilChanged().flatMapLatest { (userId, filters, requestFromNetwork) ->
            val idsToMatchTrips =
                if (userId != null) {
                    listOf(userId)
                } else {
                    // No user selected: match the trips of all kids in the family
                    getIdsForKids()
                }
            tripsRepository.getPaginatedTrips(idsToMatchTrips, filters, requestFromNetwork)
        }
            .cachedIn(viewModelScope)

    /**
     * Holds kid ids from the active user after the first lookup that finds any.
     */
    private val familyKidsIds = mutableListOf<Int>()

    private fun getIdsForKids(): List<Int> {
        // An empty cache can mean either not loaded yet or no kids found, so a family without kids
        // reads preferences again on every call.
        if (familyKidsIds.isNotEmpty()) {
            return familyKidsIds
        }

        val idsForKids = drivingInsightsSharedPreferences.getActiveUser()?.children?.mapNotNull { it.id }
        // With no active user or no children list, there are no ids to match and nothing is
        // cached.
        if (idsForKids == null) {
            return emptyList()
        }

        if (familyKidsIds.isEmpty()) {
            familyKidsIds.addAll(idsForKids)
        }

        return idsForKids
    }

    fun dispatch(action: HistoryViewUserAction) {
        when (action) {
            is HistoryViewUserAction.ViewScreen -> loadTrips(action)
            is HistoryViewUserAction.OnHistoryFiltersChanged -> filterTrips(action)
            is HistoryViewUserAction.OnDvPRoleChanged -> onDvPRoleChanged(action)
        }
    }

    private fun loadTrips(action: HistoryViewUserAction.ViewScreen) {
        // When the feed is hidden nothing is emitted, so the paging flow keeps its last arguments.
        if (!action.showFeed) return

        viewModelScope.launch {
            if (action.userId == null && !tripsLoadedForFamily) {
                withContext(dispatcherProvider.io()) {
                    // Fetch the family members' trips once
                    tripsRepository.fetchTripsForFamilyMembers(getIdsForKids())
                    tripsLoadedForFamily = true
                }
            }
            val filters = drivingInsightsSharedPreferences.getFiltersForUser(action.userId)
            // Screen views pass true for requestFromNetwork, while filter changes at filterTrips
            // pass false.
            loadTripsFlow.emit(LoadArgs(action.userId, filters, true))
        }
    }

    /**
     * True if any driver or passenger role filter is SELECTED; other filter types are ignored.
     */
    private fun isRoleSelected(filters: List<TripFilter>) =
        filters.any { filter ->
            (filter.filterType == TripFilterType.ROLE_DRIVER_TRIPS || filter.filterType == TripFilterType.ROLE_PASSENGER_TRIPS)
                    && filter.currentSelectionState == FilterSelectedState.SELECTED
        }

    private fun onDvPRoleChanged(action: HistoryViewUserAction.OnDvPRoleChanged) {
        val filters = drivingInsightsSharedPreferences.getFiltersForUser(action.userId)
        val selectedRole = isRoleSelected(filters)

        if (selectedRole) {
            val role = resourceProvider.getString(action.driveType.stringRes)
            // The role name taken from driveType fills the placeholder in the formatted message.
            val message = resourceProvider.getString(R.string.trip_role_changed_to, role)
            viewModelScope.launch {
                mutableSideEffect.send(HistorySideEffect.ShowSuccessToast(message))
            }
        }
    }

    private fun filterTrips(action: HistoryViewUserAction.OnHistoryFiltersChanged) {
        viewModelScope.launch {
            loadTripsFlow.emit(LoadArgs(action.userId, action.filters, false))
        }
    }

    private data class LoadArgs(val userId: Int?, val filters: List<TripFilter>, val requestFromNetwork: Boolean)
}
