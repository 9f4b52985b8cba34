/*
 * Backs the trip history screen for one family member, which shows either all recent trips or only
 * unsafe ones. The member id, trip type and referrer come from saved state. Dispatching ViewScreen
 * looks up that member and emits LoadArgs. Those args start the paged repository query, whose
 * trips become cards with a day header before each new day. The same action also fills the title,
 * subtitle and referrer in the state, and logs a page view. Dial-pad and permission results go to
 * the UI as one-off side effects through a channel.
 */
package me.greenlight.safety.drivinginsights.ui.trip.history

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map

import androidx.annotation.VisibleForTesting

import javax.inject.Inject

import kotlin.random.Random

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.user.User
import me.greenlight.platform.foundation.identity.Identity
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.identity.Role
import me.greenlight.safety.core.analytics.SafetyHubReferrer
import me.greenlight.safety.core.providers.FamilyUserProvider
import me.greenlight.safety.drivinginsights.R
import me.greenlight.safety.drivinginsights.domain.model.Trip
import me.greenlight.safety.drivinginsights.repository.TripsRepository
import me.greenlight.safety.drivinginsights.ui.common.filter.FilterSelectedState
import me.greenlight.safety.drivinginsights.ui.common.filter.TripFilter
import me.greenlight.safety.drivinginsights.ui.common.filter.TripFilterType
import me.greenlight.safety.drivinginsights.ui.trip.TripType
import me.greenlight.safety.drivinginsights.ui.trip.detail.UnsafeEventsDataProvider
import me.greenlight.safety.drivinginsights.ui.tripcard.DateHeader
import me.greenlight.safety.drivinginsights.ui.tripcard.TripCardViewState
import me.greenlight.safety.drivinginsights.ui.tripcard.TripHistoryItem
import me.greenlight.safety.drivinginsights.util.FamilyUserInfoProvider

import org.threeten.bp.OffsetDateTime

