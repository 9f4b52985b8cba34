/*
 * Gives callers InvestApi results as plain response bodies. Each method composes the API's Single
 * with a transformer that turns the Retrofit Result wrapper into the response type, so API errors
 * reach subscribers in one shared form.
 */
package me.greenlight.credit

import io.reactivex.Single
import io.reactivex.SingleTransformer

import javax.inject.Inject

import me.greenlight.platform.core.data.invest.FundRealTimeQuoteResponse
import me.greenlight.platform.core.data.invest.InvestApi
import me.greenlight.platform.core.data.invest.InvestNextRegStepResponse
import me.greenlight.platform.core.data.invest.RecommendedEtfListResponse
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer

import retrofit2.adapter.rxjava2.Result

class CreditInvestRepository @Inject constructor(
    private val investApi: InvestApi
) {

    /**
     * Generic, so each call site gets a transformer typed to its own response. T is inferred from
     * the compose call it is passed to.
     */
    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> =
        ApiErrorSingleTransformer.singleTransformerWithResult<T>()

    fun fundRealTimeQuote(symbol: String): Single<FundRealTimeQuoteResponse> = investApi.fundRealTimeQuote(symbol).compose(singleErrorTransformer())

    fun nextRegStatus(id: Int): Single<InvestNextRegStepResponse> = investApi.nextRegStatus(id).compose(singleErrorTransformer())

    fun recommendedEtfList(userId: Int): Single<RecommendedEtfListResponse> = investApi.recommendedEtfList(userId).compose(singleErrorTransformer())
}
