/*
 * Drives the screen for creating or editing a place alert, built from a saved alert or a draft
 * taken from the SavedStateHandle. User actions enter through dispatch, which changes the single
 * MutableStateFlow or starts repository calls. Edits to an existing alert are also recorded as
 * "replace" operations in updateList, which updatePlaceAlert later sends in one call. One-off
 * results such as created, updated, deleted or error messages go through a Channel rather than the
 * state. After each handled action the screen mode is recomputed by comparing the current alert
 * with the one received.
 */
package me.greenlight.safety.placealerts.presentation.manage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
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
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.safety.placealerts.R
import me.greenlight.safety.placealerts.data.Address
import me.greenlight.safety.placealerts.data.PlaceAlert
import me.greenlight.safety.placealerts.data.UpdateAlertSubscription
import me.greenlight.safety.placealerts.mapper.toPlaceAlert
import me.greenlight.safety.placealerts.presentation.AlertAction
import me.greenlight.safety.placealerts.presentation.UserToggle
import me.greenlight.safety.placealerts.repository.PlaceAlertsRepository
import me.greenlight.safety.ui.components.SafetyDialogUiState
import me.greenlight.safety.ui.components.ToggleState

@HiltViewModel
class ManagePlaceAlertViewModel @Inject constructor(
    private val placeAlertsRepository: PlaceAlertsRepository,
    private val resourceProvider: ResourceProvider,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Null when the screen was opened without a saved alert; receivedPlaceAlert keeps this value
     * as the baseline for detecting edits and as the source of the alert id.
     */
    private val placeAlert = savedStateHandle.get<PlaceAlert>("place_alert")

    /**
     * Read once at construction and never changed; the save branch uses this value even though the
     * mode held in state is recomputed after each action.
     */
    private val placeAlertMode =
        savedStateHandle.get<ManagePlaceAlertMode>("manage_place_alert_mode")
            ?: ManagePlaceAlertMode.CREATE

    private val receivedPlaceAlert = placeAlert

    /**
     * Used only when no place_alert was passed; it is then converted and becomes the starting
     * alert in state.
     */
    private val draftPlaceAlert =
        savedStateHandle.get<DraftPlaceAlert?>("draft_place_alert")

    private val mutableState = MutableStateFlow(
        ManagePlaceAlertViewState(
            placeAlert = if (placeAlert == null && draftPlaceAlert != null) {
                draftPlaceAlert.toPlaceAlert()
            } else placeAlert,
            managePlaceAlertMode = placeAlertMode
        )
    )
    val state: StateFlow<ManagePlaceAlertViewState> = mutableState

    /**
     * Consumed through receiveAsFlow, so each side effect reaches one collector, and send suspends
     * until a collector takes it.
     */
    private val _sideEffects = Channel<ManagePlaceAlertSideEffect>()
    val sideEffects: Flow<ManagePlaceAlertSideEffect> = _sideEffects.receiveAsFlow()

    /**
     * Routes each user action to its handler and then recomputes the mode. The save branch can
     * return early on a missing name, and the mode update is skipped then.
     */
    fun dispatch(action: ManagePlaceAlertUserAction) {
        when (action) {
            is ManagePlaceAlertUserAction.DeletePlaceAlertButtonClicked -> {
                showDeletePlaceAlertDialog()
            }

            is ManagePlaceAlertUserAction.DeletePlaceAlert -> {
                deletePlaceAlert(action.alertId)
            }

            is ManagePlaceAlertUserAction.CloseDialog -> {
                closeDialog()
            }

            is ManagePlaceAlertUserAction.PlaceAlertMemberToggleClicked -> {
                togglePlaceAlertMember(action.userToggle)
            }

            is ManagePlaceAlertUserAction.OnPlaceAlertNameChange -> {
                updatePlaceAlertName(action.placeName)
            }

            is ManagePlaceAlertUserAction.OnPlaceAlertNewEmojiSelected -> {
                updatePlaceAlertEmoji(action.emoji)
            }

            ManagePlaceAlertUserAction.ConfirmDiscardChangesDialog -> {
                showDiscardChangesDialog()
            }

            // Saving needs a current alert with a non-empty name, otherwise only the name error is
            // shown.
            ManagePlaceAlertUserAction.SavePlaceAlertButtonClicked -> {
                val currentState = state.value

                val placeAlertToSave = currentState.placeAlert
                val placeName = placeAlertToSave?.name

                if (placeAlertToSave == null || placeName.isNullOrEmpty()) {
                    setNameError()
                    return
                }

                // In every mode other than CREATE the alert is patched by id, and nothing is sent
                // when the received alert has no id.
                when (placeAlertMode) {
                    ManagePlaceAlertMode.CREATE ->
                        savePlaceAlert(placeAlertToSave)

                    else ->
                        receivedPlaceAlert?.alertId?.let {
                            updatePlaceAlert(alertId = it, placeName = placeName)
                        }
                }
            }

            is ManagePlaceAlertUserAction.UpdatePlaceAlertLocation -> {
                val updatedPlaceAlert = action.placeAlert

                // Only the address, location and geofence are replaced, and each is queued as an
                // update operation. The name, emoji and members stay. Nothing changes when there
                // is no current alert.
                mutableState.update { currentState ->
                    val placeAlertUpdated = currentState.placeAlert?.copy(
                        address = Address(
                            line1 = updatedPlaceAlert.address.line1,
                            line2 = updatedPlaceAlert.address.line2
                        ),
                        location = updatedPlaceAlert.location,
                        geofence = updatedPlaceAlert.geofence
                    )
                    // orEmpty makes the queued list empty when there is no current alert, so
                    // updateList stays as it was.
                    val updatedList = placeAlertUpdated?.let {
                        listOf(
                            UpdateAlertSubscription("replace", "/address", it.address),
                            UpdateAlertSubscription("replace", "/location", it.location),
                            UpdateAlertSubscription("replace", "/geofence", it.geofence)
                        )
                    }.orEmpty()
                    currentState.copy(
                        placeAlert = placeAlertUpdated,
                        updateList = currentState.updateList.plus(updatedList)
                    )
                }
            }
        }

        updatePlaceAlertEditingStateIfNeeded()
    }

    /**
     * Success is a response with a non-null placeAlertId. A null id and a thrown error both end in
     * the same generic error message.
     */
    private fun savePlaceAlert(placeAlert: PlaceAlert) {
        viewModelScope.launch {
            placeAlertsRepository.createPlaceAlert(placeAlert)
                .catch {
                    handleError(resourceProvider.getString(R.string.place_alert_error_message))
                }.collectLatest { createPlaceAlertResponse ->
                    if (createPlaceAlertResponse.placeAlertId != null) {
                        _sideEffects.send(
                            ManagePlaceAlertSideEffect.PlaceAlertCreated(
                                resourceProvider.getString(
                                    R.string.place_alert_added,
                                    placeAlert.name
                                )
                            )
                        )
                    } else {
                        handleError(resourceProvider.getString(R.string.place_alert_error_message))
                    }
                }
        }
    }

    /**
     * The error stays until updatePlaceAlertName clears it.
     */
    private fun setNameError() {
        mutableState.update { currentState ->
            currentState.copy(
                nameFieldErrorMessage = resourceProvider.getString(R.string.name_is_required)
            )
        }
    }

    /**
     * Title and description are passed as resolved strings, while the button labels are passed as
     * resource ids.
     */
    private fun showDeletePlaceAlertDialog() {
        mutableState.update { currentState ->
            currentState.copy(
                safetyDialogUiState = createSafetyDialogUiState(
                    title = resourceProvider.getString(R.string.delete_place_alert),
                    description = resourceProvider.getString(R.string.delete_place_alert_desc),
                    positiveButtonText = R.string.cancel,
                    negativeButtonText = R.string.delete_text
                )
            )
        }
    }

    /**
     * collectLatest suspends until the delete flow completes, so the dialog is cleared only after
     * the success or error effect has been sent. That happens on both outcomes because catch ends
     * the flow normally.
     */
    private fun deletePlaceAlert(alertId: String) {
        viewModelScope.launch {
            placeAlertsRepository.deletePlaceAlert(alertId)
                .catch {
                    handleError(resourceProvider.getString(R.string.place_alert_error_message))
                }.collectLatest { deletePlaceAlertResponse ->
                    if (deletePlaceAlertResponse.isSuccessful) {
                        _sideEffects.send(ManagePlaceAlertSideEffect.PlaceAlertDeleted)
                    } else {
                        handleError(resourceProvider.getString(R.string.place_alert_error_message))
                    }
                }
            mutableState.update { currentState ->
                currentState.copy(
                    safetyDialogUiState = null
                )
            }
        }
    }

    /**
     * Launches its own coroutine so that it can be called from code that cannot suspend; the send
     * then waits for a collector without blocking the caller.
     */
    fun handleError(errorMessage: String) {
        viewModelScope.launch {
            _sideEffects.send(
                ManagePlaceAlertSideEffect.ShowError(errorMessage)
            )
        }
    }

    /**
     * Clears both dialog markers, so it closes the delete dialog and the discard dialog alike.
     */
    private fun closeDialog() {
        mutableState.update { currentState ->
            currentState.copy(
                safetyDialogUiState = null,
                isDiscardChangesDialogOpen = false
            )
        }
    }

    /**
     * Changes one member's arrive or leave flag and queues the matching patch. For example,
     * turning user u1's ARRIVES toggle to Settled(true) sets that member's arrives to true, leaves
     * leaves unchanged, and appends replace /user_subscription_status/u1/subscribed_actions/arrive
     * with true.
     */
    private fun togglePlaceAlertMember(userToggle: UserToggle) {
        val userId = userToggle.userId
        val subPathsToSubscribeMap = mapOf(
            AlertAction.ARRIVES to "/user_subscription_status/$userId/subscribed_actions/arrive",
            AlertAction.LEAVES to "/user_subscription_status/$userId/subscribed_actions/leave"
        )

        val toggleType = userToggle.toggleType
        // Only a settled true state counts as on. Every other toggle state is treated as false.
        val toggleStateValue = userToggle.toggleState == ToggleState.Settled(true)

        mutableState.update { currentState ->
            val placeAlert = currentState.placeAlert
            val updatedMemberSubscribed = placeAlert?.membersSubscribed?.map { memberSubscribed ->
                if (memberSubscribed.userId == userId) {
                    memberSubscribed.copy(
                        subscribedActions = memberSubscribed.subscribedActions.copy(
                            arrives = if (toggleType == AlertAction.ARRIVES) {
                                toggleStateValue
                            } else {
                                memberSubscribed.subscribedActions.arrives
                            },
                            leaves = if (toggleType == AlertAction.LEAVES) {
                                toggleStateValue
                            } else {
                                memberSubscribed.subscribedActions.leaves
                            }
                        )
                    )
                } else {
                    memberSubscribed
                }
            }

            // A toggle type missing from the map adds no operation. Repeated toggles append new
            // entries and do not replace earlier ones.
            val updatedList: List<UpdateAlertSubscription> = buildList {
                subPathsToSubscribeMap[toggleType]?.let { path ->
                    add(UpdateAlertSubscription("replace", path, toggleStateValue))
                }
            }

            currentState.copy(
                updateList = currentState.updateList.toMutableList().apply { addAll(updatedList) },
                placeAlert = placeAlert?.copy(
                    membersSubscribed = updatedMemberSubscribed ?: emptyList()
                )
            )
        }
    }

    /**
     * Only the alert is changed and no operation is queued. The title patch is added at save time
     * by addPlaceNameUpdateIfNeeded.
     */
    private fun updatePlaceAlertName(placeName: String) {
        mutableState.update { currentState ->
            val placeAlert = currentState.placeAlert
            currentState.copy(
                placeAlert = placeAlert?.copy(
                    name = placeName
                ),
                nameFieldErrorMessage = null
            )
        }
    }

    /**
     * Every emoji choice appends another /icon operation, even when the same emoji is picked
     * again.
     */
    private fun updatePlaceAlertEmoji(emoji: String) {
        mutableState.update { currentState ->
            val placeAlert = currentState.placeAlert
            currentState.copy(
                placeAlert = placeAlert?.copy(
                    emoji = emoji
                ),
                updateList = currentState.updateList.plus(
                    UpdateAlertSubscription(
                        "replace",
                        "/icon",
                        emoji
                    )
                )
            )
        }
    }

    /**
     * isDiscardChangesDialogOpen marks this dialog as opened apart from the delete dialog.
     * closeDialog resets it.
     */
    private fun showDiscardChangesDialog() {
        viewModelScope.launch {
            mutableState.update { currentState ->
                currentState.copy(
                    safetyDialogUiState = createSafetyDialogUiState(
                        title = resourceProvider.getString(R.string.discard_changes_title),
                        description = resourceProvider.getString(R.string.discard_changes_message),
                        positiveButtonText = R.string.continue_button_text,
                        negativeButtonText = R.string.cancel_button_text
                    ),
                    isDiscardChangesDialogOpen = true
                )
            }
        }
    }

    /**
     * placeName is used only for the success message. The name patch itself comes from
     * addPlaceNameUpdateIfNeeded, and updateList is read after it so that the patch is included.
     * updateList is not cleared after the call.
     */
    private fun updatePlaceAlert(
        alertId: String,
        placeName: String
    ) {
        viewModelScope.launch {
            // Must run before state.value.updateList is read, because it appends the title
            // operation synchronously through update.
            addPlaceNameUpdateIfNeeded()

            placeAlertsRepository.updatePlaceAlert(
                alertId = alertId,
                updatedList = state.value.updateList
            ).catch {
                handleError(resourceProvider.getString(R.string.place_alert_error_message))
            }.collectLatest {
                if (it.isSuccessful) {
                    _sideEffects.send(
                        ManagePlaceAlertSideEffect.PlaceAlertUpdated(
                            resourceProvider.getString(
                                R.string.place_alert_updated,
                                placeName
                            )
                        )
                    )
                } else {
                    handleError(resourceProvider.getString(R.string.place_alert_error_message))
                }
            }
        }
    }

    /**
     * Queues a title patch only when the current name differs from the received one. For example,
     * a received "Home" renamed to "Gym" appends replace /title "Gym", and renaming back to "Home"
     * appends nothing.
     */
    private fun addPlaceNameUpdateIfNeeded() {
        val currentState = state.value
        val currentPlaceAlertName = currentState.placeAlert?.name

        if (receivedPlaceAlert?.name != currentPlaceAlertName) {
            // When the current alert is gone, the received name is used as the title.
            val name = currentPlaceAlertName ?: receivedPlaceAlert?.name ?: ""

            mutableState.update {
                it.copy(
                    updateList = it.updateList.plus(
                        UpdateAlertSubscription(
                            "replace", "/title", name
                        )
                    )
                )
            }
        }
    }

    private fun createSafetyDialogUiState(
        title: String,
        description: String,
        positiveButtonText: Int,
        negativeButtonText: Int
    ): SafetyDialogUiState = SafetyDialogUiState(
        title = title,
        description = description,
        positiveButtonText = positiveButtonText,
        negativeButtonText = negativeButtonText
    )


    /**
     * The mode is EDIT while the current alert equals the received one, and IN_PROGRESS once any
     * field differs. Reverting a change brings back EDIT even though its operations remain in
     * updateList. When a draft was loaded, the received alert is null and differs from the draft,
     * so the result is IN_PROGRESS.
     */
    private fun updatePlaceAlertEditingStateIfNeeded() {
        val currentState = state.value
        val currentAlert = currentState.placeAlert

        val newMode = if (receivedPlaceAlert == currentAlert) {
            ManagePlaceAlertMode.EDIT
        } else {
            ManagePlaceAlertMode.IN_PROGRESS
        }

        mutableState.update { it.copy(managePlaceAlertMode = newMode) }
    }

    companion object {
        private const val TAG = "ManagePlaceAlertViewModel"
    }
}
