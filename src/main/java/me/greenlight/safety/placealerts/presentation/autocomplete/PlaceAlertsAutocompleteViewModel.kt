/*
 * Backs an address search screen for place alerts: the screen sends user actions to dispatch,
 * reads UI state from a StateFlow, and receives one-shot navigation and error events from a
 * channel. Typing updates both the visible state and a separate query flow. An init-time collector
 * debounces that query flow and calls fetchSuggestions, which writes the resulting addresses and
 * the loading flag back into state. The current-location path gets a position through an Rx stream
 * and then resolves it to an address in a coroutine. Rx subscriptions live in compositeDisposable
 * until onCleared, while coroutines end with viewModelScope.
 */
package me.greenlight.safety.placealerts.presentation.autocomplete

import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.radar.sdk.model.RadarAddress
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.safety.core.location.SafetyLocationDataSource
import me.greenlight.safety.core.permission.funnel.SafetyRequirement
import me.greenlight.safety.placealerts.PlaceAlertConfigProvider
import me.greenlight.safety.placealerts.mapper.asAutocompleteAddress
import me.greenlight.safety.placealerts.repository.AutocompleteRepository
import me.greenlight.safety.placealerts.repository.PlaceAlertsRepository
import me.greenlight.safety.placealerts.util.LocationPermissionHandler

