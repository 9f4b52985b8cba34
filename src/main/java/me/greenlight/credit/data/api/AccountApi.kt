/*
 * Declares Retrofit suspend endpoints for the credit account: reading the holder, users, summary
 * and notification preferences, and writing preferences, authorized users, user updates and
 * per-user spend limits. Each call returns a Retrofit Response, so an HTTP error status comes back
 * as a Response rather than being thrown, and callers must check isSuccessful and the body
 * themselves.
 */
package me.greenlight.credit.data.api

import me.greenlight.credit.data.models.AccountHolderResponseDTO
import me.greenlight.credit.data.models.AccountSummaryResponseDTO
import me.greenlight.credit.data.models.AddAuthorizedUserRequest
import me.greenlight.credit.data.models.NotificationPreferencesResponseDTO
import me.greenlight.credit.data.models.PaginationResponseDTO
import me.greenlight.credit.data.models.SpendLimitRequest
import me.greenlight.credit.data.models.UpdateNotificationPreferencesRequest
import me.greenlight.credit.data.models.UpdateUserBody
import me.greenlight.credit.data.models.UserResponseDTO
import me.greenlight.credit.data.models.VelocityControlDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AccountApi {

    @GET("v1/accounts/holder")
    suspend fun fetchPrimaryAccountHolder(): Response<AccountHolderResponseDTO>

    /**
     * The users come wrapped in a pagination DTO, but no page parameters are sent.
     */
    @GET("v1/accounts/users")
    suspend fun fetchAccountUsers(): Response<PaginationResponseDTO<UserResponseDTO>>

    @GET("v1/accounts/summary")
    suspend fun fetchSummary(): Response<AccountSummaryResponseDTO>

    @GET("v1/accounts/notification-preferences")
    suspend fun fetchNotificationPreferences(): Response<NotificationPreferencesResponseDTO>

    @POST("v1/accounts/notification-preferences")
    suspend fun postNotificationPreferences(
        @Body updateNotificationPreferencesRequest: UpdateNotificationPreferencesRequest,
    ): Response<NotificationPreferencesResponseDTO>

    @POST("v1/accounts/add-authorized-user")
    suspend fun addAuthorizedUser(
        @Body addAuthorizedRequest: AddAuthorizedUserRequest,
    ): Response<UserResponseDTO>

    /**
     * Retrofit binds the path by the annotation value, so creditUserId fills the userId
     * placeholder. Response<Unit> means any success body is ignored.
     */
    @PATCH("v1/accounts/users/{userId}")
    suspend fun patchUpdateCreditUser(
        @Path("userId") creditUserId: Int,
        @Body update: UpdateUserBody,
    ): Response<Unit>

    /**
     * Both path segments are filled from the arguments, with Retrofit's default path encoding. The
     * body sets the spend limit for that user and token, and the resulting velocity control is
     * returned.
     */
    @PUT("v1/accounts/users/{userId}/velocity-controls/{velocityToken}")
    suspend fun putVelocityControl(
        @Path("userId") userId: Int,
        @Path("velocityToken") velocityToken: String,
        @Body spendLimitRequest: SpendLimitRequest,
    ): Response<VelocityControlDTO>
}
