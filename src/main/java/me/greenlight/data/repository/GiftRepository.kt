/*
 * Declares reactive gift operations: listing pending gifts, fetching one gift by id, validating a
 * gift code and redeeming a code for a user.
 */
package me.greenlight.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import me.greenlight.api.next.data.api.v1.response.Gift
import me.greenlight.api.next.data.api.v1.response.GiftResponse

interface GiftRepository {
    fun pendingGifts(): Single<GiftResponse>
    fun pendingGift(giftId: Int): Single<Gift>

    fun validateCode(giftCode: String): Single<Gift>
    /**
     * Completable, so a successful redemption carries no result.
     */
    fun redeemCode(code: String, userId: Int): Completable
}
