/*
 * Retrofit interface for the v1 safety endpoints, built on RxJava 2 types. Calls that fetch data
 * return Single<Result<...>>, so HTTP and network failures come back inside the Result instead of
 * as an error signal. Write-only calls return Completable. No request is sent until the returned
 * Single or Completable is subscribed.
 */
package me.greenlight.platform.core.data.safety

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SafetyApi {

    @GET("v1/safety/settings")
    fun settings(): Single<Result<SafetySettingsResponse>>

    /**
     * Takes a list, so one PATCH can change several settings.
     */
    @PATCH("v1/safety/settings")
    fun updateSettings(
        @Body body: List<UpdateSafetySettingsRequest>
    ): Completable

    @POST("v1/safety/setup")
    fun updateSettingsSetup(): Completable

    @POST("v1/safety/request-location")
    fun requestLocationRefresh(
        @Body request: RefreshLocationRequest
    ): Completable

    @GET("v1/safety/location-sharing-config")
    fun getLocationSharingConfig(@Query("userId") id: String): Single<Result<List<SafetyLocationShareConfig>>>

    @PUT("v1/safety/location-sharing-config")
    fun updateLocationSharingConfig(
        @Body request: SafetyLocationSharingConfigRequest
    ): Completable

    @POST("v1/safety/emergency-events")
    fun sendSafetyEmergencyEvent(
        @Body safetyEmergencyEventRequest: SafetyEmergencyEventRequest
    ): Single<Result<SafetyEmergencyEventResponse>>

    /**
     * Both query parameters are nullable, and Retrofit leaves a null one out of the URL. This
     * endpoint names the user parameter user_id, while getLocationSharingConfig uses userId.
     */
    @GET("v1/safety/emergency-events")
    fun getSafetyEmergencyEvents(
        @Query("status") status: String?,
        @Query("user_id") familyMemberId: Int?
    ): Single<Result<List<SafetyEmergencyEventResponse>>>

    /**
     * The id fills the {emergency_event_id} path segment, and the body is sent as a JSON array of
     * update entries.
     */
    @PATCH("v1/safety/emergency-events/{emergency_event_id}")
    fun updateSafetyEmergencyEvent(
        @Path("emergency_event_id") id: String,
        @Body request: Array<UpdateEmergencyEventBody>
    ): Single<Result<SafetyEmergencyEventResponse>>

    @POST("v1/safety/capture-location")
    fun captureLocation(
        @Body safetyCaptureLocationRequest: SafetyCaptureLocationRequest
    ): Completable

    /**
     * familyMemberId fills the {user_id} path segment.
     */
    @GET("v1/safety/latest-location/{user_id}")
    fun getLatestLocation(
        @Path("user_id") familyMemberId: Int
    ): Single<Result<LatestLocationResponse>>

    @GET("v1/safety/location-sharing-overview")
    fun getFamilyLocationOverview(): Single<Result<List<SafetyLocationOverviewResponse>>>
}
