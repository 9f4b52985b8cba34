/*
 * Runs the place alerts home screen: user actions go through dispatch, which either loads data or
 * changes the emergency alert subscription through the repository, or emits one-off navigation
 * events. Screen data lives in a state flow that each repository response copies into, while
 * navigation goes through a channel exposed as a flow. The emergency toggle moves through Loading
 * and then settles on either the requested value or the value it had before the request.
 */
package me.greenlight.safety.placealerts.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.common.utils.GLLog
import me.greenlight.safety.placealerts.repository.PlaceAlertsRepository
import me.greenlight.safety.ui.components.ToggleState

class PlaceAlertsHomeViewModel @Inject constructor(
    private val placeAlertsRepository: PlaceAlertsRepository,
) : ViewModel() {

    /**
     * Only this class writes the state; the UI reads it through the read-only state below.
     */
    private val mutableState = MutableStateFlow(PlaceAlertsHomeViewState())
    val state: StateFlow<PlaceAlertsHomeViewState> = mutableState

    /**
     * A rendezvous channel, so each send suspends until a collector takes it, and receiveAsFlow
     * hands each effect to just one collector.
     */
    private val _sideEffects = Channel<PlaceAlertsHomeSideEffect>()
    val sideEffects: Flow<PlaceAlertsHomeSideEffect> = _sideEffects.receiveAsFlow()

    fun dispatch(action: PlaceAlertsHomeUserAction) {
        when (action) {
            is PlaceAlertsHomeUserAction.ViewScreen -> {
                // Each ViewScreen dispatch starts another collection; a failure is only logged, so
                // the state keeps its earlier values.
                viewModelScope.launch {
                    placeAlertsRepository.getPlaceAlertsData()
                        .catch { cause: Throwable ->
                            GLLog.e(TAG, "Failed to get place alerts data: $cause")
                        }
                        .collectLatest { response ->
                            mutableState.update {
                                // Every emission replaces all loaded fields together, so the list,
                                // labels and emergency toggle always come from the same response.
                                it.copy(
                                    isLoading = false,
                                    placeAlerts = response.placeAlerts,
                                    placeLabels = response.placeLabels,
                                    emergencyPlaceAlertId = response.emergencyAlert.alertId,
                                    isEmergencyAlertsSubscribed = ToggleState.Settled(response.emergencyAlert.isEnabled),
                                    publicPlaceAlert = response.publicPlaceAlert,
                                )
                            }
                        }
                }
            }
            is PlaceAlertsHomeUserAction.AddNewPlaceAlertClicked -> {
                // A null label opens the add flow without a preselected place label.
                viewModelScope.launch {
                    _sideEffects.send(
                        PlaceAlertsHomeSideEffect.NavigateToAddPlaceAlert(
                            null
                        )
                    )
                }
            }

            is PlaceAlertsHomeUserAction.AddNewLabelledPlaceAlertClicked -> {
                // Unlike the plain add action, this passes the tapped label on to the add screen.
                viewModelScope.launch {
                    _sideEffects.send(
                        PlaceAlertsHomeSideEffect.NavigateToAddPlaceAlert(
                            action.placeLabel
                        )
                    )
                }
            }

            is PlaceAlertsHomeUserAction.EmergencyAlertSubscriptionUpdate -> {
                viewModelScope.launch {
                    // Remembered so the toggle can be restored if the update fails
                    val isCurrentlySubscribed = state.value.isEmergencyAlertsSubscribed
                    // The toggle shows Loading while the request is in flight, replacing the value
                    // saved above.
                    mutableState.update {
                        it.copy(
                            isEmergencyAlertsSubscribed = ToggleState.Loading
                        )
                    }
                    // catch handles exceptions from the upstream request and puts back the saved
                    // toggle value.
                    placeAlertsRepository.updateEmergencyAlertSubscription(
                        action.isSubscribed,
                        action.alertId,
                    ).catch { cause: Throwable ->
                        mutableState.update { currentState ->
                            currentState.copy(
                                isEmergencyAlertsSubscribed = isCurrentlySubscribed
                            )
                        }
                        GLLog.e(TAG, "Failed to update emergency alert: $cause")
                    }.collectLatest { response ->
                        if (!response.isSuccessful) {
                            // A response that is not successful also puts back the saved value,
                            // for example Settled(false) goes to Loading and then back to
                            // Settled(false).
                            mutableState.update { currentState ->
                                currentState.copy(
                                    isEmergencyAlertsSubscribed = isCurrentlySubscribed
                                )
                            }
                        } else {
                            // Only a successful response settles the toggle on the requested
                            // value, for example Settled(true) after subscribing.
                            mutableState.update {
                                it.copy(isEmergencyAlertsSubscribed = ToggleState.Settled(action.isSubscribed))
                            }
                        }
                    }
                }
            }

            is PlaceAlertsHomeUserAction.PlaceAlertClicked -> {
                viewModelScope.launch {
                    _sideEffects.send(
                        PlaceAlertsHomeSideEffect.NavigateToPlaceAlertClicked(
                            action.placeAlert
                        )
                    )
                }
            }

            is PlaceAlertsHomeUserAction.PublicPlaceAlertClicked -> {
                // Uses whatever publicPlaceAlert the state holds right now, which is the default
                // value if no ViewScreen load has finished yet.
                viewModelScope.launch {
                    _sideEffects.send(
                        PlaceAlertsHomeSideEffect.NavigateToPublicPlaceAlerts(
                            state.value.publicPlaceAlert
                        )
                    )
                }
            }
        }
    }

    /**
     * TAG labels this class's GLLog error messages.
     */
    companion object {
        private const val TAG = "PlaceAlertsHomeViewModel"
    }
}
