/*
 * Runs the driving report screen for one user. A ViewScreen action starts a trips refresh, streams
 * that user's trips and weekly summary from the repository, resolves the report title and logs a
 * page view, each in its own coroutine on viewModelScope. Results are merged into one
 * DrivingReportViewState in a MutableStateFlow that the UI reads through state. One-off events
 * such as navigation, dial pad, toasts and closing the screen go through a Channel exposed as
 * sideEffects. Errors from either repository stream go to handleNetworkError, which shows a toast
 * or the full error state depending on whether the user has any trips.
 */
package me.greenlight.safety.drivinginsights.ui.drivingreport

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

import me.greenlight.common.extensions.capitalizeFirst
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.User
import me.greenlight.platform.foundation.identity.Identity
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.safety.core.analytics.SafetyHubReferrer
import me.greenlight.safety.core.providers.FamilyUserProvider
import me.greenlight.safety.drivinginsights.R
import me.greenlight.safety.drivinginsights.data.model.SummaryResponse
import me.greenlight.safety.drivinginsights.domain.model.Trip
import me.greenlight.safety.drivinginsights.ext.himHerThem
import me.greenlight.safety.drivinginsights.ext.toRoleOrDefault
import me.greenlight.safety.drivinginsights.repository.TripsRepository
import me.greenlight.safety.drivinginsights.ui.common.carousel.CarouselAnalytics
import me.greenlight.safety.drivinginsights.ui.trip.TripType
import me.greenlight.safety.drivinginsights.ui.trip.detail.UnsafeEventsDataProvider
import me.greenlight.safety.drivinginsights.ui.trip.history.DateHelper
import me.greenlight.safety.drivinginsights.update.UpdateTripsUseCase
import me.greenlight.safety.drivinginsights.util.buildInfoSheetDataList
import me.greenlight.safety.drivinginsights.util.FamilyUserInfoProvider
import me.greenlight.safety.ui.infoBottomSheet.InfoBottomSheetContent

import org.threeten.bp.OffsetDateTime

/**
 * savedStateHandle is a plain constructor parameter, not a property, so it is read only here for
 * referrer and user_id.
 */
