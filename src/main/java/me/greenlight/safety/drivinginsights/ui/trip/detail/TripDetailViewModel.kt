/*
 * Runs a trip detail screen: each user action enters through dispatch, which changes one state
 * flow of view state and sends one-time navigation effects through a channel exposed as a flow.
 * Trip data comes from a Trip passed in saved state or, when only an id is given, from the trips
 * repository. In both cases onTripDetailsFetched looks up the owner's name and image, logs a page
 * view and fills the state with markers, route lines, date, duration and map bounds. Picking an
 * event marker switches to a focused state with a highlighted stretch cut from the first trip
 * line, and map clicks or back-to-overview restore the overview.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail

import android.location.Location
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.safety.core.analytics.roleViewed
import me.greenlight.safety.core.providers.ActiveUserImageProvider
import me.greenlight.safety.core.providers.FamilyUserProvider
import me.greenlight.safety.core.repository.SafetyFamilyRepository
import me.greenlight.safety.drivinginsights.R
import me.greenlight.safety.drivinginsights.domain.model.Coordinate
import me.greenlight.safety.drivinginsights.domain.model.Event
import me.greenlight.safety.drivinginsights.domain.model.EventType
import me.greenlight.safety.drivinginsights.domain.model.Trip
import me.greenlight.safety.drivinginsights.repository.TripsRepository
import me.greenlight.safety.drivinginsights.ui.common.MenuOptions
import me.greenlight.safety.drivinginsights.util.FamilyUserInfoProvider
import me.greenlight.safety.drivinginsights.util.buildInfoSheetDataList
import me.greenlight.safety.ui.bottomsheet.BottomSheetStatus
import me.greenlight.safety.ui.infoBottomSheet.InfoBottomSheetContent

/**
 * Navigation arguments are read from the SavedStateHandle once, at construction, and stay fixed
 * for the life of the view model.
 */
