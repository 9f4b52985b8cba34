/*
 * Defines the Retrofit endpoints for driving insights: fetch one trip, page through trips, patch a
 * trip and fetch a summary. Gson-backed bodies map into the model classes.
 */
package me.greenlight.safety.drivinginsights.data.model

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface DrivingInsightsApiService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * part of the base URL. Retrofit URL-encodes tripId.
     */
    @GET("/v1/safety/driving-insights/trip/{tripId}")
    suspend fun getTrip(
        @Path("tripId") tripId: String
    ): TripResponse

    /**
     * Retrofit drops a null profile_id, from, to, last_updated or page_token from the query rather than sending them
     * empty.
     */
    @GET("/v1/safety/driving-insights/trips")
    suspend fun getTrips(
        @Query("profile_id") profileId: String?,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("last_updated") lastUpdatedAt: String?,
        @Query("page_size") count: Int,
        @Query("page_token") page: String? = null,
        @Query("sort_order") sortOrder: String
    ): TripsResponse

    /**
     * Returns Response<Unit> so a failed status comes back as a value instead of an exception.
     */
    @PATCH("/v1/safety/driving-insights/trip/{tripId}")
    suspend fun updateTrip(
        @Path("tripId") tripId: String,
        @Body body: List<UpdateTripRequest>
    ): Response<Unit>

    /**
     * Both parameters are non-null, so profile_id and period are sent on every call.
     */
    @GET("/v1/safety/driving-insights/summary")
    suspend fun getSummary(
        @Query("profile_id") profileId: String,
        @Query("period") period: String
    ): SummaryResponse
}