internal class TripHistoryViewModel @Inject constructor(
    private val tripsRepository: TripsRepository,
    private val identityProvider: IdentityProvider,
    private val familyUserProvider: FamilyUserProvider,
    private val resourceProvider: ResourceProvider,
    private val eventDataProvider: UnsafeEventsDataProvider,
    private val familyUserInfoProvider: FamilyUserInfoProvider,
    private val tripHistoryAnalytics: TripHistoryAnalytics,
    private val dateHelper: DateHelper,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val mutableState = MutableStateFlow(TripHistoryUiState())
    val state: StateFlow<TripHistoryUiState> = mutableState

    /**
     * With the default rendezvous capacity, each send suspends until the UI takes the effect, and
     * receiveAsFlow hands each effect to only one collector.
     */
    private val mutableSideEffect = Channel<TripHistorySideEffect>()
    val sideEffects: Flow<TripHistorySideEffect> = mutableSideEffect.receiveAsFlow()

    /**
     * A missing or zero user_id falls back to the signed-in identity, so an argument of 0 behaves
     * like opening your own history.
     */
    private val userId: Int = savedStateHandle.get<Int?>("user_id")
        .takeUnless { it == 0 }
        ?: identityProvider.provideIdentity().id

    private val tripType: TripType =
        savedStateHandle.get<TripType>("trip_type") ?: TripType.RECENT_TRIPS
    private val referrer: SafetyHubReferrer? = savedStateHandle["referrer"]

    /**
     * This has no replay, so LoadArgs emitted while nothing is collecting paging are dropped and
     * the list never loads.
     */
    private val loadArgsFlow = MutableSharedFlow<LoadArgs>()
    /**
     * distinctUntilChanged compares LoadArgs by data-class equality, so a repeated ViewScreen with
     * the same owner and viewer does not restart paging. flatMapLatest cancels the previous query
     * whenever new args arrive.
     */
    val paging: Flow<PagingData<TripHistoryItem>> = loadArgsFlow
        .distinctUntilChanged()
        .flatMapLatest { loadArgs ->
            val filters = if (loadArgs.tripType == TripType.UNSAFE_TRIPS) {
                // Only the unsafe view filters. Recent trips ask the repository with an empty
                // filter list.
                listOf(TripFilter("Unsafe", TripFilterType.UNSAFE_TRIPS, FilterSelectedState.SELECTED))
            } else {
                emptyList()
            }
            // The query uses the userId field rather than loadArgs.userId, but both come from that
            // field in dispatch.
            tripsRepository.getPaginatedTrips(listOf(userId), filters, true)
                .asData(loadArgs)
        }
        .map { data ->
            data.pagingData
                .map { trip ->
                    tripPreviewViewState(trip, data.loadArgs.tripOwner, data.loadArgs.viewer)
                }
                .insertSeparators { before, after ->
                    attachDateHeader(after = after, before = before)
                }
        }
        .cachedIn(viewModelScope)

    @ExcludeFromGeneratedCoverageReport("Simple date converter")
    private fun attachDateHeader(after: TripCardViewState?, before: TripCardViewState?): DateHeader? {
        // insertSeparators passes a null after at the end of the list, so no header follows the
        // last card.
        after ?: return null
        // startTime must parse as an ISO offset date-time. OffsetDateTime.parse throws on any
        // other text.
        val beforeDayOfWeek = before?.trip?.startTime?.let {
            dateHelper.dayOfWeek(OffsetDateTime.parse(it), false)
        }
        val afterDayOfWeek = after.trip?.startTime?.let {
            dateHelper.dayOfWeek(OffsetDateTime.parse(it), false)
        }

        // A header goes above the first card and above any card whose day differs from the one
        // before it. For days Mon, Mon, Tue you get headers before the first Mon and before Tue. A
        // card with no start time gets no header.
        return when {
            before == null && afterDayOfWeek != null -> DateHeader(Random.nextInt(), afterDayOfWeek)
            beforeDayOfWeek != afterDayOfWeek && afterDayOfWeek != null -> {
                DateHeader(Random.nextInt(), afterDayOfWeek)
            }
            else -> null
        }
    }

    /**
     * Builds the card from the trip alone. The owner and viewer arguments do not affect the
     * result.
     */
    @VisibleForTesting
    internal fun tripPreviewViewState(
        trip: Trip,
        tripOwner: User,
        viewer: Identity,
    ): TripCardViewState {
        return TripCardViewState(
            trip = trip,
        )
    }

    fun dispatch(action: TripHistoryUserAction) {
        when (action) {
            is TripHistoryUserAction.ViewScreen -> {
                initialiseTripDetailsReferrer()
                viewModelScope.launch {
                    // If the member is not found, only showError is set. Paging never starts, and
                    // the title and analytics are skipped.
                    val user = familyUserProvider.getFamilyUserById(userId)
                        ?: return@launch showError()

                    val identity = identityProvider.provideIdentity()

                    // Paging args go out before the repository refresh and state update, so the
                    // list can start loading while those run.
                    loadArgsFlow.emit(LoadArgs(userId, tripType, user, identity))

                    tripsRepository.updateRecentlyUpdatedTrips(userId)

                    mutableState.update {
                        it.copy(
                            title = title(viewer = identity, tripOwner = user),
                            subTitle = subTitle(
                                tripType = tripType,
                                viewer = identity,
                                tripOwner = user
                            )
                        )
                    }
                    // Logs the page view after the title is set, tagged with the viewed member's
                    // role and the referrer from saved state.
                    tripHistoryAnalytics.logPageViewed(
                        role = familyUserInfoProvider.getRoleViewed(userId = userId),
                        tripType = tripType,
                        referrer = referrer
                    )
                }
            }

            TripHistoryUserAction.OnClickContact -> showDialPad()
            TripHistoryUserAction.VerifyPermission -> verifyUserPermissions()
        }
    }

    /**
     * Decides whether the screen stays open from the viewing permission for userId, sending
     * ShowTripHistory or CloseTripHistory.
     */
    private fun verifyUserPermissions() {
        viewModelScope.launch {
            if (familyUserInfoProvider.hasViewingPermission(userId)) {
                mutableSideEffect.send(TripHistorySideEffect.ShowTripHistory)
            } else {
                mutableSideEffect.send(TripHistorySideEffect.CloseTripHistory)
            }
        }
    }

    private fun initialiseTripDetailsReferrer() {
        mutableState.update { it.copy(tripDetailsReferrer = getTripDetailsReferrer(tripType)) }
    }

    /**
     * The dialled number comes from a string resource, and the UI opens the dial pad once it
     * receives the effect.
     */
    private fun showDialPad() = viewModelScope.launch {
        val number = resourceProvider.getString(R.string.connectivity_error_help_number)
        mutableSideEffect.send(TripHistorySideEffect.ShowDialPad(number))
    }

    private fun showError() = mutableState.update { it.copy(showError = true) }

    /**
     * Checks run in order, so viewing your own trips wins over the role checks. A parent sees the
     * owner's first name. A child viewing a non-child owner sees the owner's parentalUnitName.
     * Anything else gets a generic title.
     */
    private fun title(viewer: Identity, tripOwner: User): String {
        return when {
            viewer.id == tripOwner.id -> {
                resourceProvider.getString(R.string.trip_history_your_trips)
            }

            viewer.role == Role.PARENT -> {
                resourceProvider.getString(
                    R.string.trip_history_someone_else_trips,
                    tripOwner.firstName
                )
            }

            // The viewer's Role is the identity enum, while the owner's role is compared with the
            // user-data Role enum, hence the fully qualified name.
            viewer.role == Role.CHILD && tripOwner.role != me.greenlight.platform.core.data.user.Role.CHILD -> {
                resourceProvider.getString(
                    R.string.trip_history_someone_else_trips,
                    tripOwner.parentalUnitName
                )
            }

            else -> {
                resourceProvider.getString(R.string.trip_history_trips)
            }
        }
    }

    /**
     * The unsafe view always has the unsafe-trips subtitle, whoever is viewing. Other types differ
     * only by whether you are viewing your own history.
     */
    private fun subTitle(tripType: TripType, viewer: Identity, tripOwner: User): String {
        return when (tripType) {
            TripType.UNSAFE_TRIPS -> {
                resourceProvider.getString(R.string.di_unsafe_trips_title)
            }

            else -> {
                when (viewer.id == tripOwner.id) {
                    true -> resourceProvider.getString(R.string.trip_history_your_trip_history)
                    false -> resourceProvider.getString(R.string.trip_history_title)
                }
            }
        }
    }

    /**
     * Returns the referrer tag stored in state for the trip detail screen: "all_unsafe_trips" for
     * unsafe trips, otherwise "all_trips".
     */
    private fun getTripDetailsReferrer(tripType: TripType): String {
        return when (tripType) {
            TripType.UNSAFE_TRIPS -> "all_unsafe_trips"
            else -> "all_trips"
        }
    }

    /**
     * Pairs each PagingData with the args that started its query, so the downstream map builds
     * cards with the owner and viewer of that same load.
     */
    internal fun Flow<PagingData<Trip>>.asData(args: LoadArgs) = map {
        Data(
            pagingData = it,
            loadArgs = args
        )
    }

    @ExcludeFromGeneratedCoverageReport
    internal data class Data(
        val pagingData: PagingData<Trip>,
        val loadArgs: LoadArgs,
    )

    /**
     * Every field takes part in equality, so a change to any of them, owner or viewer included,
     * restarts paging.
     */
    internal data class LoadArgs(
        val userId: Int,
        val tripType: TripType,
        val tripOwner: User,
        val viewer: Identity
    )

    companion object {
        const val TAG = "TripHistoryViewModel"
    }
}