class TripDetailViewModel @Inject constructor(
    private val eventDataProvider: UnsafeEventsDataProvider,
    private val tripsRepository: TripsRepository,
    private val safetyFamilyRepository: SafetyFamilyRepository,
    private val familyUserInfoProvider: FamilyUserInfoProvider,
    private val familyUserProvider: FamilyUserProvider,
    private val identityProvider: IdentityProvider,
    private val activeUserImageProvider: ActiveUserImageProvider,
    private val tripDetailAnalytics: TripDetailAnalytics,
    private val resourceProvider: ResourceProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Every change goes through update with copy, so concurrent coroutines that each set a few
     * fields do not overwrite one another's fields.
     */
    private val mutableState = MutableStateFlow(TripDetailViewState())
    val state: StateFlow<TripDetailViewState> = mutableState

    /**
     * A default Channel has rendezvous capacity, and receiveAsFlow hands each effect to only one
     * collector, so an effect is consumed once and not replayed after a configuration change.
     */
    private val _sideEffects = Channel<TripDetailSideEffect>()
    val sideEffects: Flow<TripDetailSideEffect> = _sideEffects.receiveAsFlow()

    /**
     * When present, this wins over trip_id in dispatch, so no repository fetch happens.
     */
    private val trip: Trip? = savedStateHandle.get<Trip>("trip")

    private val tripId: String? = savedStateHandle.get<String>("trip_id")

    /**
     * Falls back to Int.MIN_VALUE when the argument is absent; the value is passed unchanged to
     * fetchTrip and hasViewingPermission.
     */
    private val userId: Int =
        savedStateHandle.get<Int>("user_id") ?: Int.MIN_VALUE

    /**
     * Used only as the referrer field of the page-view analytics event.
     */
    private val referrer: String = savedStateHandle.get<String>("referrer") ?: ""

    fun dispatch(action: TripDetailUserAction) {
        when (action) {
            is TripDetailUserAction.ViewScreen,
            TripDetailUserAction.RefreshClicked -> {
                // Both onTripDetailsFetched and loadTripDetails return Unit, which is non-null, so
                // the elvis chain moves on only when the argument itself is null. With a passed
                // Trip, a refresh re-applies the same object without fetching, and with neither
                // argument the state gets an error.
                trip?.let {
                    onTripDetailsFetched(trip)
                } ?: tripId?.let {
                    loadTripDetails(tripId)
                } ?: mutableState.update {
                    it.copy(isLoading = false, error = Throwable(ERROR_ARGUMENT_MISSING))
                }
            }
            is TripDetailUserAction.BackButtonPressed -> {
                viewModelScope.launch {
                    _sideEffects.send(TripDetailSideEffect.CloseTripDetail)
                }
            }
            is TripDetailUserAction.TimeLineItemClicked -> {
                // Analytics runs in its own coroutine so the selection change below is not held up
                // by the role lookup.
                viewModelScope.launch {
                    logCtaClicked(
                        safetyAction = action.event.type.analyticsName,
                        component = "trip_timeline",
                        trip = state.value.trip!!
                    )
                }
                // Tapping the timeline item that is already selected only collapses the bottom
                // sheet and keeps the selection. onMarkerSelected would instead toggle it off,
                // because the pin ids match.
                if (action.index == state.value.selectedMarkerIndex) {
                    mutableState.update {
                        it.copy(isLoading = false, bottomSheetStatus = BottomSheetStatus.COLLAPSED)
                    }
                } else {
                    onMarkerSelected(action.index, action.event)
                }
            }
            is TripDetailUserAction.UnsafeMarkerClicked -> {
                viewModelScope.launch {
                    logCtaClicked(
                        safetyAction = action.event.type.analyticsName,
                        component = "trip_route",
                        trip = state.value.trip!!
                    )
                }
                // A route marker tap always goes to onMarkerSelected, so tapping the selected pin
                // again clears the selection and returns to the overview.
                onMarkerSelected(
                    action.index,
                    action.event
                )
            }
            is TripDetailUserAction.CarouselPageChanged -> {
                // A selectedMarkerIndex of -1 means the overview, so carousel swipes there select
                // nothing. Swiping to the index already selected is also ignored, which avoids
                // toggling the marker off.
                if (state.value.selectedMarkerIndex < 0) return
                if (action.index != state.value.selectedMarkerIndex) {
                    viewModelScope.launch {
                        logCtaClicked(
                            safetyAction = action.event.type.analyticsName,
                            component = "carousel",
                            trip = state.value.trip!!
                        )
                    }
                    onMarkerSelected(
                        action.index,
                        action.event
                    )
                }
            }
            TripDetailUserAction.MapClicked -> {
                showOverviewScreen()
            }
            TripDetailUserAction.NavigateBackToOverview -> {
                showOverviewScreen()
            }
            TripDetailUserAction.ContactUsClicked -> {
                viewModelScope.launch {
                    // send suspends until a collector takes the side effect.
                    _sideEffects.send(TripDetailSideEffect.OpenDialerScreen)
                }
            }
            is TripDetailUserAction.VerifyPermission -> verifyUserPermissions()
            is TripDetailUserAction.MenuOptionClicked -> {
                // The bottom sheet status is set first, in the same coroutine, so the state is
                // updated before the side-effect send suspends.
                viewModelScope.launch {
                    mutableState.update { it.copy(isLoading = false, bottomSheetStatus = action.bottomSheetStatus) }
                    handleMenuOptionClicked(action.menuOptions)
                }
            }

            TripDetailUserAction.LogInfoSheetViewedEvent -> {
                tripDetailAnalytics.logLearnMoreFlyUpViewed("trip_details")
            }
        }
    }

    /**
     * Options not listed here fall through to Unit and do nothing.
     */
    private suspend fun handleMenuOptionClicked(menuOptions: MenuOptions) {
        when (menuOptions) {
            MenuOptions.SHARE_TRIP_DETAILS ->
                _sideEffects.send(TripDetailSideEffect.NavigateToShareTripDetail)
            MenuOptions.LEARN_MORE -> {
                val infoBottomSheetContent = InfoBottomSheetContent(
                    title = resourceProvider.getString(R.string.trip_detail),
                    description = resourceProvider.getString(R.string.trip_detail_bottom_sheet_description),
                    buttonText = resourceProvider.getString(R.string.got_it),
                    infoSheetDataList = buildInfoSheetDataList(resourceProvider),
                    disclaimer = resourceProvider.getString(R.string.disclaimer_text)
                )
                // The learn-more sheet content is built from string resources at click time and
                // passed inside the side effect rather than stored in state.
                _sideEffects.send(TripDetailSideEffect.NavigateToLearnMore(infoBottomSheetContent))
            }
            MenuOptions.REPORT_AN_ISSUE ->
                _sideEffects.send(TripDetailSideEffect.NavigateToReportAnIssue)
            else -> Unit
        }
    }

    /**
     * The permission check runs in a coroutine and its only result is a side effect: the screen is
     * shown or closed.
     */
    private fun verifyUserPermissions() {
        viewModelScope.launch {
            if (familyUserInfoProvider.hasViewingPermission(userId)) {
                _sideEffects.send(TripDetailSideEffect.ShowTripDetail)
            } else {
                _sideEffects.send(TripDetailSideEffect.CloseTripDetail)
            }
        }
    }

    /**
     * Keeps only RegularLine entries, dropping any highlighted selection line. It also resets
     * selectedMarkerIndex to -1, the value that the CarouselPageChanged guard treats as the
     * overview.
     */
    private fun showOverviewScreen() {
        mutableState.update {
            it.copy(
                isLoading = false,
                bottomSheetStatus = BottomSheetStatus.COLLAPSED,
                tripLines = it.tripLines.filterIsInstance<TripLine.RegularLine>(),
                selectedMarker = null,
                selectedMarkerIndex = -1,
                detailsState = DetailsState.OVERVIEW
            )
        }
    }

    /**
     * catch handles only upstream errors from fetchTrip and puts them into the state.
     * onTripDetailsFetched launches its own coroutine and returns at once, so collectLatest never
     * cancels that work when a new trip is emitted.
     */
    private fun loadTripDetails(tripId: String) {
        viewModelScope.launch {
            tripsRepository.fetchTrip(userId, tripId)
                .catch { error ->
                    mutableState.update {
                        it.copy(isLoading = false, error = error)
                    }
                }
                .collectLatest {
                    onTripDetailsFetched(it)
                }
        }
    }

    /**
     * Logging, then the name lookup, then the image lookup run one after another before the single
     * state update, so the trip appears in the state only after all three have finished.
     */
    private fun onTripDetailsFetched(trip: Trip) {
        viewModelScope.launch {
            logPageViewed(trip)
            val userName = getTripOwnerName(trip)
            val userAvatar = getTripOwnerImage(trip)
            mutableState.update {
                it.copy(
                    isLoading = false,
                    userName = userName,
                    userImage = userAvatar,
                    trip = trip,
                    unsafeEventMarkers = eventDataProvider.buildUnsafeEventMarkersList(trip),
                    tripLines = eventDataProvider.buildTripLinesList(trip),
                    tripSummaryDate = eventDataProvider.getParsedTime(
                        trip.startTime,
                        "MMMM d, yyyy"
                    ),
                    tripDuration = eventDataProvider.getTripDuration(
                        trip.startTime,
                        trip.endTime
                    ),
                    driveType = trip.driveType,
                    maxLatLngBounds = eventDataProvider.getLatLongBounds(trip),
                    startMarker = eventDataProvider.getStartMarker(trip),
                    endMarker = eventDataProvider.getEndMarker(trip),
                    detailsState = DetailsState.OVERVIEW
                )
            }
        }
    }

    /**
     * Returns empty text when the trip owner is not in the family list, and "self" when the
     * signed-in identity owns the trip. Otherwise it returns the role's roleViewed as text; a null
     * role gives the text "null".
     */
    private suspend fun getRoleViewed(trip: Trip): String {
        val identity = identityProvider.provideIdentity()
        val familyUser = familyUserProvider.invoke().firstOrNull { it.id == trip.userId }
        return when {
            familyUser == null -> ""
            identity.id == familyUser.id -> "self"
            else -> familyUser.role?.roleViewed.toString()
        }
    }

    /**
     * For the user's own trip, the identity's first name is used; for others, the family user is
     * looked up by id, giving empty text when none is found.
     */
    private suspend fun getTripOwnerName(trip: Trip): String {
        val identity = identityProvider.provideIdentity()
        return if (trip.userId == identity.id) {
            identity.firstName
        } else {
            familyUserProvider.getFamilyUserById(trip.userId)
                ?.firstName ?: ""
        }
    }

    /**
     * For the user's own trip, the image comes from the active user image provider. For others,
     * the Rx family member list is awaited and searched by id, giving empty text when there is no
     * match.
     */
    private suspend fun getTripOwnerImage(trip: Trip): String {
        val identity = identityProvider.provideIdentity()
        return if (trip.userId == identity.id) {
            activeUserImageProvider.getUserImage()
        } else {
            safetyFamilyRepository.getFamilyMembers().await()
                .firstOrNull { it.id == trip.userId }
                ?.imageUrl ?: ""
        }
    }

    private fun onMarkerSelected(index: Int, event: Event) {
        // The first trip line is taken as the base route for cutting segments; first() throws on
        // an empty list, so trip lines must already be loaded.
        val tearDrop = state.value.tripLines.first()
        val newEventMarker = eventDataProvider.getEventMarkerForEvent(event)
        mutableState.update {
            // Selecting the pin that is already selected clears the selection, which makes
            // repeated taps toggle it on and off.
            val selectedMarker = if (it.selectedMarker?.pinId == newEventMarker.pinId) null else {
                newEventMarker.copy(isSelected = true)
            }
            if (selectedMarker != null) {
                val segment = resolveEventRoute(tearDrop, selectedMarker).map { coordinate ->
                    LatLng(coordinate.lat, coordinate.long)
                }
                // Only speeding events get a real highlighted segment. Other types get an empty
                // SelectedLine, so the focused state still holds exactly two lines.
                val line = when (selectedMarker.event.type) {
                    EventType.MILD_SPEEDING -> TripLine.SelectedLine(segment)
                    EventType.HIGH_SPEEDING -> TripLine.SelectedHighSpeedLine(segment)
                    else -> TripLine.SelectedLine(emptyList())
                }
                it.copy(
                    isLoading = false,
                    detailsState = DetailsState.FOCUSED,
                    bottomSheetStatus = BottomSheetStatus.COLLAPSED,
                    tripLines = listOf(
                        tearDrop,
                        line
                    ),
                    selectedMarker = selectedMarker,
                    selectedMarkerIndex = index,
                )
            } else {
                // When the selection is cleared, the state returns to the overview with the base
                // line alone and the index reset to -1.
                it.copy(
                    isLoading = false,
                    detailsState = DetailsState.OVERVIEW,
                    bottomSheetStatus = BottomSheetStatus.COLLAPSED,
                    tripLines = listOf(tearDrop),
                    selectedMarker = null,
                    selectedMarkerIndex = -1,
                )
            }
        }
    }

    // Cuts the route between the points nearest to the event's start and end coordinates.
    private fun resolveEventRoute(
        route: TripLine,
        event: EventMarker
    ): List<Coordinate> {
        // Points become android.location.Location so that distanceTo can give the distance in
        // metres along the earth's surface.
        val locationRoute = route.points.map { latLng ->
            Location("").apply {
                latitude = latLng.latitude
                longitude = latLng.longitude
            }
        }
        val start = Location("").apply {
            latitude = event.startCoordinate.lat
            longitude = event.startCoordinate.long
        }
        val end = Location("").apply {
            latitude = event.endCoordinate.lat
            longitude = event.endCoordinate.long
        }
        // Starting at Float.MAX_VALUE makes the first point always win. Because the test is <=,
        // ties go to the later point: with distances 10, 5, 5 for points A, B, C, point C is
        // chosen.
        var startDist = Float.MAX_VALUE
        var startPoint: Location? = null
        var endDist = Float.MAX_VALUE
        var endPoint: Location? = null
        locationRoute.forEach {
            val dist = start.distanceTo(it)
            if (dist <= startDist) {
                startPoint = it
                startDist = dist
            }
            val edsDist = end.distanceTo(it)
            if (edsDist <= endDist) {
                endPoint = it
                endDist = edsDist
            }
        }
        // indexOf finds the first point equal to the nearest match, and subList's end is
        // exclusive. Example: nearest-to-start at index 2 and nearest-to-end at index 5 give
        // points 2, 3 and 4. orZero applies only when no point was chosen, which happens only for
        // an empty route.
        val newRouteTargetSection = route.points.subList(
            route.points.indexOf(LatLng(startPoint?.latitude.orZero(), startPoint?.longitude.orZero())),
            route.points.indexOf(LatLng(endPoint?.latitude.orZero(), endPoint?.longitude.orZero()))
        ).map { Coordinate(it.latitude, it.longitude) }

        return newRouteTargetSection
    }

    private fun Double?.orZero(): Double = this ?: 0.0

    /**
     * The first name here always comes from the family user lookup, not from the identity as in
     * getTripOwnerName. dvpStatus is the resolved string resource of the drive type.
     */
    private suspend fun logPageViewed(trip: Trip) {
        tripDetailAnalytics.logPageViewedEvent(
            roleViewed = getRoleViewed(trip),
            referrer = referrer,
            tripScore = trip.score.toString(),
            dvpStatus = resourceProvider.getString(trip.driveType.stringRes),
            userId = trip.userId,
            userFirstName = familyUserProvider.getFamilyUserById(trip.userId)?.firstName ?: ""
        )
    }

    /**
     * The trip is used only to work out the viewer's role.
     */
    private suspend fun logCtaClicked(safetyAction: String, component: String, trip: Trip) {
        tripDetailAnalytics.logCtaClickedEvent(
            roleViewed = getRoleViewed(trip),
            safetyAction = safetyAction,
            component = component
        )
    }

    companion object {
        /**
         * Used as the message of the Throwable placed in the state when neither trip nor trip_id
         * is supplied.
         */
        private const val ERROR_ARGUMENT_MISSING = "Trip and TripId arguments cannot be null"
    }
}
