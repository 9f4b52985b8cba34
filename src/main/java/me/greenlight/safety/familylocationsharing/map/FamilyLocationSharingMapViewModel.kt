/*
 * Builds the family map screen's state as a flow: it loads the family overview, the device's own
 * location and, for eligible non-child users, a geocoded home address, then emits one combined
 * State. After that first state, it asks for a refresh of each member whose location can be
 * requested and polls their new positions for up to 16 seconds, re-emitting markers as updates
 * arrive. Every emission goes through updateState, which applies a reducer to the shared lastState
 * under a mutex, so every state() collector and every polling stream builds on one latest value.
 * Marker building turns members and locations into pins with style, scale, anchor and z-index. Map
 * taps are logged as analytics only once family markers exist.
 */
package me.greenlight.safety.familylocationsharing.map

import android.location.Location
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Named
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.identity.Role
import me.greenlight.safety.core.analytics.HubAnalytics
import me.greenlight.safety.core.analytics.SafetyHubAnalyticsData
import me.greenlight.safety.core.permission.funnel.FunnelStatus
import me.greenlight.safety.core.permission.funnel.SafetyRequirement
import me.greenlight.safety.core.preferences.SafetySharedPreferences
import me.greenlight.safety.core.toggle.SafetyFeatureToggle
import me.greenlight.safety.familylocationsharing.location.FamilyMemberWithLocation
import me.greenlight.safety.familylocationsharing.location.HomeLocation
import me.greenlight.safety.familylocationsharing.location.SharedFamilyMemberLocation
import me.greenlight.safety.familylocationsharing.preferences.FamilyLocationSharingPreferences
import me.greenlight.safety.familylocationsharing.provider.AddressProvider
import me.greenlight.safety.familylocationsharing.radar.FLSAddress
import me.greenlight.safety.familylocationsharing.radar.FLSRadarRepository
import me.greenlight.safety.familylocationsharing.repository.SafetyFamilyLocationSharingRepository
import me.greenlight.safety.familylocationsharing.repository.SafetyLocationRepository

/**
 * Holds one lastState that is shared by all flows returned from state(); the identity is read at
 * construction to fill activeUserId.
 */
