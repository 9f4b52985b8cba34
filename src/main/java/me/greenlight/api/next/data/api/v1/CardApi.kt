/*
 * Declares Retrofit endpoints for card actions: the dashboard, freezing, ordering, custom card
 * orders, activation, the debit PIN, reissue, the digital card and transactions. Retrofit builds
 * the implementation, and each call is a cold RxJava Single or Completable that sends its request
 * only when subscribed. Methods returning Result<T> deliver HTTP and network failures as values
 * the caller inspects. The bare Single and Completable methods signal failures through onError
 * instead, so the two styles need different error handling.
 */
package me.greenlight.api.next.data.api.v1

import io.reactivex.Completable
import io.reactivex.Single

import java.math.BigDecimal

import me.greenlight.api.next.data.api.v1.request.BlackCardOrderRequest
import me.greenlight.api.next.data.api.v1.response.CardDebitPinCommitUpdateResponse
import me.greenlight.api.next.data.api.v1.response.CardTransactionsResponse
import me.greenlight.api.next.data.api.v1.response.CustomCardStartResponse
import me.greenlight.api.next.data.api.v1.response.DashboardResponse
import me.greenlight.api.next.data.api.v1.response.DebitPinSetUpRequiredResponse
import me.greenlight.api.next.data.api.v1.response.DigitalCardResponse
import me.greenlight.api.next.data.api.v1.response.FundingSourcesResponse
import me.greenlight.api.next.data.api.v1.response.OrderCardResponse
import me.greenlight.api.next.data.api.v1.response.ReissueCardOrder
import me.greenlight.api.next.data.api.v1.response.ReissueCardResponse
import me.greenlight.api.v1.model.CardUpdateResponse

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CardApi {
    @GET("dashboard")
    fun dashboard(): Single<Result<DashboardResponse>>

    /**
     * Completes on a 2xx response and fails through onError otherwise. freezeCard below calls the
     * same endpoint but parses the updated card from the body.
     */
    @PUT("card/{card_id}/freeze")
    fun cardFreezeOn(@Path("card_id") cardId: Int): Completable

    @DELETE("card/{card_id}/freeze")
    fun cardFreezeOff(@Path("card_id") cardId: Int): Completable

    @POST("card/order")
    fun orderBlackCard(@Body blackCardOrderRequest: BlackCardOrderRequest): Single<Result<OrderCardResponse>>

    @GET("card/debit-pin/setupRequired")
    fun debitPinSetUpRequired(): Single<Result<DebitPinSetUpRequiredResponse>>

    /**
     * Retrofit encodes the list as one repeated field per element, so card_ids of [4, 7] becomes
     * card_ids=4&card_ids=7. Each BigDecimal is sent through toString, so 12.50 goes out as 12.50
     * with its scale kept.
     */
    @FormUrlEncoded
    @PUT("custom-card/finish")
    fun finishCustomCards(
        @Field("card_ids") cardIds: List<Int>,
        @Field("funding_request_source_type") fundingSourceType: String,
        @Field("funding_request_source_id") fundingSourceId: Int,
        @Field("total_amount") totalAmount: BigDecimal,
        @Field("shipping_amount") shippingAmount: BigDecimal,
    ): Completable

    @FormUrlEncoded
    @PUT("custom-card/cancel")
    fun cancelCustomCards(
        @Field("card_ids") cardIds: List<Int>,
    ): Completable

    @FormUrlEncoded
    @PUT("custom-card/finished-rejected-upload")
    fun customCardUpdatePhoto(
        @Field("order_hash") orderHash: String
    ): Completable

    @PUT("custom-card/{card_id}/start")
    fun startCustomCard(@Path("card_id") cardId: Int): Single<Result<CustomCardStartResponse>>

    /**
     * Uses the same endpoint and fields as cardActive, but reads the response body as a
     * CardUpdateResponse. Having no Result wrapper, it fails through onError on a non-2xx status.
     */
    @FormUrlEncoded
    @PUT("card/{card_id}/active")
    fun activateCard(
        @Path("card_id") cardId: Int,
        @Field("expiry_date") expiryDate: String,
    ): Single <CardUpdateResponse>

    @GET("feature-auto-funding/sources")
    fun cardAutofundingSources(): Single<Result<FundingSourcesResponse>>

    @GET("card/{card_id}/debit-pin")
    fun cardDebitPin(@Path("card_id") cardId: Int): Single<Result<String>>

    @FormUrlEncoded
    @PUT("card/{card_id}/active")
    fun cardActive(
        @Path("card_id") cardId: Int,
        @Field("expiry_date") expiryDate: String,
    ): Completable

    @PUT("card/{card_id}/debit-pin/commit")
    fun cardDebitPinCommit(@Path("card_id") cardId: Int): Single<Result<CardDebitPinCommitUpdateResponse>>

    @PUT(" card/{card_id}/reissue")
    fun reissueCard(
        @Path("card_id") cardId: Int,
        @Body reissueCardOrder: ReissueCardOrder
    ): Single<Result<ReissueCardResponse>>

    /**
     * A null e is left out of the query string, so the default call sends only r.
     */
    @GET("debit-pin/confirm")
    fun debitPinConfirm(
        @Query("r") r: Int,
        @Query("e") e: String? = null
    ): Completable

    @GET("card/{card_id}/digital-card")
    fun digitalCard(@Path("card_id") cardId: Int): Single<Result<DigitalCardResponse>>

    @PUT("card/{card_id}/freeze")
    fun freezeCard(@Path("card_id") cardId: Int): Single<CardUpdateResponse>

    @DELETE("card/{card_id}/freeze")
    fun unfreezeCard(@Path("card_id") cardId: Int): Single<CardUpdateResponse>

    /**
     * A null groupResults is left out of the query, otherwise it is sent as true or false. period
     * is URL-encoded into the path.
     */
    @GET("card/{card_id}/transactions/{period}")
    fun cardTransactions(
        @Path("card_id") cardId: Int,
        @Path("period") period: String,
        @Query("group_results") groupResults: Boolean? = null,
    ): Single<Result<CardTransactionsResponse>>
}
