/*
 * Implements GiftRepository by forwarding each call to the injected GiftApi. The three calls that
 * return a Single pass that Single through ApiErrorSingleTransformer with compose; redeemCode
 * returns the API's Completable as is.
 */
package me.greenlight.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.api.next.data.api.v1.ApiErrorSingleTransformer
import me.greenlight.api.next.data.api.v1.GiftApi
import me.greenlight.api.next.data.api.v1.response.Gift
import me.greenlight.api.next.data.api.v1.response.GiftResponse

class GiftRepositoryImpl @Inject constructor(
    val api: GiftApi
) : GiftRepository {

    private fun <T> singleErrorTransformer() = ApiErrorSingleTransformer<T>()

    override fun validateCode(giftCode: String): Single<Gift> =
        api.validateCode(giftCode).compose(singleErrorTransformer())

    /**
     * This is served by the API's claimedGift call with the same id.
     */
    override fun pendingGift(giftId: Int): Single<Gift> =
        api.claimedGift(giftId).compose(singleErrorTransformer())

    override fun pendingGifts(): Single<GiftResponse> =
        api.pendingGifts().compose(singleErrorTransformer())

    /**
     * No transformer is composed here, so any error reaches subscribers exactly as GiftApi emits
     * it.
     */
    override fun redeemCode(code: String, userId: Int): Completable =
        api.redeemCode(code, userId)
}
