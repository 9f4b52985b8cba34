/*
 * Declares the Retrofit endpoints for place alerts: fetch the hub data, create an alert, update an
 * alert's subscriptions by id, delete an alert by id and fetch recent activities. Every call is a
 * suspend function. Update and delete return the raw Response so callers can inspect the HTTP
 * status, while the other calls return a parsed body.
 */
package me.greenlight.safety.placealerts.data

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface PlaceAlertsApi {
	@GET("safety-bff/v1/safety-bff/place-alerts")
	suspend fun getPlaceAlertsData(): PlaceAlertHubResponse

	@POST("/safety-bff/v1/safety-bff/place-alerts")
	suspend fun createPlaceAlert(@Body placeAlert: PlaceAlert): PlaceAlertCreationResponse

	/**
	 * The body is a list of subscription changes, and the id fills the path segment.
	 */
	@PATCH("/safety-bff/v1/safety-bff/place-alerts/{id}")
	suspend fun updatePlaceAlert(
		@Path("id") alertId: String,
		@Body body: List<UpdateAlertSubscription>
	): Response<Unit>

	@DELETE("/safety-bff/v1/safety-bff/place-alerts/{id}")
	suspend fun deletePlaceAlert(
		@Path("id") alertId: String
	): Response<Unit>

	@GET("/safety-bff/v1/safety-bff/place-alerts/recent-activities")
	suspend fun getRecentActivities(): RecentActivitiesResponse
}
