/*
 * Runs the set-radius screen for place alerts, whether the user is creating an alert or editing
 * one. It publishes a view state seeded from saved-state arguments, takes user actions through
 * dispatch, and sends one-off navigation events through a channel. Location work is a chain: an Rx
 * request on io returns the current location on main, and a coroutine then reverse-geocodes it
 * into the selected address. To build a new alert, dispatch first fetches family members over Rx
 * and waits on a CompletableDeferred before it builds the draft. Rx subscriptions go into one
 * CompositeDisposable, which is cleared when the ViewModel is cleared.
 */
package me.greenlight.safety.placealerts.presentation.setRadius

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.FamilyMember
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.safety.core.location.SafetyLocationDataSource
import me.greenlight.safety.core.permission.funnel.SafetyRequirement
import me.greenlight.safety.core.repository.SafetyFamilyRepository
import me.greenlight.safety.placealerts.data.Address
import me.greenlight.safety.placealerts.data.Location
import me.greenlight.safety.placealerts.data.MemberSubscribed
import me.greenlight.safety.placealerts.data.PlaceAlert
import me.greenlight.safety.placealerts.data.SubscribedActions
import me.greenlight.safety.placealerts.mapper.asAutocompleteAddress
import me.greenlight.safety.placealerts.mapper.asDraftPlaceAlert
import me.greenlight.safety.placealerts.presentation.autocomplete.AutocompleteAddress
import me.greenlight.safety.placealerts.presentation.autocomplete.RationaleType
import me.greenlight.safety.placealerts.repository.AutocompleteRepository
import me.greenlight.safety.placealerts.util.LocationPermissionHandler

