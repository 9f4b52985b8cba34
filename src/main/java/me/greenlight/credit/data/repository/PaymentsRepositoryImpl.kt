/*
 * Wraps two payment APIs behind the PaymentsRepository contract: funding sources and autopay go
 * through creditPaymentsApi, while the payment summary and posting of immediate or scheduled
 * payments go through paymentsApi. Each method makes one API call, unwraps its result with
 * getOrThrow, then maps the body to a repository-facing response type with a to… extension. The
 * getOrThrow callback hands the shared tag, a fixed endpoint label and the received value to
 * creditApiErrorLogger, so each log can be traced to its endpoint. Methods hold no state between
 * calls and can be called in any order.
 */
package me.greenlight.credit.data.repository

import javax.inject.Inject
import me.greenlight.credit.data.api.CreditApiErrorLogger
import me.greenlight.credit.data.api.PaymentsApi
import me.greenlight.credit.data.models.PaymentSummaryResponse
import me.greenlight.credit.data.models.PostPaymentRequest
import me.greenlight.credit.data.models.PostPaymentResponse
import me.greenlight.credit.data.models.PostScheduledPaymentRequest
import me.greenlight.credit.data.models.PostScheduledPaymentResponse
import me.greenlight.credit.data.models.toPaymentSummaryResponse
import me.greenlight.credit.data.models.toPostPaymentResponse
import me.greenlight.credit.data.models.toPostScheduledPaymentResponse
import me.greenlight.credit.data.utils.getOrThrow
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.credit.autopay.CreditEnableAutoPayRequest
import me.greenlight.platform.core.data.credit.autopay.CreditEnableAutoPayResponse
import me.greenlight.platform.core.data.credit.autopay.toCreditEnableAutoPayResponse
import me.greenlight.platform.core.data.credit.payments.CreditPaymentFundingSourcesResponse
import me.greenlight.platform.core.data.credit.payments.CreditPaymentsApi
import me.greenlight.platform.core.data.credit.payments.toCreditPaymentFundingSourcesResponse

@ExcludeFromGeneratedCoverageReport
class PaymentsRepositoryImpl @Inject constructor(
    private val creditPaymentsApi: CreditPaymentsApi,
    private val creditApiErrorLogger: CreditApiErrorLogger,
    private val paymentsApi: PaymentsApi
) : PaymentsRepository {

    /**
     * Nothing is cached, so every call goes back to the API and maps a fresh funding-source list.
     */
    override suspend fun fetchFundingSources(): CreditPaymentFundingSourcesResponse {
        return creditPaymentsApi.fundingSources()
            .getOrThrow { creditApiErrorLogger.logCreditError(CREDIT_PAYMENTS_REPOSITORY_TAG, "payments/funding-sources", it) }
            .toCreditPaymentFundingSourcesResponse()
    }

    /**
     * Returns no value: only the unwrap and its error logging run, with no response mapping.
     */
    override suspend fun disableAutoPay() {
        creditPaymentsApi.disableAutoPaySuspended()
            .getOrThrow { creditApiErrorLogger.logCreditError(CREDIT_PAYMENTS_REPOSITORY_TAG, "payments/autopay/disable", it) }
    }

    override suspend fun enableAutoPay(
        fundingSourceId: Int,
        amountType: String,
        amount: Double?
    ): CreditEnableAutoPayResponse {
        // A null amount is placed in the request body unchanged; no check here ties amount to
        // amountType.
        val body = CreditEnableAutoPayRequest(
            fundingSourceId = fundingSourceId,
            amountType = amountType,
            amount = amount
        )

        return creditPaymentsApi.enableAutoPaySuspended(body)
            .getOrThrow { creditApiErrorLogger.logCreditError(CREDIT_PAYMENTS_REPOSITORY_TAG, "payments/autopay/enable", it) }
            .toCreditEnableAutoPayResponse()
    }

    override suspend fun paymentSummary(): PaymentSummaryResponse {
        return paymentsApi.fetchPaymentsSummary()
            .getOrThrow { creditApiErrorLogger.logCreditError(CREDIT_PAYMENTS_REPOSITORY_TAG, "payments/summary", it) }
            .toPaymentSummaryResponse()
    }

    override suspend fun postPayment(postPaymentRequest: PostPaymentRequest): PostPaymentResponse {
        // The request goes out exactly as the caller built it, with no validation in this layer.
        return paymentsApi.postPayment(postPaymentRequest)
            .getOrThrow { creditApiErrorLogger.logCreditError(CREDIT_PAYMENTS_REPOSITORY_TAG, "payments(@post)", it) }
            .toPostPaymentResponse()
    }

    override suspend fun postScheduledPayment(postScheduledPaymentRequest: PostScheduledPaymentRequest): PostScheduledPaymentResponse {
        return paymentsApi.postScheduledPayment(postScheduledPaymentRequest)
            .getOrThrow { creditApiErrorLogger.logCreditError(CREDIT_PAYMENTS_REPOSITORY_TAG, "payments/schedule", it) }
            .toPostScheduledPaymentResponse()
    }

    companion object {
        /**
         * Tag passed with every error log from this class, so all endpoints log under one name.
         */
        private const val CREDIT_PAYMENTS_REPOSITORY_TAG = "CreditPaymentsRepository"
    }
}
