/*
 * Declares the Retrofit endpoints of the credit application flow: starting, resetting and
 * submitting an application, posting personal, housing, employment and card-selection details, and
 * reading the active application, APR config and documents. Every step-posting call and the submit
 * call return the updated CreditApplicationResponseDTO. The Rx calls emit a Single of Retrofit's
 * Result, so HTTP and network failures arrive as values to inspect rather than as stream errors.
 * The only coroutine call is the suspend rejection-viewed notification.
 */
package me.greenlight.platform.core.data.credit.application

import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CreditApplicationApi {

    @POST("v1/applications/housing-information")
    fun postHousingInformation(@Body postHousingInformationRequest: PostHousingInformationRequest)
            : Single<Result<CreditApplicationResponseDTO>>

    @POST("v1/applications/start")
    fun startApplication(): Single<Result<CreditStartApplicationResponseDTO>>

    @POST("v1/applications/personal-details")
    fun personalDetails(
        @Body request: CreditPersonalDetailsRequest,
    ): Single<Result<CreditApplicationResponseDTO>>

    /**
     * This reset uses the accounts path rather than applications and expects no response body.
     */
    @POST("v1/accounts/reset")
    fun resetApplication(): Single<Result<Unit>>

    @POST("v1/applications/employment-details")
    fun sendEmploymentDetails(
        @Body request: CreditApplicationEmploymentDetailsRequest
    ): Single<Result<CreditApplicationResponseDTO>>

    @POST("v1/applications/select-card")
    fun selectCard(
        @Body request: CreditApplicationSelectCardRequest
    ): Single<Result<CreditApplicationResponseDTO>>

    @POST("v1/applications/submit")
    fun submitCreditApplication(): Single<Result<CreditApplicationResponseDTO>>

    @GET("v1/applications/active")
    fun getActiveApplication(): Single<Result<CreditActiveApplicationResponseDTO>>

    @GET("v1/applications/config")
    fun getApplicationConfig(): Single<Result<APRRangeResponseDTO>>

    @GET("v1/accounts/documents")
    fun document(): Single<Result<CreditDocumentListDTO>>

    /**
     * These three document calls share one response DTO and differ only by the stage in the path.
     */
    @GET("v1/applications/documents/pre-application")
    fun getPreApplicationDocuments(): Single<Result<CreditDocumentsApplicationResponseDTO>>

    @GET("v1/applications/documents/post-terms")
    fun getPostTermsDocuments(): Single<Result<CreditDocumentsApplicationResponseDTO>>

    @GET("v1/applications/documents/pre-terms")
    fun preTerms(): Single<Result<CreditDocumentsApplicationResponseDTO>>

    /**
     * This is the same endpoint as notifyRejectionViewed, kept in Rx form.
     */
    @POST("v1/applications/rejection-viewed")
    @Deprecated(
        message = "Deprecated in favor of coroutines usage. Use method notifyRejectionViewed instead"
    )
    fun rejectionViewed(): Single<Result<Unit>>

    /**
     * As a suspend function with no return value, failures are thrown rather than wrapped in a
     * Result.
     */
    @POST("v1/applications/rejection-viewed")
    suspend fun notifyRejectionViewed()

    /**
     * The Any type parameter leaves the response body untyped.
     */
    @POST("v1/applications/documents/accept/")
    fun acceptDocuments(
        @Body request: CreditApplicationAcceptDocumentsRequest
    ): Single<Result<Any>>
}
