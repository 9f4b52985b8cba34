/*
 * Declares Retrofit calls to list pending gifts, validate a gift code, redeem one against the
 * childId parameter, and fetch a claimed gift by id.
 */
package me.greenlight.api.next.data.api.v1

import io.reactivex.Completable
import io.reactivex.Single

import me.greenlight.api.next.data.api.v1.response.Gift
import me.greenlight.api.next.data.api.v1.response.GiftResponse

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GiftApi {
    @GET("gift/pending")
    fun pendingGifts(): Single<Result<GiftResponse>>

    /**
     * Completes on a 2xx status and signals other statuses through onError, since it has no Result
     * wrapper.
     */
    @FormUrlEncoded
    @POST("gift/redeem")
    fun redeemCode(
        @Field("code") giftCode: String,
        @Field("target_id") childId: Int,
    ): Completable

    @FormUrlEncoded
    @POST("gift/validate")
    fun validateCode(@Field("code") giftCode: String): Single<Result<Gift>>

    @GET("gift/claimed")
    fun claimedGift(@Query("id") giftId: Int): Single<Result<Gift>>
}
