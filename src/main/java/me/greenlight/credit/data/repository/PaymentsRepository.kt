/*
 * Declares the suspending operations for credit payments: reading a payment summary, posting
 * immediate and scheduled payments, listing funding sources, and turning autopay on or off.
 */
package me.greenlight.credit.data.repository

import me.greenlight.credit.data.models.PaymentSummaryResponse
import me.greenlight.credit.data.models.PostPaymentRequest
import me.greenlight.credit.data.models.PostPaymentResponse
import me.greenlight.credit.data.models.PostScheduledPaymentRequest
import me.greenlight.credit.data.models.PostScheduledPaymentResponse
import me.greenlight.platform.core.data.credit.autopay.CreditEnableAutoPayResponse
import me.greenlight.platform.core.data.credit.payments.CreditPaymentFundingSourcesResponse

interface PaymentsRepository {
    suspend fun paymentSummary(): PaymentSummaryResponse
    suspend fun postPayment(postPaymentRequest: PostPaymentRequest): PostPaymentResponse
    suspend fun postScheduledPayment(postScheduledPaymentRequest: PostScheduledPaymentRequest): PostScheduledPaymentResponse
    suspend fun fetchFundingSources(): CreditPaymentFundingSourcesResponse
    /**
     * The amount is nullable, so a caller may leave it out, while fundingSourceId and amountType
     * are always required.
     */
    suspend fun enableAutoPay(fundingSourceId: Int, amountType: String, amount: Double?): CreditEnableAutoPayResponse
    /**
     * Returns Unit, so disabling autopay gives the caller no response object.
     */
    suspend fun disableAutoPay()
}