class PlaceAlertSetRadiusViewModel @Inject constructor(
    private val autocompleteRepository: AutocompleteRepository,
    private val locationDataSource: SafetyLocationDataSource,
    private val schedulersProvider: SchedulersProvider,
    private val safetyFamilyRepository: SafetyFamilyRepository,
    private val locationPermissionHandler: LocationPermissionHandler,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    // The selected alert to be edited
    private val placeAlert: PlaceAlert? = savedStateHandle["placeAlert"]

    // The address selected
    private val address: AutocompleteAddress? = savedStateHandle["address"]

    /**
     * Both seeds may be null. A non-null placeAlert puts the screen in edit mode, and every later
     * branch checks this.
     */
    private val mutableState = MutableStateFlow(
        PlaceAlertSetRadiusViewState(selectedAlert = placeAlert, selectedAddress = address)
    )
    /**
     * The cast only hides the update API from callers; it is still the same flow object, so
     * collectors see every update made here.
     */
    val state = mutableState as StateFlow<PlaceAlertSetRadiusViewState>

    /**
     * With default capacity the channel is rendezvous, so each send suspends its coroutine until a
     * collector receives the effect. receiveAsFlow hands each effect to just one collector.
     */
    private val _sideEffects = Channel<PlaceAlertSetRadiusSideEffect>()
    val sideEffects = _sideEffects.receiveAsFlow()

    /**
     * Only initializeMemberSubscribedList fills this list, and it clears it before refilling, so
     * finalising more than once does not add duplicate members.
     */
    private val memberSubscribedList: MutableList<MemberSubscribed> = mutableListOf()

    /**
     * Each fetch replaces this with a fresh deferred. A deferred that has completed cannot be
     * reset, so a later request needs its own.
     */
    private var membersLoaded = CompletableDeferred<Unit>()

    private val compositeDisposable = CompositeDisposable()

    companion object {
        const val TAG = "PlaceAlertSetRadiusViewModel"
    }

    internal fun dispatch(action: PlaceAlertSetRadiusUserAction) {
        when (action) {
            is PlaceAlertSetRadiusUserAction.ViewScreen -> {
                // This only applies in edit mode. The alert's stored address and radius seed the
                // screen, and 150F is used when the radius is missing. For example, a geofence
                // radius of 300 sets the slider to 300F.
                if (mutableState.value.selectedAlert != null) {
                    mutableState.update {
                        it.copy(
                            selectedAddress = it.selectedAlert?.asAutocompleteAddress(),
                            sliderValue = it.selectedAlert?.geofence?.radius?.toFloat() ?: 150F
                        )
                    }
                }
            }

            is PlaceAlertSetRadiusUserAction.AddressFinalised -> {
                // Create a new alert (user is creating a new alert)
                if (state.value.selectedAlert == null) {
                    // initializeMemberSubscribedList swaps in the new deferred before it returns,
                    // so the await below waits for this request and not an older one.
                    viewModelScope.launch {
                        // The draft is built once the family-members request has emitted or failed.
                        initializeMemberSubscribedList()
                        // This resumes once the success or error callback completes the deferred.
                        // If the Single delivered at once during subscribe, the deferred is
                        // already complete and no suspension happens.
                        membersLoaded.await()
                        val draftAlert = action.address.asDraftPlaceAlert(
                            action.geofence,
                            memberSubscribedList.toList()
                        )
                        // The draft carries a snapshot copy of the members, so later changes to
                        // the list do not affect it.
                        _sideEffects.send(PlaceAlertSetRadiusSideEffect.AddressFinalised(draftAlert))
                    }
                } else { // Update existing alert
                    // copy keeps the other fields of the alert, such as its members, and replaces
                    // only address, location and geofence. If selectedAlert were null here, the
                    // state would hold null.
                    mutableState.update {
                        val updatedAlert = it.selectedAlert?.copy(
                            address = Address(
                                line1 = action.address.addressLabel,
                                line2 = action.address.formattedAddress
                            ),
                            location = Location(
                                latitude = action.address.latitude,
                                longitude = action.address.longitude
                            ),
                            geofence = action.geofence
                        )
                        // The update has finished before the coroutine below reads state.value, so
                        // the side effect carries the updated alert.
                        it.copy(selectedAlert = updatedAlert)
                    }
                    viewModelScope.launch {
                        _sideEffects.send(
                            PlaceAlertSetRadiusSideEffect.AddressFinalised(
                                placeAlert = state.value.selectedAlert
                            )
                        )
                    }
                }
            }

            is PlaceAlertSetRadiusUserAction.LocationChanged -> {
                // The flag is lowered only when handleLocationUpdate writes the resolved address.
                mutableState.update { it.copy(isLoading = true) }
                handleLocationUpdate(action.location)
            }

            is PlaceAlertSetRadiusUserAction.SliderValueChanged -> {
                mutableState.update {
                    it.copy(sliderValue = action.value)
                }
            }

            is PlaceAlertSetRadiusUserAction.ShowRationale -> {
                // The handler decides which of the three callbacks fits the requirement. Only the
                // dialog callback changes state; the other two only send navigation effects.
                locationPermissionHandler.handleSafetyRequirement(
                    action.safetyRequirement,
                    onSafetyDialogUiState = { buttonState ->
                        mutableState.update {
                            it.copy(
                                rationaleWithDialogState = Pair(
                                    RationaleType.PERMISSION_NOT_GRANTED,
                                    buttonState
                                )
                            )
                        }
                    },
                    onAccessFineLocation = {
                        viewModelScope.launch {
                            _sideEffects.send(
                                PlaceAlertSetRadiusSideEffect.NavigateToPermissionRationale(
                                    SafetyRequirement.ACCESS_FINE_LOCATION
                                )
                            )
                        }
                    },
                    onRequestGpsActivation = {
                        viewModelScope.launch {
                            _sideEffects.send(
                                PlaceAlertSetRadiusSideEffect.NavigateToPermissionRationale(
                                    SafetyRequirement.REQUEST_GPS_ACTIVATION
                                )
                            )
                        }
                    }
                )
            }

            is PlaceAlertSetRadiusUserAction.DismissRationale -> {
                // A null pair means no rationale dialog is shown.
                mutableState.update { it.copy(rationaleWithDialogState = null) }
            }

            is PlaceAlertSetRadiusUserAction.UseCurrentLocationClicked -> {
                userCurrentLocation()
            }

            else -> {}
        }
    }

    /**
     * Gets the user's current location and logs any failure.
     */
    private fun userCurrentLocation() {
        // The loading flag is raised here and lowered when an address is resolved in
        // handleLocationUpdate, or when the location request fails.
        mutableState.update {
            it.copy(isLoading = true)
        }
        // The lookup runs on the io scheduler and results arrive on main. On error, the loading
        // flag is lowered here, because handleLocationUpdate never runs.
        locationDataSource.getCurrentLocation()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe(
                { location ->
                    handleLocationUpdate(location)
                },
                { e: Throwable ->
                    // Handle exceptions
                    GLLog.e(TAG, "Failed to get current location: $e")
                    mutableState.update { it.copy(isLoading = false) }
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Requests the active user's family members and turns them into alert subscribers. It
     * completes the fresh membersLoaded deferred on success and on failure alike, so a waiting
     * draft build always resumes.
     */
    private fun initializeMemberSubscribedList() {
        // Fetch family members and collect them as subscribers of the alert
        val loaded = CompletableDeferred<Unit>()
        membersLoaded = loaded
        val currentUserRole = safetyFamilyRepository.getActiveUserRole()
        val familyMembers: Single<List<FamilyMember>> =
            safetyFamilyRepository.getFamilyMembers(currentUserRole)

        // Subscribe to the familyMembers Single
        familyMembers.subscribe(
            { members ->
                val subscribedMembers: List<MemberSubscribed> = members
                    .map {
                        // Missing image URLs and ids become empty strings. Arrive, leave and dwell
                        // notifications are all on for child roles and all off for any other role.
                        MemberSubscribed(
                            name = "${it.firstName} ${it.lastName}",
                            avatarUrl = it.imageUrl.orEmpty(),
                            userId = it.id?.toString().orEmpty(),
                            subscribedActions = SubscribedActions(
                                arrives = it.role.isChild(),
                                leaves = it.role.isChild(),
                                dwellIn = it.role.isChild()
                            )
                        )
                    }
                // The list is replaced as a whole and not merged with earlier results.
                memberSubscribedList.clear()
                memberSubscribedList.addAll(subscribedMembers)
                loaded.complete(Unit)
            },
            { e: Throwable ->
                GLLog.e(TAG, "Failed to get family members: $e")
                // After a failure, the draft uses whatever the list already holds, which is empty
                // if no earlier fetch succeeded.
                loaded.complete(Unit)
            }
        ).addTo(compositeDisposable)
    }

    /**
     * Turns raw coordinates into the selected address and lowers the loading flag that
     * LocationChanged and userCurrentLocation raised.
     */
    private fun handleLocationUpdate(location: android.location.Location) {
        viewModelScope.launch {
            // This suspends inside viewModelScope, so it is cancelled with the ViewModel.
            val radarAddress = autocompleteRepository.getAddressFromCoordinates(location)
            // The address keeps the geocoder's labels, but its latitude and longitude are
            // overwritten with the device's own fix.
            mutableState.update { state ->
                state.copy(
                    isLoading = false,
                    selectedAddress = radarAddress.asAutocompleteAddress()
                        .copy(latitude = location.latitude, longitude = location.longitude)
                )
            }
        }
    }

    /**
     * Rx subscriptions are not tied to viewModelScope, so they are cleared here to stop callbacks
     * from updating state after the screen is gone.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

}