class DrivingReportViewModel @Inject constructor(
    private val tripsRepository: TripsRepository,
    private val identityProvider: IdentityProvider,
    private val familyUserProvider: FamilyUserProvider,
    savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider,
    private val dateHelper: DateHelper,
    private val userNameResolver: UserNameResolver,
    private val eventDataProvider: UnsafeEventsDataProvider,
    private val familyUserInfoProvider: FamilyUserInfoProvider,
    private val carouselAnalytics: CarouselAnalytics,
    private val drivingReportsDashboardAnalytics: DrivingReportsDashboardAnalytics,
    private val updateTripsUseCase: UpdateTripsUseCase
) : ViewModel() {

    /**
     * Every handler changes this through update, which applies each copy atomically, so coroutines
     * that finish together do not overwrite each other's fields.
     */
    private val mutableState: MutableStateFlow<DrivingReportViewState> = MutableStateFlow(
        DrivingReportViewState(),
    )
    /**
     * An upcast of the same flow, so the UI gets the read-only type without a separate copy.
     */
    val state: StateFlow<DrivingReportViewState> = mutableState

    /**
     * This channel uses the default capacity, so send suspends until the UI collects. trySend
     * returns at once and does not deliver the event if no collector is waiting. receiveAsFlow
     * hands each event to only one collector.
     */
    private val _sideEffects = Channel<DrivingReportSideEffect>()
    val sideEffects = _sideEffects.receiveAsFlow()

    /**
     * This is null when no referrer was passed and is used only for the page-view analytics call.
     */
    private val referrer = savedStateHandle.get<SafetyHubReferrer>("referrer")
    private val userId: Int

    init {
        // A missing or zero user id falls back to the signed-in user
        userId = savedStateHandle.get<Int>("user_id")?.takeIf { it != 0 }
            ?: identityProvider.provideIdentity().id
    }

    /**
     * The when covers every DrivingReportUserAction, so adding a new action type means adding a
     * branch here.
     */
    fun dispatch(action: DrivingReportUserAction) {
        when (action) {
            is DrivingReportUserAction.ViewScreen -> {
                // These calls each start their own work, so their results can arrive in any order.
                // Only fetchTrips changes state before it launches.
                refreshTrips()
                fetchTrips(userId)
                fetchSummary(userId)
                updateReportTitleName()
                // The page view is logged in a separate coroutine, so it does not wait on the data
                // loads.
                viewModelScope.launch {
                    drivingReportsDashboardAnalytics.pageViewed(
                        referrer,
                        familyUserInfoProvider.getRoleViewed(
                            userId,
                        ),
                    )
                }
            }

            is DrivingReportUserAction.ViewAllRecentEvents -> {
                // Both view-all actions send the same referrer and differ only in the trip type
                // passed to trip history.
                viewModelScope.launch {
                    _sideEffects.send(
                        DrivingReportSideEffect.NavigateToTripHistory(
                            tripType = TripType.RECENT_TRIPS,
                            referrer = SafetyHubReferrer.DRIVING_REPORTS_MAIN,
                        ),
                    )
                }
            }

            is DrivingReportUserAction.ViewAllUnsafeEvents -> {
                viewModelScope.launch {
                    _sideEffects.send(
                        DrivingReportSideEffect.NavigateToTripHistory(
                            tripType = TripType.UNSAFE_TRIPS,
                            referrer = SafetyHubReferrer.DRIVING_REPORTS_MAIN,
                        ),
                    )
                }
            }

            is DrivingReportUserAction.LastUpdatedInfoClicked -> {
                showLastUpdatedInfo()
            }

            is DrivingReportUserAction.UnsafeTripsInfoClicked -> {
                showUnsafeTripsInfo()
            }

            is DrivingReportUserAction.OnInfoBottomSheetDismissed -> {
                // Setting infoSheetState to null hides whichever sheet is open, the last-updated
                // one or the unsafe-trips one.
                mutableState.update { it.copy(infoSheetState = null) }
            }

            is DrivingReportUserAction.OnClickContact -> {
                showDialPad()
            }

            is DrivingReportUserAction.VerifyUserPermission -> {
                verifyUserPermissions()
            }

            is DrivingReportUserAction.CarouselItemSwiped -> {
                // The same swipe value is logged whichever carousel item was swiped.
                carouselAnalytics.logSwipeAction(swipeValue = "unsafe_trips")
            }
        }
    }

    private fun refreshTrips() {
        viewModelScope.launch {
            updateTripsUseCase()
        }
    }

    private fun verifyUserPermissions() {
        viewModelScope.launch {
            // The permission result picks between two side effects: the UI either shows the
            // reports or closes the screen.
            if (familyUserInfoProvider.hasViewingPermission(userId = userId)) {
                _sideEffects.send(DrivingReportSideEffect.ShowDrivingReports)
            } else {
                _sideEffects.send(DrivingReportSideEffect.CloseDrivingReports)
            }
        }
    }

    private fun showDialPad(): Job {
        return viewModelScope.launch {
            // The number comes from string resources, so it changes with the resource, not with
            // code.
            val locationSvHelpNumber =
                resourceProvider.getString(R.string.connectivity_error_help_number)
            _sideEffects.trySend(DrivingReportSideEffect.ShowDialPad(locationSvHelpNumber))
        }
    }

    private fun showLastUpdatedInfo(): Job {
        return viewModelScope.launch {
            // The last-updated sheet carries only a flag and no content. The UI builds its own
            // text for it.
            mutableState.update { it.copy(infoSheetState = InfoSheetState(showLastUpdatedInfoSheet = true)) }
        }
    }

    private fun showUnsafeTripsInfo(): Job {
        return viewModelScope.launch {
            val unsafeTripsInfoContent = InfoBottomSheetContent(
                title = resourceProvider.getString(R.string.dr_unsafe_trips_info_title),
                description = resourceProvider.getString(R.string.dr_unsafe_trips_info_description),
                buttonText = resourceProvider.getString(R.string.dr_unsafe_trips_info_button),
                infoSheetDataList = buildInfoSheetDataList(resourceProvider),
            )
            // The unsafe-trips sheet carries full content built from resources and passes false
            // for its second argument.
            mutableState.update { it.copy(infoSheetState = InfoSheetState(unsafeTripsInfoContent, false)) }
        }
    }

    private fun fetchTrips(userId: Int) {
        // Loading is set before launching so the UI shows progress at once. Resetting showError
        // clears the error from any earlier attempt.
        mutableState.update { it.copy(loading = true, showError = false) }
        viewModelScope.launch {
            // catch handles only errors thrown by the repository flow. After catch runs, the flow
            // ends and no later trip lists are collected.
            tripsRepository.findAll(userId)
                .catch { handleNetworkError(userId) }
                .collectLatest { handleTrips(it, userId) }
        }
    }

    private fun fetchSummary(userId: Int): Job {
        return viewModelScope.launch {
            // The summary interval is fixed to "weekly". A failure here also goes through
            // handleNetworkError, so it can set showError when the user has no trips.
            tripsRepository.getSummary(userId = userId, interval = "weekly")
                .catch { handleNetworkError(userId) }
                .collectLatest { handleDrivingSummary(it) }
        }
    }

    private fun updateReportTitleName(): Job {
        return viewModelScope.launch {
            // The resolved name is capitalized with capitalizeFirst and inserted into the title
            // string resource.
            val userName = userNameResolver.resolveReportName(userId)
            val reportTitle = resourceProvider.getString(
                R.string.driving_report_widget_title,
                userName.capitalizeFirst(),
            )
            mutableState.update { it.copy(reportTitle = reportTitle) }
        }
    }

    private fun handleDrivingSummary(
        tripSummary: SummaryResponse,
    ): Job = viewModelScope.launch {
        try {
            // lastUpdated is parsed as an OffsetDateTime. A value that is not in that format
            // throws, and the catch below swallows the exception.
            val updateDate = dateHelper.formatToReportDate(tripSummary.lastUpdated)
            val dayOfWeek = dateHelper.dayOfWeek(OffsetDateTime.parse(tripSummary.lastUpdated))
            // This joins the capitalized weekday, the literal " at " and the formatted report date
            // into one string.
            val day = dayOfWeek.capitalizeFirst().plus(" at ").plus(updateDate)

            val lastUpdatedText =
                resourceProvider.getString(R.string.driving_report_widget_last_updated, day)
            val totalTripCount = tripSummary.totalTrips.zeroIfEmpty()
            val unsafeTripCount = tripSummary.unsafeTrips.zeroIfEmpty()
            val unsafeActionCount = tripSummary.unsafeActions.zeroIfEmpty()
            // A missing driver flag counts as a driver.
            val isDriver = tripSummary.driver ?: true

            mutableState.update {
                it.copy(
                    lastUpdated = lastUpdatedText,
                    totalTrips = totalTripCount,
                    unsafeTripsAmount = unsafeTripCount,
                    unsafeActions = unsafeActionCount,
                    isDriver = isDriver,
                )
            }
        } catch (exception: Exception) {
            // A summary that cannot be parsed leaves the state unchanged
        }
    }

    private fun handleTrips(trips: List<Trip>, userId: Int): Job = viewModelScope.launch {
        try {
            val identity = identityProvider.provideIdentity()
            // A missing family user throws here, and the catch below clears loading and shows
            // the error state.
            val familyUser = familyUserProvider.getFamilyUserById(userId)
                ?: error("Couldn't find user with id $userId")

            // Newest first by lastUpdateTime, falling back to startTime. For example, five trips
            // give the three most recent, and showViewAllForRecentTrips becomes true.
            val recentTrips = trips.sortedByDescending { trip ->
                trip.lastUpdateTime ?: trip.startTime
            }.take(RECENT_TRIPS_COUNT_THRESHOLD).map {
                tripToDto(
                    trip = it,
                    identity = identity,
                    familyUser = familyUser,
                )
            }

            // The repository decides which trips are unsafe. These use the same newest-first order
            // as recent trips but are capped at the literal 5, not at
            // RECENT_TRIPS_COUNT_THRESHOLD.
            val unsafeTrips = tripsRepository.getUnsafeTrips(trips)
                .sortedByDescending { trip -> trip.lastUpdateTime ?: trip.startTime }
                .take(5)
                .map { tripToDto(it, identity, familyUser) }

            mutableState.update {
                // Each caption id is -1 whenever its list is non-empty. showViewAllForRecentTrips
                // counts the full input list, not the trimmed recentTrips.
                it.copy(
                    loading = false,
                    recentTrips = recentTrips,
                    unsafeTrips = unsafeTrips,
                    showUnsafeEventsEmptyState = unsafeTrips.isEmpty(),
                    showRecentEventsEmptyState = recentTrips.isEmpty(),
                    showViewAllForRecentTrips = trips.size > RECENT_TRIPS_COUNT_THRESHOLD,
                    unsafeEventEmptyStateCaptionId = if (unsafeTrips.isEmpty()) R.string.no_unsafe_trips_desc else -1,
                    recentEventEmptyStateCaptionId = if (recentTrips.isEmpty()) R.string.no_recent_trips_desc else -1,
                )
            }
        } catch (exception: Exception) {
            // Failures while building the trip lists clear loading and show the error state
            mutableState.update { it.copy(loading = false, showError = true) }
        }
    }

    /**
     * hasTrips is asked only about this screen's user. Each value it emits updates the state
     * again.
     */
    private fun handleNetworkError(userId: Int): Job {
        return viewModelScope.launch {
            tripsRepository.hasTrips(listOf(userId)).collectLatest { hasTrips ->
                if (hasTrips) {
                    // If the user already has trips, the error screen stays hidden and only a
                    // toast reports the failure. If the user has no trips, the full error state is
                    // shown instead.
                    mutableState.update { it.copy(loading = false, showError = false) }
                    val message: String =
                        resourceProvider.getString(R.string.di_title_driving_error_toast)
                    _sideEffects.trySend(DrivingReportSideEffect.ShowNetworkErrorToast(message))
                } else {
                    mutableState.update { it.copy(loading = false, showError = true) }
                }
            }
        }
    }

    /**
     * isSelfView compares the signed-in id with the screen's userId field, not with the trip.
     * identityRole goes through toRoleOrDefault with Role.PARENT, and a family user with no role
     * also gets Role.PARENT. isProcessed and isCompung are always false, and heading, driverName
     * and eventType are always null.
     */
    private fun tripToDto(
        trip: Trip,
        identity: Identity,
        familyUser: User,
    ): TripDto = TripDto(
        trip = trip,
        isProcessed = false,
        isCompung = false,
        identityRole = identity.role.toString().toRoleOrDefault(Role.PARENT),
        isSelfView = identity.id == userId,
        role = familyUser.role ?: Role.PARENT,
        heading = null,
        driverName = null,
        pronoun = familyUser.himHerThem(),
        eventType = null,
        tripLines = if (trip.route.isNotEmpty()) eventDataProvider.buildTripLinesList(trip) else emptyList(),
        latLngBounds = if (trip.route.isNotEmpty()) eventDataProvider.getLatLongBounds(trip) else null,
        startMarker = if (trip.route.isNotEmpty()) eventDataProvider.getStartMarker(trip) else null,
        endMarker = if (trip.route.isNotEmpty()) eventDataProvider.getEndMarker(trip) else null,
    )

    /**
     * null and "" become "0", and any other string passes through unchanged. For example, "12"
     * stays "12" and " " stays " ".
     */
    private fun String?.zeroIfEmpty(): String = if (isNullOrEmpty()) "0" else this

    companion object {
        /**
         * Number of recent trips shown; more trips than this sets showViewAllForRecentTrips.
         */
        private const val RECENT_TRIPS_COUNT_THRESHOLD = 3
    }
}
