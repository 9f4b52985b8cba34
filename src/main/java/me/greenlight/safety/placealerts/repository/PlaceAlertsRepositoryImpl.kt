package me.greenlight.safety.placealerts.repository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import me.greenlight.safety.placealerts.data.PlaceAlert
import me.greenlight.safety.placealerts.data.PlaceAlertCreationResponse
import me.greenlight.safety.placealerts.data.PlaceAlertHubResponse
import me.greenlight.safety.placealerts.data.PlaceAlertsApi
import me.greenlight.safety.placealerts.data.RecentActivitiesResponse
import me.greenlight.safety.placealerts.data.UpdateAlertSubscription
import me.greenlight.safety.placealerts.presentation.AlertAction
import me.greenlight.safety.placealerts.presentation.UserToggle
import me.greenlight.safety.ui.components.ToggleState

import retrofit2.Response

class PlaceAlertsRepositoryImpl @Inject constructor(
    private val api: PlaceAlertsApi
) : PlaceAlertsRepository {
    /**
     * This flow is cold. The API call runs on each collection and never at creation. Exceptions
     * from the call reach the collector.
     */
    override fun getPlaceAlertsData(): Flow<PlaceAlertHubResponse> = flow {
        emit(api.getPlaceAlertsData())
    }

    /**
     * Updates the emergency alert subscription status for a user.
     *
     * This function sends a request to the backend to replace the boolean status
     * associated with a user's emergency alert subscription.
     *
     * @param isSubscribed A boolean value that indicates whether the user should be subscribed to the emergency alert. Pass true to subscribe and false to unsubscribe.
     * @param alertId The unique identifier for the emergency alert whose subscription status is being updated.
     * @return A Flow emitting a single Response<Unit>.
     */
    override fun updateEmergencyAlertSubscription(
        isSubscribed: Boolean,
        alertId: String
    ): Flow<Response<Unit>> = flow {
        // The request is a one-item list of op/path/value entries. Here "replace" sets the boolean
        // at the emergency subscription path.
        emit(api.updatePlaceAlert(
            alertId,
            listOf(
                UpdateAlertSubscription(
                    OP_REPLACE,
                    path = EMERGENCY_ALERT_SUBSCRIPTION_PATH,
                    value = isSubscribed
                )
            )
        ))
    }

    override fun getRecentActivities(): Flow<RecentActivitiesResponse> = flow {
        emit(api.getRecentActivities())
    }
    override fun updatePlaceAlert(
        alertId: String,
        updatedList: List<UpdateAlertSubscription>
    ): Flow<Response<Unit>> = flow {
        // The list is passed through unchanged, so an empty list is still sent as a request.
        emit(api.updatePlaceAlert(alertId, updatedList))
    }
    override fun deletePlaceAlert(alertId: String): Flow<Response<Unit>> = flow {
        emit(api.deletePlaceAlert(alertId = alertId))
    }

    override fun createPlaceAlert(placeAlert: PlaceAlert): Flow<PlaceAlertCreationResponse> = flow {
        emit(api.createPlaceAlert(placeAlert))
    }

    /**
     * Updates the public place alert subscription status for a specific public place alert.
     *
     * This function sends a request to replace the boolean status
     * associated with a public place alert's subscription.
     *
     * @param isSubscribed A boolean value that indicates whether the public place alert should be subscribed to. Pass true to subscribe and false to unsubscribe.
     * @param publicPlaceAlertId The unique identifier for the public place alert whose subscription status is being updated.
     * @return A Flow emitting a single Response<Unit>.
     */
    override fun updatePublicPlaceAlertToggle(
        isSubscribed: Boolean,
        publicPlaceAlertId: String
    ): Flow<Response<Unit>> = flow {
        // This is the same replace request as the emergency toggle, with the public place alert
        // path instead.
        emit(api.updatePlaceAlert(
            publicPlaceAlertId,
            listOf(
                UpdateAlertSubscription(
                    op = OP_REPLACE,
                    path = PUBLIC_PLACE_ALERT_SUBSCRIPTION_PATH,
                    value = isSubscribed
                )
            )
        ))
    }

    /**
     *
     * Updates a public place alert member's subscription to specific action types.
     * This function sends a request to the backend to add or remove a specific action
     * available in a public place alert for the given user ID.
     *
     * @param userToggle Holds the user ID, toggle state and toggle type used to build the request.
     * @param publicPlaceAlertId The unique identifier for the public place alert whose subscription status is being updated.
     * @return A Flow emitting a single Response<Unit>.
     */
    override fun updatePublicPlaceAlertMemberToggle(
        userToggle: UserToggle,
        publicPlaceAlertId: String
    ): Flow<Response<Unit>> {
        // Only a toggle equal to Settled(true) adds the action. Settled(false) and every other
        // ToggleState remove it, so an unsettled toggle is sent as "remove".
        val operation = if (userToggle.toggleState == ToggleState.Settled(true)) {
            OP_ADD
        } else {
            OP_REMOVE
        }
        // Every toggle type other than ARRIVES maps to LEAVE, so a new AlertAction value would be
        // sent as LEAVE unless it is handled here.
        val subscribedAction = if (userToggle.toggleType == AlertAction.ARRIVES) {
            ARRIVE
        } else {
            LEAVE
        }

        // The op and the action are worked out when this function is called. The request itself
        // runs only when the flow is collected.
        return flow {
            emit(api.updatePlaceAlert(
                publicPlaceAlertId,
                listOf(
                    UpdateAlertSubscription(
                        op = operation,
                        path = PUBLIC_PLACE_ALERT_MEMBER_SUBSCRIPTION_PATH + userToggle.userId +
                                "/" + SUBSCRIBED_ACTIONS,
                        value = subscribedAction
                    )
                )
            ))
        }
    }

    companion object {
        const val TAG = "PlaceAlertsRepository"
        /**
         * These paths and op names are sent as-is and must match the field names the API expects.
         */
        const val EMERGENCY_ALERT_SUBSCRIPTION_PATH = "/is_emergency_alert_subscribed"
        const val OP_REPLACE = "replace"
        const val PUBLIC_PLACE_ALERT_SUBSCRIPTION_PATH = "/public_place_alert/is_public_alert_subscribed"
        const val PUBLIC_PLACE_ALERT_MEMBER_SUBSCRIPTION_PATH = "/public_place_alert/user_subscription_status/"
        const val OP_ADD = "add"
        const val OP_REMOVE = "remove"
        const val SUBSCRIBED_ACTIONS = "subscribed_actions"
        /**
         * These are sent as the patch value for subscribed_actions, in upper case.
         */
        const val ARRIVE = "ARRIVE"
        const val LEAVE = "LEAVE"
    }

}
