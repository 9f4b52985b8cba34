/*
 * Keeps each user's saved trip filters for the filter list screen and toggles them when tapped. A
 * ViewScreen action loads the saved filters for a user id and publishes them through state. A
 * filter tap flips that filter's selection, writes the whole list back to preferences, republishes
 * state, then emits a SelectFilters side effect with the saved list and whether there are trips.
 * Tapping a filter that was not selected also logs two analytics events. A null user id stands for
 * the family view throughout, and its trip check uses the active user's children.
 */
package me.greenlight.safety.drivinginsights.ui.common.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.identity.Role
import me.greenlight.safety.core.analytics.HubAnalytics
import me.greenlight.safety.core.analytics.SafetyHubAnalyticsData
import me.greenlight.safety.core.analytics.trackingValue
import me.greenlight.safety.core.preferences.SafetySharedPreferences
import me.greenlight.safety.drivinginsights.DrivingInsightsSharedPreferences
import me.greenlight.safety.drivinginsights.ext.asUserRole
import me.greenlight.safety.drivinginsights.ext.getTabValue
import me.greenlight.safety.drivinginsights.repository.TripsRepository
import me.greenlight.safety.drivinginsights.ui.common.getLocationName

class FilterListViewModel @Inject constructor(
    private val drivingInsightsSharedPreferences: DrivingInsightsSharedPreferences,
    private val safetySharedPreferences: SafetySharedPreferences,
    private val tripsRepository: TripsRepository,
    private val analytics: FilterListAnalytics,
    private val identityProvider: IdentityProvider,
    private val hubAnalytics: HubAnalytics,
) : ViewModel() {

    /**
     * Only this class writes the state; the screen reads it through the read-only view below.
     */
    private val mutableState = MutableStateFlow(FilterListViewState())
    val state: StateFlow<FilterListViewState> = mutableState.asStateFlow()

    /**
     * Side effects go through a Channel rather than the state, so each one is handed to a single
     * collector once instead of being replayed; send suspends until a collector takes it.
     */
    private val mutableSideEffects = Channel<FilterListSideEffect>()
    val sideEffects: Flow<FilterListSideEffect> = mutableSideEffects.receiveAsFlow()

    fun dispatch(action: FilterListUserAction) {
        when (action) {
            is FilterListUserAction.ViewScreen -> {
                updateListOfFilters(action.userId)
            }
            is FilterListUserAction.OnFilterItemSelected -> {
                // The logging calls read the filter as it was passed in, before the toggle, so
                // NOT_SELECTED there means this tap is turning the filter on.
                onFilterItemSelected(action.userId, action.filter)
                logFilterAnalytics(action.filter, action.userId)
                logFilterTapAnalytics(action.userId, action.filter.currentSelectionState)
            }
        }
    }

    private fun logFilterAnalytics(tripFilter: TripFilter, userId: Int?) {
        if (tripFilter.currentSelectionState == FilterSelectedState.NOT_SELECTED) {
            // The filter name is sent lowercased, so "Unsafe" is sent as "unsafe".
            analytics.logTripFilterCtaTapped(
                tripFilter.name.lowercase(),
                userId.getTabValue(identityProvider)
            )
        }
    }

    private fun logFilterTapAnalytics(userId: Int?, currentSelectionState: FilterSelectedState) {
        // log appropriate tap analytics only if filter is previously not selected
        if (currentSelectionState == FilterSelectedState.NOT_SELECTED) {
            hubAnalytics.logTapEvent(
                SafetyHubAnalyticsData(
                    viewedUserId = userId?.toString(),
                    eventId = UUID.randomUUID().toString(),
                    safetySessionId = safetySharedPreferences.getSafetySessionId(),
                    location = userId.getLocationName(identityProvider = identityProvider),
                    actionName = getActionName(userId),
                    timestamp = (System.currentTimeMillis() / 1000).toString(),
                    cardType = "trip",
                )
            )
        }
    }

    private fun getActionName(profileId: Int?): String {
        // A null id gives the family action, the signed-in user's own id gives a role-based name
        // (parent and approver get their tracking value, every other role gets
        // "child_filter_tap"), and any other id is a child's tab.
        return when (profileId) {
            null -> {
                "family_trip_filter_tap"
            }
            identityProvider.provideIdentity().id -> {
                when (val role = identityProvider.provideIdentity().role) {
                    Role.PARENT, Role.APPROVER -> {
                        "${role.asUserRole().trackingValue}_trip_filter_tap"
                    }
                    else -> "child_filter_tap"
                }
            }
            else -> {
                "child_tab_filter_tap"
            }
        }
    }

    private fun onFilterItemSelected(userId: Int?, filter: TripFilter) {
        // Flips the selection: SELECTED becomes NOT_SELECTED and anything else becomes SELECTED.
        val newSelectedState = if (filter.currentSelectionState == FilterSelectedState.SELECTED) {
            FilterSelectedState.NOT_SELECTED
        } else {
            FilterSelectedState.SELECTED
        }
        val filters = drivingInsightsSharedPreferences.getFiltersForUser(userId).toMutableList()
        // Every stored entry with the same filter type is replaced by the tapped filter carrying
        // the new state. If no entry matches, the list is saved back unchanged.
        filters.forEachIndexed { index, it ->
            if (it.filterType == filter.filterType) {
                filters[index] = filter.copy(currentSelectionState = newSelectedState)
            }
        }

        drivingInsightsSharedPreferences.setFiltersForUser(userId, filters)
        updateListOfFilters(userId)

        // The side effect carries the full saved list, not the role-pruned list shown in state,
        // and is sent again whenever hasTrips emits a new value.
        viewModelScope.launch {
            tripsRepository.hasTrips(ids = userId?.let { listOf(it) } ?: getIdsForKids())
                .collectLatest {
                    mutableSideEffects.send(
                        FilterListSideEffect.SelectFilters(
                            filters = filters,
                            doesUserHaveTrips = it
                        )
                    )
                }
        }
    }

    /**
     * Returns an empty list when there is no active user or it has no children.
     */
    private fun getIdsForKids(): List<Int> {
        return drivingInsightsSharedPreferences.getActiveUser()?.children?.map { it.id }
            ?: emptyList()
    }

    /**
     * When one role filter is selected, the other one is hidden from the list, so DRIVER selected
     * drops PASSENGER. The loop walks the list as first loaded, so if both are stored as selected,
     * both are dropped.
     */
    private fun updateListOfFilters(userId: Int?) {
        var filteredList = drivingInsightsSharedPreferences.getFiltersForUser(userId)
        filteredList.forEach { tripFilter ->
            val filterType = tripFilter.filterType
            if (filterType == TripFilterType.ROLE_DRIVER_TRIPS &&
                tripFilter.currentSelectionState == FilterSelectedState.SELECTED
            ) {
                filteredList =
                    filteredList.filterNot { it.filterType == TripFilterType.ROLE_PASSENGER_TRIPS }
            } else if (filterType == TripFilterType.ROLE_PASSENGER_TRIPS &&
                tripFilter.currentSelectionState == FilterSelectedState.SELECTED
            ) {
                filteredList =
                    filteredList.filterNot { it.filterType == TripFilterType.ROLE_DRIVER_TRIPS }
            }
        }
        // Only the displayed list is pruned; the filters in preferences keep every entry.
        mutableState.update {
            it.copy(filters = filteredList)
        }
    }
}