class FamilyLocationSharingMapViewModel @Inject constructor(
    internal val flsRepository: SafetyFamilyLocationSharingRepository,
    internal val locationRepository: SafetyLocationRepository,
    internal val flsRadarRepository: FLSRadarRepository,
    internal val flsPreferences: FamilyLocationSharingPreferences,
    private val locatedPillboxStateProvider: LocatedPillboxStateProvider,
    private val safetyFeatureToggle: SafetyFeatureToggle,
    private val funnelStatus: FunnelStatus,
    private val identityProvider: IdentityProvider,
    private val addressProvider: AddressProvider,
    private val safetySharedPreferences: SafetySharedPreferences,
    private val hubAnalytics: HubAnalytics,
    @Named("SafetySDUiDispatcher") private val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * Each call builds a new producing flow that runs only while subscribed, and it restarts the
     * whole load-and-poll sequence on resubscription. The initial value is lastState at call time,
     * so a new subscriber first sees the latest state rather than an empty one.
     */
    fun state(
        focusedMemberId: Int?,
        withLargerPins: Boolean = false,
    ): StateFlow<State> =
        produceStates(focusedMemberId, withLargerPins).stateIn(
            scope = viewModelScope + dispatcher,
            started = SharingStarted.WhileSubscribed(),
            initialValue = lastState,
        )

    /**
     * Serializes updateState so reducers never interleave, even between flows from separate
     * state() calls.
     */
    internal val lastStateMutex = Mutex()
    /**
     * Starts with no markers and no error flag; activeUserId is read from the identity only once.
     */
    internal var lastState =
        State(
            activeUserMarker = null,
            familyMarkers = emptyList(),
            showErrorSnackbar = false,
            activeUserId = identityProvider.provideIdentity().id,
        )

    /**
     * The reducer runs and its result is emitted inside the lock, so collectors see states in the
     * order they were written to lastState. The reducer may suspend, and the first one awaits
     * network calls, while still holding the lock.
     */
    suspend fun FlowCollector<State>.updateState(
        reduce: suspend State.() -> State,
    ) {
        lastStateMutex.withLock {
            lastState = lastState.reduce()
            emit(lastState)
        }
    }

    private fun produceStates(
        focusedMemberId: Int?,
        withLargerPins: Boolean,
    ): Flow<State> {
        return flow {
            // The overview and own-location requests start at once in viewModelScope and are
            // awaited only inside the first updateState, so they run alongside the home-address
            // work below.
            val familyOverviewDef =
                viewModelScope.async(dispatcher) { flsRepository.reloadOverview().await() }
            // Own location is requested only when both fine-location permission and GPS activation
            // are granted; otherwise the deferred is null and activeUserMarker becomes null.
            val activeUserLocationDef: Deferred<ActiveUserMarker?>? =
                if (
                    funnelStatus.isGranted(SafetyRequirement.ACCESS_FINE_LOCATION) &&
                    funnelStatus.isGranted(SafetyRequirement.REQUEST_GPS_ACTIVATION)
                ) {
                    viewModelScope.async(dispatcher) { locationRepository.getCurrentLocation().await().toActiveUserMarker() }
                } else {
                    null
                }
            var familyHomeAddressDef: HomeAddressMarker? = null
            if (isUserEligibleForHomeAddress()) {
                // A null address from addressProvider leaves homeAddressMarker null. The cached
                // HomeLocation JSON is reused only when its address equals the new one, which
                // avoids geocoding again; missing cached coordinates become 0.0, 0.0.
                addressProvider()?.let { newAddress ->
                    val lastAddress = safetySharedPreferences.getHomeAddress()?.let { Gson().fromJson(it, HomeLocation::class.java) }
                    if (lastAddress?.address == newAddress && lastAddress != null) {
                        familyHomeAddressDef =
                            toFamilyAddressMarker(
                                address =
                                    FLSAddress(
                                        latitude = lastAddress.latitude ?: 0.0,
                                        longitude = lastAddress.longitude ?: 0.0,
                                    ),
                            )
                    } else {
                        // A changed or uncached address is geocoded, and unlike the other requests
                        // it is awaited here, before the first state is built.
                        val addressDef = viewModelScope.async(dispatcher) { flsRadarRepository.getCoordinatesFromAddress(newAddress) }
                        familyHomeAddressDef = saveHomeAddressMarker(addressDef, newAddress)
                    }
                }
            }

            // Cancellation is passed on; any other failure ends up in the error state.
            val initialStateProduced =
                runCatching {
                    updateState {
                        copy(
                            activeUserMarker = activeUserLocationDef?.await(),
                            familyMarkers = getLocationMarker(focusedMemberId, familyOverviewDef.await(), withLargerPins),
                            homeAddressMarker = familyHomeAddressDef,
                        )
                    }
                }.onFailure { if (it is CancellationException) throw it }.isSuccess
            // If any awaited call or marker build throws, the state keeps its previous markers,
            // gains the error flag, and the flow ends without polling.
            if (!initialStateProduced) {
                updateState { copy(showErrorSnackbar = true) }
                return@flow
            }
            // Only members already shown as markers are polled, so a member with no location at
            // all is never refreshed here. An empty list ends the flow right after the first
            // state.
            val familyMembersToPoll = lastState.familyMarkers.filter { it.familyMember.canBeRequestedLocation() }.map { it.familyMember }
            if (familyMembersToPoll.isEmpty()) return@flow
            val triggeredLocationUpdates =
                runCatching {
                    // Refresh triggers run concurrently, and awaitAll fails as soon as one of them
                    // fails, which sets the error flag and skips polling for everyone.
                    requestRefreshLocations(familyMembersToPoll).awaitAll()
                }.onFailure { if (it is CancellationException) throw it }.isSuccess
            if (!triggeredLocationUpdates) {
                updateState { copy(showErrorSnackbar = true) }
                return@flow
            }
            // Each poll emission rebuilds every marker with the same focus and pin size, so
            // z-index and pillbox state stay consistent across updates.
            pollUpdatedFamilyLocations(familyMembersToPoll).collect { familyMembers ->
                updateState { copy(familyMarkers = getLocationMarker(focusedMemberId, familyMembers, withLargerPins)) }
            }
        }
    }

    /**
     * Returns null, with no marker, when geocoding throws or when serializing or saving fails. The
     * prefs entry is written before the marker is built, so a later run with the same address
     * reuses these coordinates.
     */
    private suspend fun saveHomeAddressMarker(deferred: Deferred<FLSAddress>, address: String): HomeAddressMarker? {
        val homeAddress =
            runCatching { deferred.await() }.getOrElse {
                return null
            }
        return runCatching {
            val gson = Gson()
            val homeLocationJson =
                gson.toJson(
                    HomeLocation(
                        address = address,
                        latitude = homeAddress.latitude,
                        longitude = homeAddress.longitude,
                    ),
                )
            safetySharedPreferences.saveHomeAddress(homeLocationJson)
            toFamilyAddressMarker(homeAddress)
        }.getOrNull()
    }

    /**
     * Any role other than CHILD qualifies, provided the adults feature toggle is on.
     */
    private fun isUserEligibleForHomeAddress(): Boolean {
        val userRole = identityProvider.provideIdentity().role
        return (userRole != Role.CHILD) && safetyFeatureToggle.isSafetyFlsAdultsEnabled()
    }

    /**
     * One deferred per member, each launched immediately in viewModelScope; the caller awaits
     * them.
     */
    private fun requestRefreshLocations(familyMembers: List<FamilyMemberWithLocation>): List<Deferred<Unit>> {
        return familyMembers.map { familyMember ->
            viewModelScope.async(dispatcher) {
                flsRepository.triggerRefreshFamilyMemberLocation(familyMember.id).await()
            }
        }
    }

    /**
     * Each member's stream maps a new location onto the full member list. That list holds the
     * member's starting snapshot with the new location, plus every other member as currently held
     * in lastState. For example, with members 1 and 2, an update for 2 yields member 1 from
     * lastState and member 2's snapshot with the new location. The streams are merged, so updates
     * interleave in arrival order.
     */
    private suspend fun pollUpdatedFamilyLocations(
        familyMembers: List<FamilyMemberWithLocation>,
    ): Flow<List<FamilyMemberWithLocation>> {
        val locationFlows =
            familyMembers.map flowMap@{ familyMember ->
                val updatedLocation = pollUpdatedFamilyMemberLocation(familyMember)
                return@flowMap updatedLocation.map { sharedLocation ->
                    lastState.familyMarkers.map { marker ->
                        if (marker.familyMember.id == familyMember.id) {
                            familyMember.copy(location = sharedLocation.location)
                        } else {
                            marker.familyMember
                        }
                    }
                }
            }
        return locationFlows.merge()
    }

    private suspend fun pollUpdatedFamilyMemberLocation(familyMember: FamilyMemberWithLocation): Flow<SharedFamilyMemberLocation> {
        return flow {
            // Polling for one member stops after 16 seconds without error because
            // withTimeoutOrNull absorbs the timeout, so the merged stream completes once every
            // member's window ends or its source completes. Each update is saved to flsPreferences
            // before it is emitted.
            withTimeoutOrNull(16.seconds) {
                emitAll(
                    flsRepository.pollForLatestFamilyMemberLocation(familyMember.id)
                        .asFlow()
                        .onEach { updatedFamilyLocation -> flsPreferences.saveLastKnowLocationForFamilyMember(familyMember.id, updatedFamilyLocation) },
                )
            }
        }
    }

    /**
     * Members without a location are dropped, so the result can be shorter than the input.
     */
    internal fun getLocationMarker(
        focusedMemberId: Int?,
        familyMembers: List<FamilyMemberWithLocation>,
        withLargerPins: Boolean,
    ): List<FamilyMemberMarker> {
        return familyMembers.filter { it.location != null }.map {
            val location = it.location!!
            val style = SafetyPinStyle.styleFor(location, it.sharingStatus)!!
            val scale = if (withLargerPins) SafetyPinScale.LARGE else SafetyPinScale.SMALL

            // The focused member gets z-index 3 and the others get 2, above the active-user and
            // home pins at 1; with focusedMemberId 7, member 7 gets 3 and the rest get 2. With no
            // focus no member gets a pillbox, and with a focus every member gets one, not only the
            // focused member. Opacity is applied only for the GRAY_WITH_DOT style.
            FamilyMemberMarker(
                familyMember = it,
                location = LatLng(location.latitude, location.longitude),
                imageUrl = it.imageUrl,
                name = it.name,
                options =
                    SafetyMapPinOptions(
                        style = style,
                        scale = scale,
                        applyOpacityIfHasImage = style == SafetyPinStyle.GRAY_WITH_DOT,
                        useWideMargins = true,
                    ),
                anchor = FAMILY_MEMBER_PIN_ANCHOR.run { Offset(x = first, y = second) },
                zIndex = if (focusedMemberId != null && focusedMemberId == it.id) FOCUSED_MEMBER_PIN_Z_INDEX else FAMILY_MEMBER_PIN_Z_INDEX,
                locationPillboxState =
                    if (focusedMemberId != null) {
                        locatedPillboxStateProvider(
                            location,
                            it.isSharingLocation(),
                        )
                    } else {
                        null
                    },
            )
        }
    }

    /**
     * Uses the current-user pin style and the lowest z-index of the three marker kinds.
     */
    internal fun Location.toActiveUserMarker() =
        ActiveUserMarker(
            location = LatLng(this.latitude, this.longitude),
            pinStyle = SafetyPinStyle.styleForCurrentUser(),
            anchor = ACTIVE_USER_PIN_ANCHOR.run { Offset(x = first, y = second) },
            zIndex = ACTIVE_USER_PIN_Z_INDEX,
        )

    /**
     * Shares the active user's anchor and z-index. The marker pill shows only for the PARENT role,
     * so other eligible non-child roles get the pin without it.
     */
    private fun toFamilyAddressMarker(address: FLSAddress): HomeAddressMarker =
        HomeAddressMarker(
            location = LatLng(address.latitude, address.longitude),
            anchor = ACTIVE_USER_PIN_ANCHOR.run { Offset(x = first, y = second) },
            zIndex = ACTIVE_USER_PIN_Z_INDEX,
            showMarkerPill = identityProvider.provideIdentity().role == Role.PARENT,
        )

    /**
     * Logs nothing until lastState holds at least one family marker. A null userId means the
     * family tab, with the stored session id attached, while a non-null one means a parent viewing
     * a child, with no session id. The timestamp is whole epoch seconds as text, so 1700000123456
     * ms gives "1700000123".
     */
    fun trackMapClickedEvent(userId: String?) {
        if (!isLocationActivatedByFamily()) return

        val eventId = UUID.randomUUID().toString()
        val safetySessionId = if (userId == null) safetySharedPreferences.getSafetySessionId() else null
        hubAnalytics.logTapEvent(
            SafetyHubAnalyticsData(
                viewedUserId = userId,
                eventId = eventId,
                safetySessionId = safetySessionId,
                location = if (userId == null) "family_tab" else "parent_views_child_dash",
                actionName = if (userId == null) "family_map_interaction" else "child_map_widget_interaction",
                timestamp = (System.currentTimeMillis() / 1000).toString(),
                cardType = null,
            ),
        )
    }

    /**
     * Immutable snapshot; every change is made with copy inside updateState.
     */
    data class State(
        val activeUserMarker: ActiveUserMarker?,
        val familyMarkers: List<FamilyMemberMarker> = emptyList(),
        val homeAddressMarker: HomeAddressMarker? = null,
        val showErrorSnackbar: Boolean,
        val activeUserId: Int,
    )

    /**
     * Reads lastState without taking the mutex.
     */
    private fun isLocationActivatedByFamily(): Boolean = lastState.familyMarkers.isNotEmpty()

    companion object {
        /**
         * Each pair becomes a Compose Offset, with first as x and second as y.
         */
        val ACTIVE_USER_PIN_ANCHOR = 0.5F to 0.5F
        val FAMILY_MEMBER_PIN_ANCHOR = 0.5f to 0.94f

        /**
         * Z-index ordering is active user and home at 1, family members at 2 and the focused
         * member at 3.
         */
        const val ACTIVE_USER_PIN_Z_INDEX = 1F
        const val FAMILY_MEMBER_PIN_Z_INDEX = 2f
        const val FOCUSED_MEMBER_PIN_Z_INDEX = 3f
    }
}
