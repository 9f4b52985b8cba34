/*
 * Backs the public place alert settings screen: the starting view state is read once from
 * saved-state arguments, and user actions arrive through dispatch. Each toggle click first marks
 * the affected toggle Loading in the state flow, then collects a repository flow and either
 * applies the requested value or restores a snapshot taken before the click. Failures and back
 * presses reach the screen as one-shot side effects through a channel. Member toggles are tied to
 * the whole-alert toggle: switching off the last active member toggle turns the whole alert off.
 */
package me.greenlight.safety.placealerts.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.common.utils.GLLog
import me.greenlight.safety.placealerts.data.MemberSubscribed
import me.greenlight.safety.placealerts.data.toMemberSubscriptionStatusUIList
import me.greenlight.safety.placealerts.repository.PlaceAlertsRepository
import me.greenlight.safety.ui.components.ToggleState

@HiltViewModel
internal class PublicPlaceAlertsViewModel @Inject constructor(
    private val placeAlertsRepository: PlaceAlertsRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Missing saved-state entries fall back to an unsubscribed, settled toggle and an empty member
     * list.
     */
    private val isPublicPlaceAlertEnabled: ToggleState =
        savedStateHandle["PUBLIC_PLACE_ALERT_SUBSCRIBED"] ?: ToggleState.Settled(false)

    private val membersSubscribed: List<MemberSubscribed> =
        savedStateHandle["PUBLIC_PLACE_ALERT_MEMBERS_SUBSCRIBED"] ?: emptyList()

    private val publicPlaceAlertId: String = savedStateHandle["PUBLIC_PLACE_ALERT_ID"] ?: ""

    /**
     * The state is built once from the saved-state values, and later updates are not written back
     * to savedStateHandle.
     */
    private val mutableState =
        MutableStateFlow(
            PublicPlaceAlertsViewState(
                isPublicPlaceAlertSubscribed = isPublicPlaceAlertEnabled,
                membersSubscribed = membersSubscribed.toMemberSubscriptionStatusUIList()
            )
        )
    val state: StateFlow<PublicPlaceAlertsViewState> = mutableState

    /**
     * The channel has no buffer, so send suspends until the screen collects the effect, and
     * receiveAsFlow hands each effect to just one collector.
     */
    private val _sideEffects = Channel<PublicPlaceAlertsSideEffect>()
    val sideEffects: Flow<PublicPlaceAlertsSideEffect> = _sideEffects.receiveAsFlow()

    /**
     * Each action is routed to a handler that starts its own coroutine in viewModelScope, so
     * dispatch returns without waiting for network work.
     */
    internal fun dispatch(action: PublicPlaceAlertsUserAction) {
        when (action) {
            is PublicPlaceAlertsUserAction.BackPressed -> viewModelScope.launch {
                _sideEffects.send(PublicPlaceAlertsSideEffect.CloseScreen)
            }

            is PublicPlaceAlertsUserAction.PublicPlaceAlertToggleClicked ->
                alertToggleClicked(action.newToggleValue)

            is PublicPlaceAlertsUserAction.PublicPlaceAlertMemberToggleClicked -> memberToggleClicked(
                action.userToggle
            )
        }
    }

    /**
     * The previous master toggle is read before Loading is set, so a failure can restore the value
     * the user actually saw. On success every member's arrives and leaves toggles are forced to
     * the new value.
     */
    private fun alertToggleClicked(newToggleValue: Boolean) {
        viewModelScope.launch {
            val previousState = state.value.isPublicPlaceAlertSubscribed
            mutableState.update { it.copy(isPublicPlaceAlertSubscribed = ToggleState.Loading) }
            placeAlertsRepository.updatePublicPlaceAlertToggle(newToggleValue, publicPlaceAlertId)
                .catch {
                    publicPlaceAlertToggleHandleFailure(previousState)
                    GLLog.e(TAG, "Failed to update public place alert: $it")
                }
                .collectLatest { response ->
                    if (response.isSuccessful) {
                        mutableState.update {
                            it.copy(
                                isPublicPlaceAlertSubscribed = ToggleState.Settled(
                                    newToggleValue
                                ),
                                membersSubscribed = it.membersSubscribed.map { member ->
                                    member.copy(
                                        arrives = ToggleState.Settled(newToggleValue),
                                        leaves = ToggleState.Settled(newToggleValue)
                                    )
                                }
                            )
                        }
                    } else {
                        publicPlaceAlertToggleHandleFailure(previousState)
                    }
                }
        }
    }

    /**
     * Only the master toggle is rolled back, and member toggles are left as they are. The rollback
     * runs in a new coroutine, so callers inside catch or collect do not suspend on the channel
     * send.
     */
    private fun publicPlaceAlertToggleHandleFailure(previousState: ToggleState) {
        viewModelScope.launch {
            mutableState.update {
                it.copy(isPublicPlaceAlertSubscribed = previousState)
            }
            _sideEffects.send(PublicPlaceAlertsSideEffect.ToggleFailed)
        }
    }

    /**
     * The all-off check runs on the state from before the Loading update. For example, if member A
     * has arrives Settled(true) and every other toggle is off, the count is 1, so turning A's
     * arrives off calls the whole-alert endpoint instead of the member endpoint.
     */
    private fun memberToggleClicked(userToggle: UserToggle) {
        // Determine if all users except this one are off
        val isAllOffExceptUser = isToggleOffForAllExceptUser(
            userToggle = userToggle,
        )

        viewModelScope.launch {
            // Capture previous state
            val previousState = state.value
            // Only the clicked direction (arrives or leaves) of the matching userId becomes
            // Loading, and the other members stay unchanged.
            mutableState.update { state ->
                state.copy(
                    membersSubscribed = state.membersSubscribed.map {
                        if (it.userId == userToggle.userId) {
                            if (userToggle.toggleType == AlertAction.ARRIVES) it.copy(
                                arrives = ToggleState.Loading
                            ) else it.copy(
                                leaves = ToggleState.Loading
                            )
                        } else {
                            it
                        }
                    }
                )
            }

            // If all users except this one are off, turn off the public place alert
            val flow = if (isAllOffExceptUser) {
                placeAlertsRepository.updatePublicPlaceAlertToggle(false, publicPlaceAlertId)
            } else {
                placeAlertsRepository.updatePublicPlaceAlertMemberToggle(
                    userToggle,
                    publicPlaceAlertId
                )
            }

            flow
                .catch {
                    handleMemberToggleFailure(previousState)
                    GLLog.e(TAG, "Failed to update public place alert for an individual member: $it")
                }
                .collectLatest { response ->
                    if (response.isSuccessful) {
                        // On success, both request branches apply only the clicked member's new
                        // toggle value here, and the master flag is settled by the follow-up
                        // check.
                        mutableState.update { state ->
                            state.copy(
                                membersSubscribed = state.membersSubscribed
                                    .map {
                                        if (it.userId == userToggle.userId) {
                                            if (userToggle.toggleType == AlertAction.ARRIVES) it.copy(
                                                arrives = userToggle.toggleState
                                            ) else it.copy(
                                                leaves = userToggle.toggleState
                                            )
                                        } else {
                                            it
                                        }
                                    },
                            )
                        }
                        // This must run after the update above, because it reads
                        // mutableState.value to see whether every toggle is now off.
                        updateAlertSubscriptionIfAllMembersOff(userToggle)
                    } else {
                        handleMemberToggleFailure(previousState)
                    }
                }
        }
    }

    /**
     * The whole state is replaced with the snapshot, including member toggles that were set to
     * Loading.
     */
    private fun handleMemberToggleFailure(previousState: PublicPlaceAlertsViewState) {
        viewModelScope.launch {
            mutableState.update { previousState }
            _sideEffects.send(PublicPlaceAlertsSideEffect.ToggleFailed)
        }
    }

    /**
     * If a toggle is turned off and all users arrival and leaves toggles are off, update the place
     * alert subscription status to off.
     */
    private fun updateAlertSubscriptionIfAllMembersOff(
        userToggle: UserToggle,
    ) {
        // Only a change to Settled(false) can switch the alert off. A toggle still Loading counts
        // as not off, which blocks the change. An empty member list passes the all check.
        if (userToggle.toggleState == ToggleState.Settled(false)) {
            if (mutableState.value.membersSubscribed.all {
                    it.arrives == ToggleState.Settled(false)
                            && it.leaves == ToggleState.Settled(false)
                }
            ) {
                mutableState.update { state ->
                    state.copy(isPublicPlaceAlertSubscribed = ToggleState.Settled(false))
                }
            }
        }
    }

    /**
     * Returns true if exactly one arrival or leave toggle is on and [userToggle] turns a toggle
     * off.
     */
    private fun isToggleOffForAllExceptUser(
        userToggle: UserToggle,
    ): Boolean {
        // Count the arrival and leave toggles that are turned on
        val completlyActiveUsers = state.value.membersSubscribed.fold(0) { acc, memberState ->
            var newAcc = acc
            if (memberState.arrives == ToggleState.Settled(true)) newAcc++
            if (memberState.leaves == ToggleState.Settled(true)) newAcc++
            newAcc
        }

        // The count does not check which member or direction holds the single active toggle. It
        // only requires that exactly one toggle is on and that the click turns a toggle off.
        val isToggleOffForAllExceptUser =
            completlyActiveUsers == 1 && userToggle.toggleState == ToggleState.Settled(false)

        return isToggleOffForAllExceptUser
    }

    companion object {
        /**
         * Used as the log tag for both GLLog.e failure messages.
         */
        private const val TAG = "PublicPlaceAlertsViewModel"
    }
}
