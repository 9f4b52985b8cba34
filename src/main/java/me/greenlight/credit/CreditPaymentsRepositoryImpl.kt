/*
 * Wraps CreditPaymentsApi calls for credit payments, summaries, funding sources and autopay, and
 * turns their responses into domain types. Each Single-based method follows the same chain: call
 * the API, compose the shared error transformer to turn a Retrofit Result<T> into T, map the
 * response to a domain model, then log any failure with a fixed tag and an endpoint label. The
 * suspend variants use getOrThrow on the API result instead of the Rx chain. The only state is the
 * two injected dependencies, and the methods can be called in any order.
 */
package me.greenlight.credit

import io.reactivex.Single
import io.reactivex.SingleTransformer

import javax.inject.Inject

import me.greenlight.platform.core.data.PaginationResponse
import me.greenlight.platform.core.data.toPaginationResponse
import me.greenlight.platform.core.data.credit.Payment
import me.greenlight.platform.core.data.credit.toPayment
import me.greenlight.platform.core.data.credit.application.CreditPostPaymentRequest
import me.greenlight.platform.core.data.credit.application.CreditPostPaymentResponse
import me.greenlight.platform.core.data.credit.application.CreditPostScheduledPaymentRequest
import me.greenlight.platform.core.data.credit.application.CreditPostScheduledPaymentResponse
import me.greenlight.platform.core.data.credit.application.toCreditPostPaymentResponse
import me.greenlight.platform.core.data.credit.application.toCreditPostScheduledPaymentResponse
import me.greenlight.platform.core.data.credit.autopay.AutoPayResponse
import me.greenlight.platform.core.data.credit.autopay.CreditEnableAutoPayRequest
import me.greenlight.platform.core.data.credit.autopay.CreditEnableAutoPayResponse
import me.greenlight.platform.core.data.credit.autopay.toAutoPayResponse
import me.greenlight.platform.core.data.credit.autopay.toCreditEnableAutoPayResponse
import me.greenlight.platform.core.data.credit.payments.CreditPaymentFundingSourcesResponse
import me.greenlight.platform.core.data.credit.payments.CreditPaymentSummaryResponse
import me.greenlight.platform.core.data.credit.payments.CreditPaymentsApi
import me.greenlight.platform.core.data.credit.payments.toCreditPaymentFundingSourcesResponse
import me.greenlight.platform.core.data.credit.payments.toCreditPaymentSummaryResponse
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import me.greenlight.platform.refresh.repository.CreditApiErrorLogger

import retrofit2.adapter.rxjava2.Result

