/*
 * Declares the Retrofit endpoints for credit payments, covering the summary, payment history and
 * details, creating, scheduling and cancelling payments, funding sources and autopay. The older
 * methods return an RxJava Single of Retrofit's Result, which carries either the response or the
 * error as a value instead of failing the Single. The newer suspend methods return a Response and
 * leave status checks to the caller. Several endpoints exist in both forms on the same path, so
 * callers can move from one style to the other one call at a time. The summary DTO returned here
 * is the input to toCreditPaymentSummaryResponse.
 */
package me.greenlight.platform.core.data.credit.payments

import io.reactivex.Single
import me.greenlight.platform.core.data.PaginationResponseDTO
import me.greenlight.platform.core.data.credit.PaymentDTO
import me.greenlight.platform.core.data.credit.application.CreditPostPaymentRequest
import me.greenlight.platform.core.data.credit.application.CreditPostPaymentResponseDTO
import me.greenlight.platform.core.data.credit.application.CreditPostScheduledPaymentRequest
import me.greenlight.platform.core.data.credit.application.CreditPostScheduledPaymentResponseDTO
import me.greenlight.platform.core.data.credit.autopay.AutoPayResponseDTO
import me.greenlight.platform.core.data.credit.autopay.CreditEnableAutoPayRequest
import me.greenlight.platform.core.data.credit.autopay.CreditEnableAutoPayResponseDTO
import retrofit2.Response
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * API for the Credit Payments
 */
interface CreditPaymentsApi {

    /**
     * Get Payment Summary.
     */
    @GET("v2/payments/summary")
    fun getPaymentSummaryResponse(): Single<Result<CreditPaymentSummaryResponseDTO>>

    /**
     * This is the suspend form of getPaymentSummaryResponse on the same path. A non-2xx status
     * comes back as a Response with isSuccessful false, while network failures are thrown to the
     * coroutine.
     */
    @GET("v2/payments/summary")
    suspend fun paymentSummaryResponse(): Response<CreditPaymentSummaryResponseDTO>

    /**
     * Get Payment History
     */
    @GET("v1/payments")
    fun getPayments(
        // Payment state
        @Query("state") state: String?
    ): Single<Result<PaginationResponseDTO<PaymentDTO>>>


    /**
     * Get Payment Details
     */
    @GET("v1/payments/{token}")
    fun getPaymentDetails(
            // Payment token
            @Path("token") token: String
    ): Single<Result<PaymentDTO>>

    /**
     * Cancel Scheduled Payment
     */
    @POST("v1/payments/schedule/{token}/cancel")
    fun cancelPayment(
        // Payment token
      @Path("token") token: String
    ): Single<Result<PaymentDTO>>


    /**
     * Creates a new payment
     */
    @POST("v1/payments")
    fun postPayment(@Body paymentRequest: CreditPostPaymentRequest): Single<Result<CreditPostPaymentResponseDTO>>


    /**
     * Schedule a new payment
     */
    @POST("v1/payments/schedule")
    fun postScheduledPayment(@Body request: CreditPostScheduledPaymentRequest): Single<Result<CreditPostScheduledPaymentResponseDTO>>

    /**
     * Retrieve funding sources
     */
    @GET("v1/payments/funding-sources")
    @Deprecated("Use the suspended version of this method")
    fun getFundingSources(): Single<Result<CreditPaymentFundingSourcesResponseDTO>>

    /**
     * This is the suspend replacement named in the deprecation note on getFundingSources. When the
     * call is not successful, body() is null and the error body holds the server's reply.
     */
    @GET("v1/payments/funding-sources")
    suspend fun fundingSources(): Response<CreditPaymentFundingSourcesResponseDTO>

    /**
     * Get Autopay state
     */
    @GET("v1/payments/autopay")
    fun getAutoPay(): Single<Result<AutoPayResponseDTO>>

    /**
     * Enable Autopay
     */
    @POST("v1/payments/autopay/enable")
    fun enableAutoPay(@Body autoPayRequest: CreditEnableAutoPayRequest): Single<Result<CreditEnableAutoPayResponseDTO>>

    /**
     * This is the suspend form of enableAutoPay; it posts the same request body to the same path.
     */
    @POST("v1/payments/autopay/enable")
    suspend fun enableAutoPaySuspended(@Body autoPayRequest: CreditEnableAutoPayRequest): Response<CreditEnableAutoPayResponseDTO>

    /**
     * It sends no request body, and Unit means no response data is read, so the Result only tells
     * success from failure.
     */
    @POST("v1/payments/autopay/disable")
    @Deprecated("Use the suspended version of this method")
    fun disableAutoPay(): Single<Result<Unit>>

    /**
     * This is the suspend form of disableAutoPay; since the Unit body carries nothing, callers
     * have to check isSuccessful to learn the outcome.
     */
    @POST("v1/payments/autopay/disable")
    suspend fun disableAutoPaySuspended(): Response<Unit>
}
