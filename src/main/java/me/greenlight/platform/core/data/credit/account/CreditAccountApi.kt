/*
 * Declares Retrofit HTTP endpoints for credit accounts, statements, authorized users and
 * notification preferences. Several paths appear twice: once as an RxJava Single<Result<...>> and
 * once as a suspend function returning Response<...>. The deprecated Rx variants point callers to
 * the suspend form. A Result from the RxJava2 adapter carries either the response or the network
 * error instead of signalling onError. With the suspend Response form, callers check the status
 * themselves.
 */
package me.greenlight.platform.core.data.credit.account

import io.reactivex.Single
import me.greenlight.platform.core.data.PaginationResponseDTO
import me.greenlight.platform.core.data.credit.card.CreditCardSummaryDashboardResponseDTO
import retrofit2.Response
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CreditAccountApi {

    @GET("v1/accounts/summary")
    fun getSummary(): Single<Result<CreditAccountSummaryResponseDTO>>

    @GET("v1/accounts/summary")
    suspend fun summary(): Response<CreditAccountSummaryResponseDTO>

    @GET("v1/accounts/prescreen")
    fun getPreScreenStatus(): Single<Result<CreditPreScreenResponseDTO>>

    @GET("v1/accounts/holder")
    @Deprecated("Use suspended version instead")
    fun getHolder(): Single<Result<CreditAccountHolderResponseDTO>>

    @GET("v1/accounts/holder")
    suspend fun fetchPrimaryAccountHolder(): Response<CreditAccountHolderResponseDTO>

    @GET("v1/accounts/users")
    @Deprecated("Use suspended version instead")
    fun getAccountUsers(): Single<Result<PaginationResponseDTO<CreditUserResponseDTO>>>

    /**
     * Wraps the users in a PaginationResponseDTO, but no paging parameters are sent with the
     * request.
     */
    @GET("v1/accounts/users")
    suspend fun accountUsers(): Response<PaginationResponseDTO<CreditUserResponseDTO>>

    @GET("v1/statements/summary")
    fun getStatementsSummary(): Single<Result<CreditStatementsSummaryResponseDTO>>

    @POST("v1/accounts/add-authorized-user")
    fun addAuthorizedUser(@Body addAuthorizedRequest: CreditAddAuthorizedUserRequest): Single<Result<CreditUserResponseDTO>>

    /**
     * userId and velocityToken are substituted into the URL path. The spend limit is sent as the
     * PUT body through the configured converter.
     */
    @PUT("v1/accounts/users/{userId}/velocity-controls/{velocityToken}")
    fun setVelocityControl(
        @Path("userId") userId: Int,
        @Path("velocityToken") velocityToken: String,
        @Body creditSpendLimitRequest: CreditSpendLimitRequest
    ): Single<Result<CreditVelocityControlDTO>>

    @GET("v1/accounts/parent-dashboard")
    fun getCreditParentDashboard(): Single<Result<CreditCardSummaryDashboardResponseDTO>>

    /**
     * Returns Response<Unit> because the PATCH body is ignored, so success is judged only from the
     * response status.
     */
    @PATCH("v1/accounts/users/{userId}")
    suspend fun updateCreditUser(@Path("userId") creditUserId: Int, @Body update: CreditUpdateUserBody): Response<Unit>

    @GET("v1/accounts/notification-preferences")
    fun getNotificationPreferences(): Single<Result<CreditNotificationPreferencesResponseDTO>>

    @GET("v1/accounts/notification-preferences")
    suspend fun notificationPreferences(): Response<CreditNotificationPreferencesResponseDTO>

    @POST("v1/accounts/notification-preferences")
    fun postNotificationPreferences(@Body updateNotificationPreferencesRequest: CreditUpdateNotificationPreferencesRequest): Single<Result<CreditNotificationPreferencesResponseDTO>>

    /**
     * Shares its name with the GET overload above and is told apart only by the request parameter.
     * This one POSTs the updated preferences.
     */
    @POST("v1/accounts/notification-preferences")
    suspend fun notificationPreferences(@Body updateNotificationPreferencesRequest: CreditUpdateNotificationPreferencesRequest): Response<CreditNotificationPreferencesResponseDTO>
}
