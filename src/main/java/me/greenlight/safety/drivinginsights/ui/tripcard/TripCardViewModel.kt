/*
 * Runs a single trip card: it loads a trip or receives one, builds the card's display state from
 * it and exposes that state as a StateFlow. The state holds the owner's name and photo, the title,
 * the drive-type icon, the map route, the static map URL, the unsafe-event count and the
 * drive-type change note. User actions arrive through dispatch, which routes them to loading,
 * navigation, the driver/passenger change dialog or the drive-type update. Dialog content lives in
 * a separate nullable StateFlow, where null means no dialog, and one-shot navigation, role-change
 * and error events go out through a channel read as a flow. A change takes two steps:
 * OnChangeDriverClicked fills the dialog, then OnConfirmDialogClicked clears it, logs analytics,
 * sends the update to the repository and patches the state.
 */
package me.greenlight.safety.drivinginsights.ui.tripcard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.User
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.identity.Role as IdentityRole
import me.greenlight.safety.core.analytics.HubAnalytics
import me.greenlight.safety.core.analytics.SafetyHubAnalyticsData
import me.greenlight.safety.core.analytics.trackingValue
import me.greenlight.safety.core.preferences.SafetySharedPreferences
import me.greenlight.safety.core.providers.FamilyUserProvider
import me.greenlight.safety.core.repository.SafetyFamilyRepository
import me.greenlight.safety.core.toggle.SafetyFeatureToggle
import me.greenlight.safety.drivinginsights.R
import me.greenlight.safety.drivinginsights.domain.model.DriveType
import me.greenlight.safety.drivinginsights.domain.model.EventType
import me.greenlight.safety.drivinginsights.domain.model.Trip
import me.greenlight.safety.drivinginsights.ext.asUserRole
import me.greenlight.safety.drivinginsights.ext.heSheThey
import me.greenlight.safety.drivinginsights.ext.himHerThem
import me.greenlight.safety.drivinginsights.ext.hisHerTheir
import me.greenlight.safety.drivinginsights.repository.TripsRepository
import me.greenlight.safety.drivinginsights.ui.common.getLocationName
import me.greenlight.safety.drivinginsights.ui.trip.detail.UnsafeEventsDataProvider
import me.greenlight.safety.ui.components.SafetyDialogUiState
import me.greenlight.ui.element.Icon

/**
 * Every action handler that does work launches on viewModelScope, so that work stops when the
 * ViewModel is cleared. The viewer's identity is read again from identityProvider at each use
 * instead of being held in a field.
 */
