/*
 * Sets out the operations on credit payments: summary and funding sources, lists and details of
 * payments, posting one-off and scheduled payments, cancelling by token, and managing autopay.
 * Summary and funding sources come twice, as suspend functions for coroutine callers and as RxJava
 * Singles.
 */
package me.greenlight.credit

import io.reactivex.Single

import me.greenlight.platform.core.data.PaginationResponse
import me.greenlight.platform.core.data.credit.Payment
import me.greenlight.platform.core.data.credit.application.CreditPostPaymentRequest
import me.greenlight.platform.core.data.credit.application.CreditPostPaymentResponse
import me.greenlight.platform.core.data.credit.application.CreditPostScheduledPaymentRequest
import me.greenlight.platform.core.data.credit.application.CreditPostScheduledPaymentResponse
import me.greenlight.platform.core.data.credit.autopay.AutoPayResponse
import me.greenlight.platform.core.data.credit.autopay.CreditEnableAutoPayResponse
import me.greenlight.platform.core.data.credit.payments.CreditPaymentFundingSourcesResponse
import me.greenlight.platform.core.data.credit.payments.CreditPaymentSummaryResponse

interface CreditPaymentsRepository {
    suspend fun paymentsSummary(): CreditPaymentSummaryResponse
    suspend fun fundingSources(): CreditPaymentFundingSourcesResponse
    /**
     * state defaults to null, so callers may leave it out. How a null or given state narrows the
     * paged list is up to the implementation.
     */
    fun getPayments(state: String? = null): Single<PaginationResponse<Payment>>
    fun getPaymentsSummary(): Single<CreditPaymentSummaryResponse>
    fun getFundingSources(): Single<CreditPaymentFundingSourcesResponse>
    fun getPaymentDetails(token: String): Single<Payment>
    fun postPayment(paymentRequest: CreditPostPaymentRequest): Single<CreditPostPaymentResponse>
    fun postScheduledPayment(paymentRequest: CreditPostScheduledPaymentRequest): Single<CreditPostScheduledPaymentResponse>
    /**
     * Cancelling uses the same token as getPaymentDetails and gives back a Payment rather than a
     * bare acknowledgement.
     */
    fun cancelPayment(token: String): Single<Payment>
    fun getAutoPay(): Single<AutoPayResponse>
    /**
     * amount is nullable and sits alongside amountType, so callers may send an amount type without
     * a figure.
     */
    fun enableAutoPay(fundingSourceId: Int, amountType: String, amount: Double?): Single<CreditEnableAutoPayResponse>
    /**
     * Single<Unit> only signals that disabling finished or failed; it carries no response body.
     */
    fun disableAutoPay(): Single<Unit>
}