internal class PlaceAlertsAutocompleteViewModel @Inject constructor(
    private val autocompleteRepository: AutocompleteRepository,
    private val placeAlertsRepository: PlaceAlertsRepository,
    private val locationDataSource: SafetyLocationDataSource,
    private val configs: PlaceAlertConfigProvider,
    private val schedulersProvider: SchedulersProvider,
    private val locationPermissionHandler: LocationPermissionHandler,
) : ViewModel() {

    /**
     * Every write goes through update, which reapplies the copy if another writer changed the
     * value meanwhile, so concurrent coroutines don't lose each other's fields.
     */
    private val mutableState = MutableStateFlow(PlaceAlertsAutocompleteViewState())
    val state: StateFlow<PlaceAlertsAutocompleteViewState> = mutableState

    /**
     * A channel created with no capacity argument has no buffer, so send suspends until the screen
     * collects; that is why every send here runs inside a launch. receiveAsFlow hands each event
     * to only one collector.
     */
    private val _sideEffects = Channel<PlaceAlertsAutocompleteSideEffect>()
    val sideEffects: Flow<PlaceAlertsAutocompleteSideEffect> = _sideEffects.receiveAsFlow()

    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds only the raw query for the debounce pipeline. Being a StateFlow, it does not re-emit
     * when it is set to the string it already holds.
     */
    private val searchQueryState = MutableStateFlow("")

    private var suggestionsJob: Job? = null

    init {
        // Fetch suggestions once typing settles and the query is long enough
        viewModelScope.launch {
            // The query must stay unchanged for the configured debounce before it passes.
            // distinctUntilChanged then skips a settled query equal to the last one that passed,
            // unless a search is still loading.
            @OptIn(FlowPreview::class)
            searchQueryState
                .debounce(configs.autocompleteDebounceDuration)
                .distinctUntilChanged { old, new -> old == new && !state.value.isLoading }
                .collectLatest {
                    // Reads the query from state rather than from the emitted value;
                    // updateUserQuery writes state before this flow, so both hold the same string.
                    state.value.userQuery.let {
                        // Shorter queries are skipped and the existing suggestion list is left in
                        // state; with a minimum of 3, "ab" never triggers a request.
                        if (it.length >= configs.autocompleteMinLength) {
                            fetchSuggestions()
                        }
                    }
                }
        }
    }

    /**
     * Single entry point for screen events; each branch either changes state synchronously,
     * launches work, or does both.
     */
    internal fun dispatch(action: PlaceAlertsAutocompleteUserAction) {
        when (action) {
            is PlaceAlertsAutocompleteUserAction.UserQueryUpdate -> {
                updateUserQuery(action.userQuery)
            }

            is PlaceAlertsAutocompleteUserAction.ViewScreen -> {
                // Each ViewScreen call starts a new collection; a failure logs and emits an
                // API-failure event, and the recent lists in state are left unchanged.
                viewModelScope.launch {
                    placeAlertsRepository
                        .getRecentActivities()
                        .catch {
                            _sideEffects.send(PlaceAlertsAutocompleteSideEffect.PlaceAlertsAutocompleteApiFailed)
                            GLLog.e(TAG, "Failed to get recent visits: $it")
                        }.collectLatest { response ->
                            mutableState.update {
                                it.copy(
                                    recentVisits = response.recentVisits,
                                    recentAlerts = response.recentAlerts,
                                )
                            }
                        }
                }
            }

            is PlaceAlertsAutocompleteUserAction.ClearUserQuery -> {
                resetSearchState()
            }

            is PlaceAlertsAutocompleteUserAction.RecentAlertSelected -> {
                // State is updated before the navigation event is queued, so the selection is
                // already in state when the screen acts on the event.
                mutableState.update {
                    it.copy(selectedAlert = action.alert)
                }
                viewModelScope.launch {
                    _sideEffects.send(
                        PlaceAlertsAutocompleteSideEffect.NavigateToManagePlaceAlert(
                            action.alert,
                        ),
                    )
                }
            }

            is PlaceAlertsAutocompleteUserAction.AddressSelected -> {
                mutableState.update {
                    it.copy(selectedAddress = action.address)
                }
                viewModelScope.launch {
                    _sideEffects.send(PlaceAlertsAutocompleteSideEffect.NavigateToSetRadius(action.address))
                }
            }

            is PlaceAlertsAutocompleteUserAction.UseCurrentLocationClicked -> {
                // The callback runs only after a location is found and reverse-geocoded; if
                // getting the location fails, nothing is sent.
                userCurrentLocation { address ->
                    viewModelScope.launch {
                        _sideEffects.send(
                            PlaceAlertsAutocompleteSideEffect.UseCurrentLocation(address),
                        )
                    }
                }
            }

            is PlaceAlertsAutocompleteUserAction.ShowRationale ->
                locationPermissionHandler.handleSafetyRequirement(
                    safetyRequirement = action.safetyRequirement,
                    onSafetyDialogUiState = { ui ->
                        mutableState.update {
                            // The dialog UI is stored together with its rationale type, so the
                            // screen shows it from state rather than from a one-shot event.
                            it.copy(rationaleWithDialogState = Pair(RationaleType.PERMISSION_NOT_GRANTED, ui))
                        }
                    },
                    onAccessFineLocation = {
                        viewModelScope.launch {
                            _sideEffects.send(
                                PlaceAlertsAutocompleteSideEffect.NavigateToPermissionRationale(
                                    SafetyRequirement.ACCESS_FINE_LOCATION,
                                ),
                            )
                        }
                    },
                    onRequestGpsActivation = {
                        viewModelScope.launch {
                            _sideEffects.send(
                                PlaceAlertsAutocompleteSideEffect.NavigateToPermissionRationale(
                                    SafetyRequirement.REQUEST_GPS_ACTIVATION,
                                ),
                            )
                        }
                    },
                )

            is PlaceAlertsAutocompleteUserAction.DismissRationale -> {
                // A null pair means no rationale dialog is showing.
                mutableState.update {
                    it.copy(rationaleWithDialogState = null)
                }
            }
        }
    }

    private fun updateUserQuery(userQuery: String) {
        mutableState.update {
            // Loading turns on as soon as the length reaches the minimum, before the debounce
            // passes; with a minimum of 3, "ab" gives false and "abc" gives true. It is turned off
            // only when a fetch finishes or fails.
            it.copy(userQuery = userQuery, isLoading = userQuery.length >= configs.autocompleteMinLength)
        }
        // Must run after the state update so that the collector in init reads the new query from
        // state.
        searchQueryState.update { userQuery }
    }

    /**
     * Subscribes on the io scheduler and delivers results on main; errors are only logged, with no
     * event sent to the screen.
     */
    private fun userCurrentLocation(sendCurrentLocation: (AutocompleteAddress) -> Unit) {
        locationDataSource.getCurrentLocation()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe(
                { location ->
                    handleLocationUpdate(location, sendCurrentLocation)
                },
                { throwable ->
                    GLLog.e(TAG, "Failed to get current location: $throwable")
                },
            ).addTo(compositeDisposable)
    }

    private fun fetchSuggestions() {
        // Uses the query in state at call time, which may be newer than the value that triggered
        // the call.
        val userQuery = mutableState.value.userQuery
        if (userQuery.isNotEmpty()) {
            // Cancels the previous request so a slower, older response cannot overwrite the
            // suggestions for a newer query.
            suggestionsJob?.cancel()
            suggestionsJob = viewModelScope.launch {
                autocompleteRepository
                    .getSuggestedAddresses(userQuery)
                    .catch {
                        mutableState.update { it.copy(isLoading = false) }
                        _sideEffects.send(PlaceAlertsAutocompleteSideEffect.PlaceAlertsAutocompleteApiFailed)
                        GLLog.e(TAG, "Failed to update user Query: $it")
                    }.collectLatest { response ->
                        if (!response.isError) {
                            mutableState.update {
                                it.copy(
                                    autocompleteAddresses = response.addresses.map(RadarAddress::asAutocompleteAddress),
                                    isLoading = false,
                                )
                            }
                        } else {
                            mutableState.update { it.copy(isLoading = false) }
                            _sideEffects.send(PlaceAlertsAutocompleteSideEffect.PlaceAlertsAutocompleteApiFailed)
                        }
                    }
            }
        } else {
            // An empty query clears the suggestions without making a request.
            mutableState.update { it.copy(autocompleteAddresses = listOf()) }
        }
    }

    /**
     * Runs on the main scheduler because of observeOn, then launches a coroutine to resolve the
     * address.
     */
    private fun handleLocationUpdate(
        location: Location,
        sendCurrentLocation: (AutocompleteAddress) -> Unit,
    ) {
        viewModelScope.launch {
            autocompleteRepository.getAddressFromCoordinates(location).let { address ->
                mutableState.update { it.copy(selectedAddress = address.asAutocompleteAddress()) }
                // The address stored in state keeps the geocoded values, while the one sent out
                // carries the device's exact latitude and longitude.
                sendCurrentLocation(
                    address.asAutocompleteAddress().copy(
                        latitude = location.latitude,
                        longitude = location.longitude,
                    ),
                )
            }
        }
    }

    /**
     * The visible query, suggestions and searchQueryState are reset. isLoading keeps its value.
     */
    private fun resetSearchState() {
        mutableState.update {
            it.copy(
                userQuery = "",
                autocompleteAddresses = emptyList(),
            )
        }
        // After the debounce, this empty value reaches the collector, where the length check stops
        // any fetch unless the minimum is zero.
        searchQueryState.value = ""
    }

    /**
     * Read from the config on every access, so it always matches the threshold used for loading
     * and fetching.
     */
    internal val minLength: Int
        get() = configs.autocompleteMinLength

    override fun onCleared() {
        super.onCleared()
        // Disposes any pending location request; coroutines are cancelled separately when
        // viewModelScope is cleared.
        compositeDisposable.clear()
    }

    companion object {
        /**
         * Tag used for every error log written by this view model.
         */
        const val TAG = "PlaceAlertsAutocompleteViewModel"
    }
}