internal class TripCardViewModel @Inject internal constructor(
    private val tripsRepository: TripsRepository,
    private val identityProvider: IdentityProvider,
    private val resourceProvider: ResourceProvider,
    private val familyUserProvider: FamilyUserProvider,
    private val safetyFamilyRepository: SafetyFamilyRepository,
    private val dvpAnalytics: DvpAnalytics,
    private val tripCardButtonVisibilityProvider: TripCardButtonVisibilityProvider,
    private val eventDataProvider: UnsafeEventsDataProvider,
    private val mapImageProvider: MapImageProvider,
    private val tripOwnerDataProvider: TripOwnerDataProvider,
    private val safetyFeatureToggle: SafetyFeatureToggle,
    private val hubAnalytics: HubAnalytics,
    private val safetySharedPreferences: SafetySharedPreferences
) : ViewModel() {

    /**
     * Source tag for the drive-type analytics event. Only ViewScreenByTrip sets it, and
     * driveTypeChanged falls back to "trips_to_review" while it is still null.
     */
    private var component: String? = null
    private val mutableState = MutableStateFlow(TripCardViewState())
    val state: StateFlow<TripCardViewState> = mutableState

    /**
     * The default Channel capacity is rendezvous, so send suspends until the UI collector takes
     * the event. receiveAsFlow hands each event to a single collector.
     */
    private val _sideEffects = Channel<TripCardSideEffect>()
    val sideEffects: Flow<TripCardSideEffect> = _sideEffects.receiveAsFlow()

    /**
     * The toggle is read once, on the first showTrip, and that answer holds for the life of this
     * ViewModel.
     */
    private val isStaticMapsEnabled by lazy {
        safetyFeatureToggle.isStaticMapsEnabled()
    }

    private val mutableDialogState: MutableStateFlow<SafetyDialogUiState?> =
        MutableStateFlow(null)
    val dialogState: StateFlow<SafetyDialogUiState?> = mutableDialogState

    /**
     * Each action maps to one handler, and most handlers launch a coroutine and return at once, so
     * dispatch does not wait for network or repository work.
     */
    fun dispatch(action: TripCardUserAction) {
        when (action) {
            is TripCardUserAction.ViewScreen -> fetchTrip(action.tripId, action.profileId)
            is TripCardUserAction.ViewScreenByTrip -> {
                showTrip(action.trip)
                // component is stored after showTrip is launched. showTrip never reads it, so this
                // order does not change the card.
                component = action.component
            }

            is TripCardUserAction.OnMapClicked -> {
                logTripCardTappedEvent(action.trip.userId, action.profileId)
                navigateToMapDetail(action.trip)
            }

            is TripCardUserAction.OnChangeDriverClicked -> changeDriver(action.trip)
            is TripCardUserAction.ClearDialog -> mutableDialogState.value = null
            is TripCardUserAction.OnConfirmDialogClicked -> driveTypeChanged(action.trip)
        }
    }

    /**
     * Sends one tap event with a fresh random id per tap, the stored session id, a location name
     * derived from profileId, the action name from getActionName, the current time in whole
     * seconds and the fixed category "trip". For example, 1_234_567 ms becomes "1234".
     */
    private fun logTripCardTappedEvent(userId: Int, profileId: Int?) {
        hubAnalytics.logTapEvent(
            SafetyHubAnalyticsData(
                userId.toString(),
                UUID.randomUUID().toString(),
                safetySharedPreferences.getSafetySessionId(),
                profileId.getLocationName(identityProvider),
                getActionName(profileId),
                (System.currentTimeMillis() / 1000).toString(),
                "trip"
            )
        )
    }

    /**
     * A null profileId means the family view. A profileId equal to the viewer's id gives "<role
     * tracking value>_trip_tap" for a parent or approver and "child_trip_tap" for any other role.
     * Any other id gives "child_tab_trip_tap".
     */
    private fun getActionName(profileId: Int?): String {
        return if (profileId == null) {
            "family_trip_tap"
        } else {
            val identity = identityProvider.provideIdentity()
            if (profileId == identity.id) {
                val role = identityProvider.provideIdentity().role
                if (role == IdentityRole.PARENT || role == IdentityRole.APPROVER) {
                    role.asUserRole().trackingValue + "_trip_tap"
                } else {
                    "child_trip_tap"
                }
            } else {
                "child_tab_trip_tap"
            }
        }
    }

    private fun navigateToMapDetail(trip: Trip) = viewModelScope.launch {
        _sideEffects.send(TripCardSideEffect.NavigateToTripDetail(trip))
    }

    /**
     * isLoading is set before subscribing, so the card shows loading until the first trip arrives
     * or the flow fails. showTrip launches its own coroutine, so collectLatest does not cancel a
     * build that is still running when a newer trip is emitted.
     */
    private fun fetchTrip(tripId: String, profileId: String) = viewModelScope.launch {
        mutableState.update {
            it.copy(isLoading = true)
        }
        // tripId must parse as an Int; toInt throws before the flow exists. Flow errors are
        // logged and end the loading state.
        tripsRepository.fetchTrip(tripId.toInt(), profileId)
            .catch { e ->
                GLLog.d(TAG, e.message ?: "Error while fetching trip")
                mutableState.update { it.copy(isLoading = false) }
            }
            .collectLatest { trip -> showTrip(trip) }
    }

    /**
     * Route lines, bounds and markers are computed once here and reused for both the interactive
     * map fields and the static map request. Both fetchTrip and ViewScreenByTrip end up here.
     */
    fun showTrip(trip: Trip) = viewModelScope.launch {
        try {
            val tripLinesList = eventDataProvider.buildTripLinesList(trip)
            val latLongBounds = eventDataProvider.getLatLongBounds(trip)
            val startMarker = eventDataProvider.getStartMarker(trip)
            val endMarker = eventDataProvider.getEndMarker(trip)

            // The update lambda calls suspend lookups for the owner name, photo, title and change
            // note. MutableStateFlow.update runs the lambda again if the state changes between its
            // read and its write, so these lookups can repeat.
            mutableState.update {
                // unsafeActions counts every event except TRIP_START and TRIP_END. A trip with a
                // start, two other events and an end gives 2. A null driveTypeUpdated counts as
                // false for the change note.
                it.copy(
                    isLoading = false,
                    trip = trip,
                    tripOwnerName = tripOwnerDataProvider.name(trip.userId),
                    tripOwnerIcon = fetchUserImage(trip.userId),
                    unsafeEventMarkers = emptyList(),
                    shouldDisplayChange = tripCardButtonVisibilityProvider.shouldShowChangeButton(
                        trip
                    ),
                    title = getTitle(trip),
                    driveTypeIcon = getDriveTypeIcon(trip.driveType),
                    imageUrl = if (isStaticMapsEnabled) {
                        // The static map URL is requested only while the toggle is on. Otherwise
                        // imageUrl stays null and the card relies on the route, bounds and markers
                        // alone.
                        mapImageProvider(
                            tripId = trip.tripId,
                            route = tripLinesList,
                            maxLatLngBounds = latLongBounds,
                            startMarker = startMarker,
                            endMarker = endMarker
                        )
                    } else {
                        null
                    },
                    tripLines = tripLinesList,
                    maxLatLngBounds = latLongBounds,
                    startMarker = startMarker,
                    endMarker = endMarker,
                    unsafeActions = trip.events
                        .filter { it.type != EventType.TRIP_START }
                        .filter { it.type != EventType.TRIP_END }
                        .size,
                    driveTypeUpdatedDesc = getDriveTypeUpdatedDesc(
                        viewerRole = identityProvider.provideIdentity().role.asUserRole(),
                        tripBelongsToViewer = isCurrentUserTripOwner(trip),
                        driveTypeUpdated = trip.driveTypeUpdated ?: false,
                        driveTypeUpdatedBy = trip.driveTypeUpdatedBy,
                        user = tripUser(trip)
                    )
                )
            }
        } catch (e: Exception) {
            // Rethrowing CancellationException lets the coroutine stop when its scope is
            // cancelled, instead of being logged as a build failure.
            if (e is CancellationException) throw e
            // Logged, and the loading state ends.
            GLLog.d(TAG, e.message ?: "Error while building trip card")
            mutableState.update { it.copy(isLoading = false) }
        }
    }

    /**
     * The viewer's own trips get the localized "you" title. Anyone else's trip gets the owner's
     * name, which can be null.
     */
    private suspend fun getTitle(trip: Trip): String? {
        return if (trip.userId == identityProvider.provideIdentity().id) {
            resourceProvider.getString(R.string.trip_card_you_title)
        } else {
            tripOwnerDataProvider.name(trip.userId)
        }
    }

    /**
     * Only DRIVER gets the steering wheel icon. PASSENGER and a null drive type both get the
     * passenger icon.
     */
    private fun getDriveTypeIcon(driveType: DriveType?): Icon? {
        return if (driveType == DriveType.DRIVER) {
            Icon.SteeringWheelFilled
        } else {
            Icon.PassengerFilled
        }
    }

    /**
     * Awaits the family member list and returns the image of the member whose id matches. The
     * result is null when no member matches or the matching member has no image.
     */
    private suspend fun fetchUserImage(userId: Int): String? {
        return safetyFamilyRepository.getFamilyMembers().await().find { member ->
            member.id == userId
        }?.imageUrl
    }

    private suspend fun tripUser(trip: Trip): User? {
        return familyUserProvider.getFamilyUserById(trip.userId)
    }

    private fun isCurrentUserTripOwner(trip: Trip) =
        trip.userId == identityProvider.provideIdentity().id

    /**
     * Collects the owner's role and name and an object pronoun for the dialog. The pronoun falls
     * back to "them" when the owner is not found, and a null driveTypeUpdated counts as not
     * updated.
     */
    private fun changeDriver(trip: Trip) = viewModelScope.launch {
        val driveType = trip.driveType
        val viewerRole = identityProvider.provideIdentity().role.asUserRole()
        val ownerRole = tripOwnerDataProvider.role(trip.userId)
        val tripBelongsToViewer = isCurrentUserTripOwner(trip)

        val name = tripOwnerDataProvider.name(trip.userId)
        val pronoun = tripUser(trip)?.himHerThem() ?: "them"
        val driveTypeUpdated = trip.driveTypeUpdated == true
        val driveTypeUpdatedBy = trip.driveTypeUpdatedBy

        createChangeDialog(
            driveType,
            viewerRole,
            ownerRole,
            tripBelongsToViewer,
            name,
            pronoun,
            driveTypeUpdated,
            driveTypeUpdatedBy
        )
    }

    /**
     * Builds the change note shown on the card. Only two cases produce text: the viewer's own trip
     * after an update, and another member's trip seen by a parent or approver. Every other
     * combination returns the empty string.
     */
    private suspend fun getDriveTypeUpdatedDesc(
        viewerRole: Role,
        tripBelongsToViewer: Boolean,
        driveTypeUpdated: Boolean,
        driveTypeUpdatedBy: Int?,
        user: User?
    ): String {
        var driveTypeUpdatedEvent = ""
        val currentUserId = identityProvider.provideIdentity().id
        // The changer is looked up whenever an id is present, even if the branch that runs never
        // uses the result.
        val changedByUser = driveTypeUpdatedBy?.let {
            safetyFamilyRepository.getFamilyMembers().await().firstOrNull {
                it.id == driveTypeUpdatedBy
            }
        }

        if (tripBelongsToViewer && driveTypeUpdated) {
            // A missing changer id is handled like a change by someone else. The changer's
            // parental unit name fills the text, or an empty string when the changer is not in the
            // family list.
            driveTypeUpdatedEvent = if (driveTypeUpdatedBy == null || driveTypeUpdatedBy != currentUserId) {
                resourceProvider.getString(
                    R.string.someone_changed_your_role,
                    changedByUser?.parentalUnitName.orEmpty()
                )
            } else {
                resourceProvider.getString(R.string.you_changed_your_role)
            }
        } else if (!tripBelongsToViewer &&
            viewerRole.isRoleParentOrApprover()
        ) {
            // The cases are checked in this order: changed by the viewer, changed by a known
            // parent or approver (named by first name), changed by anyone else (named by the
            // owner's subject pronoun), and not changed.
            driveTypeUpdatedEvent = if (driveTypeUpdated && driveTypeUpdatedBy != null && driveTypeUpdatedBy == currentUserId) {
                resourceProvider.getString(
                    R.string.you_changed_role,
                    user?.hisHerTheir()
                )
            } else if (driveTypeUpdated && (changedByUser?.role == Role.APPROVER || changedByUser?.role == Role.PARENT)) {
                // changedByUser is known to be non-null here because its role matched, so
                // firstName needs no safe call.
                resourceProvider.getString(
                    R.string.someone_changed_role,
                    changedByUser.firstName,
                    user?.hisHerTheir()
                )
            } else if (driveTypeUpdated) {
                resourceProvider.getString(
                    R.string.someone_changed_role,
                    user?.heSheThey(),
                    user?.hisHerTheir()
                )
            } else {
                ""
            }
        }
        return driveTypeUpdatedEvent
    }

    /**
     * Picks one of six dialogs from the current drive type, trip ownership and role. The cases are
     * the viewer's own child trip, another member's trip seen by a parent or approver, and the
     * viewer's own parent or approver trip, each for DRIVER and for PASSENGER. DRIVER trips get
     * the passenger title and PASSENGER trips get the driver title. When no branch matches, for
     * example with a null drive type, the dialog state is left as it was. Button texts are passed
     * as resource ids, while the title and description are passed as resolved strings.
     */
    private suspend fun createChangeDialog(
        driveType: DriveType,
        viewerRole: Role,
        ownerRole: Role,
        tripBelongsToViewer: Boolean,
        name: String?,
        pronoun: String?,
        driveTypeUpdated: Boolean,
        driveTypeUpdatedBy: Int?
    ) {
        val currentUserId = identityProvider.provideIdentity().id
        // The viewer's own child trips get fixed text with no changer details, whether or not the
        // trip was changed before.
        if (driveType == DriveType.DRIVER &&
            ownerRole == Role.CHILD &&
            tripBelongsToViewer
        ) {
            mutableDialogState.value = SafetyDialogUiState(
                title = resourceProvider.getString(R.string.trip_passenger_title),
                description = resourceProvider.getString(R.string.trip_passenger_description),
                positiveButtonText = R.string.trip_change,
                negativeButtonText = R.string.trip_cancel_label
            )
        } else if (driveType == DriveType.PASSENGER &&
            ownerRole == Role.CHILD &&
            tripBelongsToViewer
        ) {
            mutableDialogState.value = SafetyDialogUiState(
                title = resourceProvider.getString(R.string.trip_driver_title),
                description = resourceProvider.getString(R.string.trip_driver_description),
                positiveButtonText = R.string.trip_change,
                negativeButtonText = R.string.trip_cancel_label
            )
        } else if (driveType == DriveType.DRIVER &&
            viewerRole.isRoleParentOrApprover() &&
            !tripBelongsToViewer
        ) {
            // An unchanged trip names the owner with a pronoun. A change by the viewer uses the
            // self text. Any other change shows the changer's first name.
            val descriptionText = when {
                !driveTypeUpdated -> resourceProvider.getString(
                    R.string.trip_approver_to_passenger,
                    name,
                    pronoun
                )
                driveTypeUpdatedBy != null && driveTypeUpdatedBy == currentUserId -> resourceProvider.getString(
                    R.string.trip_changed_trip_edited_to_driver_by_self,
                )
                else -> {
                    // role holds a first name here. It is null when there is no changer id and
                    // empty when the id is not found in the family.
                    val role = driveTypeUpdatedBy?.let { familyUserProvider.getFamilyUserById(driveTypeUpdatedBy)?.firstName ?: "" }
                    resourceProvider.getString(
                        R.string.trip_changed_trip_edited_to_driver_by_other,
                        role
                    )
                }
            }
            mutableDialogState.value = SafetyDialogUiState(
                title = resourceProvider.getString(R.string.trip_passenger_title),
                description = descriptionText,
                positiveButtonText = R.string.trip_change,
                negativeButtonText = R.string.trip_cancel_label
            )
        } else if (driveType == DriveType.PASSENGER &&
            viewerRole.isRoleParentOrApprover() &&
            !tripBelongsToViewer
        ) {
            // Covers the same three cases as the DRIVER branch. They are checked in a different
            // order, but each case gives the same text.
            val descriptionText = when {
                driveTypeUpdated && driveTypeUpdatedBy != null && driveTypeUpdatedBy == currentUserId -> resourceProvider.getString(
                    R.string.trip_changed_trip_edited_to_passenger_by_self
                )
                driveTypeUpdated -> {
                    val role = driveTypeUpdatedBy?.let { familyUserProvider.getFamilyUserById(driveTypeUpdatedBy)?.firstName ?: "" }
                    resourceProvider.getString(R.string.trip_changed_trip_edited_to_passenger_by_other, role)
                }
                else -> resourceProvider.getString(R.string.trip_approver_to_driver, name, pronoun)
            }
            mutableDialogState.value = SafetyDialogUiState(
                title = resourceProvider.getString(R.string.trip_driver_title),
                description = descriptionText,
                positiveButtonText = R.string.trip_change,
                negativeButtonText = R.string.trip_cancel_label
            )
        } else if (driveType == DriveType.DRIVER &&
            ownerRole.isRoleParentOrApprover() &&
            tripBelongsToViewer
        ) {
            // On the viewer's own parent or approver trip, any earlier change is described as a
            // change by self, whoever made it.
            val descriptionText = if (driveTypeUpdated) {
                resourceProvider.getString(R.string.trip_changed_trip_edited_to_driver_by_self)
            } else {
                resourceProvider.getString(R.string.trip_approver_self_to_passenger)
            }
            mutableDialogState.value = SafetyDialogUiState(
                title = resourceProvider.getString(R.string.trip_passenger_title),
                description = descriptionText,
                positiveButtonText = R.string.trip_change,
                negativeButtonText = R.string.trip_cancel_label
            )
        } else if (driveType == DriveType.PASSENGER &&
            ownerRole.isRoleParentOrApprover() &&
            tripBelongsToViewer
        ) {
            val descriptionText = if (driveTypeUpdated) {
                resourceProvider.getString(R.string.trip_changed_trip_edited_to_passenger_by_self)
            } else {
                resourceProvider.getString(R.string.trip_approver_self_to_driver)
            }
            mutableDialogState.value = SafetyDialogUiState(
                title = resourceProvider.getString(R.string.trip_driver_title),
                description = descriptionText,
                positiveButtonText = R.string.trip_change,
                negativeButtonText = R.string.trip_cancel_label
            )
        }
    }

    private fun Role.isRoleParentOrApprover(): Boolean {
        return this == Role.PARENT || this == Role.APPROVER
    }

    /**
     * The dialog is cleared first, so it closes before the network call starts.
     */
    private fun driveTypeChanged(trip: Trip) = viewModelScope.launch {
        mutableDialogState.value = null
        val identity = identityProvider.provideIdentity()
        val driveType = trip.driveType
        // DRIVER flips to PASSENGER, and PASSENGER or a null drive type becomes DRIVER.
        val newDriveType =
            if (driveType == DriveType.DRIVER) DriveType.PASSENGER else DriveType.DRIVER
        val ownerRole = tripOwnerDataProvider.role(trip.userId)
        // Analytics passenger field: "self" for the viewer's own trip, "additional_approver" when
        // the owner is an approver, otherwise the string form of the owner's role.
        val passenger = if (trip.userId == identity.id) {
            "self"
        } else {
            if (ownerRole == Role.APPROVER) "additional_approver" else ownerRole.toString()
        }
        val viewerRole = identity.role.asUserRole()
        // True only when a parent or approver changes a child's trip.
        val approver =
            (viewerRole == Role.APPROVER || viewerRole == Role.PARENT) && ownerRole == Role.CHILD
        // Locale.ROOT keeps the lowercased value independent of the device locale. DRIVER becomes
        // "driver", and that same text is sent to the server.
        val driveTypeText = newDriveType.toString().lowercase(Locale.ROOT)
        val approverText = approver.toString()
        // The analytics event is sent before the update, so it is recorded even when the update
        // fails.
        dvpAnalytics.trackDvpChangeUndoClickedSegmentEvent(
            DvpAnalyticsData(
                driveTypeText,
                passenger,
                component ?: "trips_to_review",
                approverText
            )
        )

        try {
            val serverTrip = tripsRepository.updateTripDriveType(
                userId = trip.userId,
                tripId = trip.tripId,
                driveType = driveTypeText
            )
            // updatedTrip is the server trip if one came back, otherwise the tapped trip. It
            // drives ownership, the owner lookup and button visibility, while the stored trip is
            // built from the server trip or the trip already in state.
            val updatedTrip = serverTrip ?: trip
            // The update lambda calls suspend lookups and can run more than once if the state
            // changes while it runs. The server trip, or else the trip already in state, gets the
            // new drive type, the updated flag and the viewer as changer. The description is
            // always built as "changed by me".
            mutableState.update { state ->
                val trip = (serverTrip ?: state.trip)?.copy(
                    driveTypeUpdated = true,
                    driveTypeUpdatedBy = identityProvider.provideIdentity().id,
                    driveType = newDriveType
                )
                val description = getDriveTypeUpdatedDesc(
                    viewerRole = identityProvider.provideIdentity().role.asUserRole(),
                    tripBelongsToViewer = isCurrentUserTripOwner(updatedTrip),
                    driveTypeUpdated = true,
                    driveTypeUpdatedBy = identityProvider.provideIdentity().id,
                    user = tripUser(updatedTrip)
                )
                state.copy(
                    trip = trip,
                    driveTypeIcon = getDriveTypeIcon(newDriveType),
                    shouldDisplayChange = tripCardButtonVisibilityProvider.shouldShowChangeButton(
                        updatedTrip
                    ),
                    driveTypeUpdatedDesc = description,
                )
            }
            // The role-change event goes out only when the server returned a trip, and it carries
            // the server's drive type rather than newDriveType.
            if (serverTrip != null) {
                _sideEffects.send(
                    TripCardSideEffect.DvpRoleChanged(
                        driveType = serverTrip.driveType
                    )
                )
            }
        } catch (e: Exception) {
            // If the update call or the state patch throws, the state keeps its previous values,
            // the dialog stays cleared and a localized error toast is emitted.
            _sideEffects.trySend(
                TripCardSideEffect.ShowErrorToast(
                    resourceProvider.getString(R.string.change_driver_error_message)
                )
            )
            GLLog.d(TAG, e.message ?: "Error while updating driveType")
        }
    }

    private companion object {
        const val TAG = "TripPreviewCardViewModel"
    }
}
