/*
 * Wraps the credit rewards and invest endpoints as RxJava Singles that implement
 * CreditRewardsRepository. Each rewards call runs the same pipeline. The API returns a Single of a
 * Retrofit Result, a shared transformer unwraps it into the payload type, and an extension
 * function converts that payload to the response model. Finally, doOnError reports any failure to
 * the credit error logger with TAG and an endpoint label. The two invest calls stop after
 * unwrapping, with no mapping and no logging. The only state is the injected dependencies, so
 * calls can be made in any order.
 */
package me.greenlight.credit

import io.reactivex.Single
import io.reactivex.SingleTransformer

import javax.inject.Inject

import me.greenlight.platform.core.data.PaginationResponse
import me.greenlight.platform.core.data.toPaginationResponse
import me.greenlight.platform.core.data.credit.rewards.CreditEnableAutoRedemptionRequest
import me.greenlight.platform.core.data.credit.rewards.CreditRewardRedeemRequest
import me.greenlight.platform.core.data.credit.rewards.CreditRewardRedeemResponse
import me.greenlight.platform.core.data.credit.rewards.CreditRewardRedemptionType
import me.greenlight.platform.core.data.credit.rewards.CreditRewardsApi
import me.greenlight.platform.core.data.credit.rewards.CreditRewardsAutoRedemptionResponse
import me.greenlight.platform.core.data.credit.rewards.CreditRewardsEntry
import me.greenlight.platform.core.data.credit.rewards.CreditRewardsSummaryResponse
import me.greenlight.platform.core.data.credit.rewards.toCreditRewardRedeemResponse
import me.greenlight.platform.core.data.credit.rewards.toCreditRewardsAutoRedemptionResponse
import me.greenlight.platform.core.data.credit.rewards.toCreditRewardsSummaryResponse
import me.greenlight.platform.core.data.invest.CreditRewardsStatusResponse
import me.greenlight.platform.core.data.invest.InvestApi
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import me.greenlight.platform.refresh.repository.CreditApiErrorLogger

import retrofit2.adapter.rxjava2.Result

class CreditRewardsRepositoryImpl @Inject constructor(
    private val creditRewardsApi: CreditRewardsApi,
    private val investApi: InvestApi,
    private val creditApiErrorLogger: CreditApiErrorLogger,
) : CreditRewardsRepository {

    companion object {
        /**
         * Sent with every logged failure, together with the endpoint label that names which call
         * failed.
         */
        private const val TAG = "CreditRewardsRepository"
    }

    /**
     * Generic, so that each chain gets a transformer typed to its own payload: it turns a Single
     * of Result<T> into a Single of T.
     */
    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> =
        ApiErrorSingleTransformer.singleTransformerWithResult<T>()

    /**
     * doOnError comes after map, so it logs failures from the request, the unwrapping and the
     * conversion alike. It only observes, and the error still reaches the subscriber.
     */
    override fun getSummary(): Single<CreditRewardsSummaryResponse> =
        creditRewardsApi.getSummary()
            .compose(singleErrorTransformer())
            .map { it.toCreditRewardsSummaryResponse() }
            .doOnError { creditApiErrorLogger.logCreditError(TAG, "rewards/summary", it) }

    /**
     * limit and startIndex go to the API unchanged. The page payload becomes a PaginationResponse
     * of CreditRewardsEntry items.
     */
    override fun getHistory(limit: Int, startIndex: Int): Single<PaginationResponse<CreditRewardsEntry>> =
        creditRewardsApi.getHistory(limit, startIndex)
            .compose(singleErrorTransformer())
            .map { it.toPaginationResponse() }
            .doOnError { creditApiErrorLogger.logCreditError(TAG, "rewards/history", it) }

    override fun getAutoRedemption(): Single<CreditRewardsAutoRedemptionResponse> =
        creditRewardsApi.getAutoRedemption()
            .compose(singleErrorTransformer())
            .map { it.toCreditRewardsAutoRedemptionResponse() }
            .doOnError { creditApiErrorLogger.logCreditError(TAG, "rewards/auto-redemption", it) }

    /**
     * The request body is built from the three arguments as given. symbol may be null, and amount
     * is passed as a Double with no rounding or range check here.
     */
    override fun redeem(
        redemptionType: CreditRewardRedemptionType,
        amount: Double,
        symbol: String?,
    ): Single<CreditRewardRedeemResponse> =
        creditRewardsApi.redeem(
            CreditRewardRedeemRequest(
                redemptionType = redemptionType,
                amount = amount,
                symbol = symbol,
            )
        )
            .compose(singleErrorTransformer())
            .map { it.toCreditRewardRedeemResponse() }
            .doOnError { creditApiErrorLogger.logCreditError(TAG, "rewards/redeem", it) }

    /**
     * Unlike redeem, this call needs a non-null symbol. Enable, disable and getAutoRedemption all
     * map to the same auto-redemption response model, but each logs under its own label.
     */
    override fun enableAutoRedemption(
        symbol: String,
    ): Single<CreditRewardsAutoRedemptionResponse> =
        creditRewardsApi.enableAutoRedemption(
            CreditEnableAutoRedemptionRequest(symbol = symbol),
        )
            .compose(singleErrorTransformer())
            .map { it.toCreditRewardsAutoRedemptionResponse() }
            .doOnError {
                creditApiErrorLogger.logCreditError(TAG, "rewards/auto-redemption/enable", it)
            }

    override fun disableAutoRedemption(): Single<CreditRewardsAutoRedemptionResponse> =
        creditRewardsApi.disableAutoRedemption()
            .compose(singleErrorTransformer())
            .map { it.toCreditRewardsAutoRedemptionResponse() }
            .doOnError {
                creditApiErrorLogger.logCreditError(TAG, "rewards/auto-redemption/disable", it)
            }

    /**
     * This call goes to the invest API instead of the rewards API and returns the unwrapped
     * payload unchanged. Its failures are not passed to the credit error logger.
     */
    override fun creditRewardsStatus(status: String): Single<CreditRewardsStatusResponse> =
        investApi.creditRewardsStatus(status)
            .compose(singleErrorTransformer())

    /**
     * Same shape as creditRewardsStatus: it only unwraps the Result, with no mapping and no
     * logging.
     */
    override fun creditRewardsHistory(): Single<List<CreditRewardRedeemResponse>> =
        investApi.creditRewardsHistory()
            .compose(singleErrorTransformer())
}
