/*
 * Retrofit endpoints for credit payments: reading the payment summary, submitting a payment now
 * and scheduling one. Each call returns a Retrofit Response that callers check for success.
 */
package me.greenlight.credit.data.api

import me.greenlight.credit.data.models.PaymentSummaryResponseDTO
import me.greenlight.credit.data.models.PostPaymentRequest
import me.greenlight.credit.data.models.PostPaymentResponseDTO
import me.greenlight.credit.data.models.PostScheduledPaymentRequest
import me.greenlight.credit.data.models.PostScheduledPaymentResponseDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PaymentsApi {
    /**
     * The summary uses the v2 path, while both posting calls use v1.
     */
    @GET("v2/payments/summary")
    suspend fun fetchPaymentsSummary(): Response<PaymentSummaryResponseDTO>

    @POST("v1/payments")
    suspend fun postPayment(@Body paymentRequest: PostPaymentRequest): Response<PostPaymentResponseDTO>

    @POST("v1/payments/schedule")
    suspend fun postScheduledPayment(
        @Body request: PostScheduledPaymentRequest,
    ): Response<PostScheduledPaymentResponseDTO>
}
