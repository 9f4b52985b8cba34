/*
 * Implements the gift repository by delegating each call to either the gift API or the
 * subscription API. Every Single call is composed with one shared transformer that turns a Single
 * of a Retrofit Result into a Single of the plain body. Each method is a single pass-through call
 * with no state kept between them.
 */
package me.greenlight.gift

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleTransformer

import javax.inject.Inject

import me.greenlight.platform.core.data.gift.Gift
import me.greenlight.platform.core.data.gift.GiftApi
import me.greenlight.platform.core.data.gift.GiftResponse
import me.greenlight.platform.core.data.subscription.SubscriptionApi
import me.greenlight.platform.core.data.subscription.SubscriptionBalanceResponse
import me.greenlight.platform.core.data.subscription.SubscriptionResponse
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer

import retrofit2.adapter.rxjava2.Result

class GiftRepositoryImpl @Inject constructor(
    val api: GiftApi,
    val subscriptionApi: SubscriptionApi
) : GiftRepository {

    /**
     * The type argument T is inferred at each call site from the API method's Result type. How
     * unsuccessful results are turned into errors is decided by ApiErrorSingleTransformer.
     */
    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> =
        ApiErrorSingleTransformer.singleTransformerWithResult()

    override fun validateCode(giftCode: String): Single<Gift> {
        return api.validateCode(giftCode)
            .compose(this.singleErrorTransformer())
    }

    /**
     * Fetches the gift through the claimedGift endpoint using the given id.
     */
    override fun pendingGift(giftId: Int): Single<Gift> {
        return api.claimedGift(giftId)
            .compose(this.singleErrorTransformer())
    }

    /**
     * Returns the API Completable as is, because the Result-unwrapping transformer only fits
     * Single streams of Result.
     */
    override fun redeemCode(code: String, userId: Int): Completable {
        return api.redeemCode(code, userId)
    }

    override fun pendingGifts(): Single<GiftResponse> {
        return api.pendingGifts().compose(this.singleErrorTransformer())
    }

    /**
     * Routed through the subscription API rather than the gift API.
     */
    override fun subscriptionBalance(): Single<SubscriptionBalanceResponse> {
        return subscriptionApi.subscriptionBalance().compose(this.singleErrorTransformer())
    }

    override fun redeemSubscription(code: String): Single<SubscriptionResponse> {
        return subscriptionApi.redeemSubscription(code).compose(this.singleErrorTransformer())
    }
}
