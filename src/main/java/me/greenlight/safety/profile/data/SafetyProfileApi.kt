/*
 * Declares suspend HTTP calls for safety profiles, device updates, promo subscription and the hub.
 * Several calls come in pairs that share a path and body, one taking an explicit Authorization
 * header and one without. Calls returning Response let callers inspect the status code, while
 * calls returning a body type throw on a non-success status, as Retrofit does for suspend
 * functions.
 */
package me.greenlight.safety.profile.data

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit definitions for Safety APIs
 */
interface SafetyProfileApi {
    @POST("v1/safety/profiles")
    suspend fun createProfile(
        @Header("Authorization") token: String,
        @Body createSafetyProfileRequest: CreateSafetyProfileRequest
    ): CreateSafetyProfileResponse

    @POST("v1/safety/profiles")
    suspend fun createProfile(
        @Body createSafetyProfileRequest: CreateSafetyProfileRequest
    ): CreateSafetyProfileResponse

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path
     * segment in the base URL, unlike the sibling calls.
     */
    @GET("/v1/safety/profiles")
    suspend fun getSafetyProfiles(
        @Query("user_id")
        userId: Int
    ): SafetyProfilesResponse

    /**
     * JvmSuppressWildcards keeps the list element type exact in the generated signature, which
     * Retrofit needs in order to pick a body converter.
     */
    @PATCH("v1/safety/profiles/{profileId}")
    suspend fun updateProfile(
        @Header("Authorization") token: String,
        @Path("profileId") profileId: String,
        @Body updateProductRequest: List<@JvmSuppressWildcards UpdateProductRequest>
    ): Response<Unit>

    @PATCH("v1/safety/profiles/{profileId}")
    suspend fun updateProfile(
        @Path("profileId") profileId: String,
        @Body updateProductRequest: List<@JvmSuppressWildcards UpdateProductRequest>
    ): Response<Unit>

    /**
     * Takes the profile id as an Int, whereas the update calls take it as a String.
     */
    @GET("v1/safety/profiles/{profileId}")
    suspend fun getProfile(
        @Path("profileId") profileId: Int
    ): SafetyProfileDto

    @PUT("v1/safety/profiles/{profileId}/devices/{deviceId}")
    suspend fun updateDevice(
        @Header("Authorization") token: String,
        @Path("profileId") profileId: String,
        @Path("deviceId") deviceId: String,
        @Body request: UserDeviceDto
    ): Response<Unit>

    @PUT("v1/safety/profiles/{profileId}/devices/{deviceId}")
    suspend fun updateDevice(
        @Path("profileId") profileId: String,
        @Path("deviceId") deviceId: String,
        @Body request: UserDeviceDto
    ): Response<Unit>

    @POST("referral-management/v1/subscribe-promo-plan")
    suspend fun applyPromoAndSubscribe(
        @Body request: InfinityPromoSubscriptionRequest,
    ): Response<InfinityPromoSubscriptionResponse>

    @GET("v1/safety/hub/")
    suspend fun hub(): Response<HubResponse>
}
