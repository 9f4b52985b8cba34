/*
 * Retrofit calls to validate a gift code, list pending gifts, fetch a claimed gift by id and
 * redeem a code for a child. The two POSTs send form-encoded fields.
 */
package me.greenlight.platform.core.data.gift

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GiftApi {

    @FormUrlEncoded
    @POST("gift/validate")
    fun validateCode(@Field("code") giftCode: String): Single<Result<Gift>>

    @GET("gift/pending")
    fun pendingGifts(): Single<Result<GiftResponse>>

    @GET("gift/claimed")
    fun claimedGift(@Query("id") giftId: Int): Single<Result<Gift>>

    /**
     * Returns a Completable without a Result wrapper, so HTTP failures reach onError instead of
     * arriving as values.
     */
    @FormUrlEncoded
    @POST("gift/redeem")
    fun redeemCode(
        @Field("code") giftCode: String,
        @Field("target_id") childId: Int
    ): Completable

}