class CreditPaymentsRepositoryImpl @Inject constructor(
    private val creditPaymentsApi: CreditPaymentsApi,
    private val creditApiErrorLogger: CreditApiErrorLogger
) : CreditPaymentsRepository {
    /**
     * Generic over T, so one helper serves every endpoint; T is inferred at each compose call from
     * the Result type the API returns.
     */
    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> {
        return ApiErrorSingleTransformer.singleTransformerWithResult()
    }

    override fun getPaymentsSummary(): Single<CreditPaymentSummaryResponse> {
        return creditPaymentsApi.getPaymentSummaryResponse()
            .compose(singleErrorTransformer())
            .map { it.toCreditPaymentSummaryResponse() }
            .doOnError {
                // doOnError only observes the failure: the error still reaches the subscriber
                // after logging. Because it sits after map, a failure during conversion is logged
                // too, under the same endpoint label.
                creditApiErrorLogger.logCreditError(
                    tag = CREDIT_PAYMENTS_REPOSITORY_TAG,
                    endpoint = "payments/summary",
                    error = it
                )
            }
    }

    /**
     * Suspend counterpart of getPaymentsSummary; the block given to getOrThrow logs the error it
     * receives with the same tag and endpoint label as the Rx version.
     */
    override suspend fun paymentsSummary(): CreditPaymentSummaryResponse {
        return creditPaymentsApi.paymentSummaryResponse()
            .getOrThrow {
                creditApiErrorLogger.logCreditError(
                    tag = CREDIT_PAYMENTS_REPOSITORY_TAG,
                    endpoint = "payments/summary",
                    error = it
                )
            }
            .toCreditPaymentSummaryResponse()
    }

    override fun cancelPayment(token: String): Single<Payment> {
        return creditPaymentsApi.cancelPayment(token = token)
            .compose(singleErrorTransformer())
            .map { it.toPayment() }
            .doOnError {
                // The label includes the token, so a cancel of token "abc" is logged as
                // "payments/schedule/abc/cancel" and each entry names the payment involved.
                creditApiErrorLogger.logCreditError(
                    tag = CREDIT_PAYMENTS_REPOSITORY_TAG,
                    endpoint = "payments/schedule/$token/cancel",
                    error = it
                )
            }
    }

    override fun getFundingSources(): Single<CreditPaymentFundingSourcesResponse> {
        return creditPaymentsApi.getFundingSources()
            .compose(singleErrorTransformer())
            .map { it.toCreditPaymentFundingSourcesResponse() }
            .doOnError {
                creditApiErrorLogger.logCreditError(
                    tag = CREDIT_PAYMENTS_REPOSITORY_TAG,
                    endpoint = "payments/funding-sources",
                    error = it
                )
            }
    }

    /**
     * Unlike paymentsSummary, no logging block is passed to getOrThrow, so failures here never
     * reach creditApiErrorLogger.
     */
    override suspend fun fundingSources(): CreditPaymentFundingSourcesResponse {
        return creditPaymentsApi.fundingSources()
            .getOrThrow()
            .toCreditPaymentFundingSourcesResponse()
    }

    override fun postPayment(paymentRequest: CreditPostPaymentRequest): Single<CreditPostPaymentResponse> {
        return creditPaymentsApi.postPayment(paymentRequest)
            .compose(singleErrorTransformer())
            .map { it.toCreditPostPaymentResponse() }
            .doOnError {
                // The label differs from getPayments' "payments(@get)" only in its suffix, which
                // keeps the two calls apart in the error log.
                creditApiErrorLogger.logCreditError(
                    tag = CREDIT_PAYMENTS_REPOSITORY_TAG,
                    endpoint = "payments(@post)",
                    error = it
                )
            }
    }

    /**
     * Same chain as postPayment, but the request and response use the scheduled-payment types and
     * errors are logged under "payments/schedule".
     */
    override fun postScheduledPayment(paymentRequest: CreditPostScheduledPaymentRequest): Single<CreditPostScheduledPaymentResponse> {
        return creditPaymentsApi.postScheduledPayment(paymentRequest)
            .compose(singleErrorTransformer())
            .map { it.toCreditPostScheduledPaymentResponse() }
            .doOnError {
                creditApiErrorLogger.logCreditError(
                    tag = CREDIT_PAYMENTS_REPOSITORY_TAG,
                    endpoint = "payments/schedule",
                    error = it
                )
            }
    }

    /**
     * state is passed to the API as-is, null included, and the response is converted into a
     * PaginationResponse of Payment.
     */
    override fun getPayments(state: String?): Single<PaginationResponse<Payment>> {
        return creditPaymentsApi.getPayments(state)
            .compose(singleErrorTransformer())
            .map { it.toPaginationResponse() }
            .doOnError {
                creditApiErrorLogger.logCreditError(
                    tag = CREDIT_PAYMENTS_REPOSITORY_TAG,
                    endpoint = "payments(@get)",
                    error = it
                )
            }
    }

    override fun getPaymentDetails(token: String): Single<Payment> {
        return creditPaymentsApi.getPaymentDetails(token = token)
            .compose(singleErrorTransformer())
            .map { it.toPayment() }
            .doOnError {
                // Like cancelPayment, the label carries the token, so "payments/abc" identifies
                // which payment's details failed to load.
                creditApiErrorLogger.logCreditError(
                    tag = CREDIT_PAYMENTS_REPOSITORY_TAG,
                    endpoint = "payments/$token",
                    error = it
                )
            }
    }

    override fun getAutoPay(): Single<AutoPayResponse> {
        return creditPaymentsApi.getAutoPay()
            .compose(singleErrorTransformer())
            .map {
                it.toAutoPayResponse()
            }
            .doOnError {
                creditApiErrorLogger.logCreditError(
                    tag = CREDIT_PAYMENTS_REPOSITORY_TAG,
                    endpoint = "payments/autopay",
                    error = it
                )
            }
    }

    /**
     * The three arguments are packed into a CreditEnableAutoPayRequest in the order
     * fundingSourceId, amountType, amount; amount may be null and is forwarded unchanged.
     */
    override fun enableAutoPay(
        fundingSourceId: Int,
        amountType: String,
        amount: Double?
    ): Single<CreditEnableAutoPayResponse> {
        return creditPaymentsApi.enableAutoPay(CreditEnableAutoPayRequest(fundingSourceId, amountType, amount))
            .compose(singleErrorTransformer())
            .map {
                it.toCreditEnableAutoPayResponse()
            }
            .doOnError {
                creditApiErrorLogger.logCreditError(
                    tag = CREDIT_PAYMENTS_REPOSITORY_TAG,
                    endpoint = "payments/autopay/enable",
                    error = it
                )
            }
    }

    /**
     * There is no map step: the transformer unwraps Result<Unit> straight to Unit, so the Single
     * emits Unit on success and the error otherwise.
     */
    override fun disableAutoPay(): Single<Unit> {
        return creditPaymentsApi.disableAutoPay()
            .compose(singleErrorTransformer())
            .doOnError {
                creditApiErrorLogger.logCreditError(
                    tag = CREDIT_PAYMENTS_REPOSITORY_TAG,
                    endpoint = "payments/autopay/disable",
                    error = it
                )
            }
    }

    companion object {
        /**
         * One tag for every log entry from this class; the endpoint label is what tells the calls
         * apart.
         */
        private const val CREDIT_PAYMENTS_REPOSITORY_TAG = "CreditPaymentsRepository"
    }
}
