/*
 * Declares the contract for gift-code validation, pending and claimed gift lookup, gift redemption
 * for a user, and subscription balance and redemption, as RxJava Single or Completable results.
 */
package me.greenlight.gift

import io.reactivex.Completable
import io.reactivex.Single

import me.greenlight.platform.core.data.gift.Gift
import me.greenlight.platform.core.data.gift.GiftResponse
import me.greenlight.platform.core.data.subscription.SubscriptionBalanceResponse
import me.greenlight.platform.core.data.subscription.SubscriptionResponse

interface GiftRepository {
    fun validateCode(giftCode: String): Single<Gift>
    fun pendingGift(giftId: Int): Single<Gift>
    /**
     * Signals only completion or error, with no payload.
     */
    fun redeemCode(code: String, userId: Int): Completable
    fun pendingGifts(): Single<GiftResponse>
    fun subscriptionBalance(): Single<SubscriptionBalanceResponse>
    fun redeemSubscription(code: String): Single<SubscriptionResponse>
}
