/*
 * Declares the data operations behind place alerts: creating, deleting and updating alerts and
 * their subscriptions, and loading recent activities and hub data. Every method returns a Flow.
 * The update and delete calls emit Retrofit Responses, so callers check the HTTP result instead of
 * a parsed body. Creation, recent activities and hub data emit typed response objects.
 */
package me.greenlight.safety.placealerts.repository

import kotlinx.coroutines.flow.Flow
import me.greenlight.safety.placealerts.data.PlaceAlert
import me.greenlight.safety.placealerts.data.PlaceAlertCreationResponse
import me.greenlight.safety.placealerts.data.PlaceAlertHubResponse
import me.greenlight.safety.placealerts.data.RecentActivitiesResponse
import me.greenlight.safety.placealerts.data.UpdateAlertSubscription
import me.greenlight.safety.placealerts.presentation.UserToggle
import retrofit2.Response

interface PlaceAlertsRepository {

    fun createPlaceAlert(placeAlert: PlaceAlert): Flow<PlaceAlertCreationResponse>

    fun deletePlaceAlert(alertId: String): Flow<Response<Unit>>

    fun updateEmergencyAlertSubscription(isSubscribed: Boolean, alertId: String): Flow<Response<Unit>>

    fun updatePublicPlaceAlertToggle(isSubscribed: Boolean, publicPlaceAlertId: String): Flow<Response<Unit>>

    fun updatePublicPlaceAlertMemberToggle(userToggle: UserToggle, publicPlaceAlertId: String): Flow<Response<Unit>>

    fun updatePlaceAlert(alertId: String, updatedList: List<UpdateAlertSubscription>): Flow<Response<Unit>>

    fun getRecentActivities(): Flow<RecentActivitiesResponse>

    fun getPlaceAlertsData(): Flow<PlaceAlertHubResponse>
}
