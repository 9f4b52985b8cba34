/*
 * Retrofit interface for card endpoints: transactions, digital cards, order tracking, activation,
 * freezing, debit PIN setup, black and custom card ordering, reissue and digital wallet
 * provisioning. Most reads return Single<Result<T>>, so HTTP failures arrive as values that
 * callers must inspect, while writes without a response body return Completable. Activation and
 * freezing are each declared twice against the same URL and HTTP method, once as Completable and
 * once as Single<CardUpdateResponse>. Path placeholders mix card_id and cardId, and each @Path
 * name must match its URL segment exactly.
 */
package me.greenlight.platform.core.data.card

import io.reactivex.Completable
import io.reactivex.Single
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
import java.math.BigDecimal

interface CardApi {
    /**
     * A null groupResults leaves the group_results parameter out of the URL entirely.
     */
    @GET("card/{card_id}/transactions/{period}")
    fun cardTransactions(
        @Path("card_id") cardId: Int,
        @Path("period") period: String,
        @Query("group_results") groupResults: Boolean? = null
    ): Single<Result<CardTransactionsResponse>>

    @GET("card/{card_id}/digital-card")
    fun digitalCard(@Path("card_id") cardId: Int): Single<Result<DigitalCardResponse>>

    @GET("card/{cardId}/card-order-status")
    fun cardOrderStatus(@Path("cardId") cardId: Int): Single<Result<List<CardOrderStep>>>

    /**
     * This Completable form completes on any 2xx response and discards the body, and expiry_date
     * is omitted when null.
     */
    @FormUrlEncoded
    @PUT("card/{card_id}/active")
    fun cardActive(
        @Path("card_id") cardId: Int,
        @Field("expiry_date") expiryDate: String?
    ): Completable

    /**
     * Same PUT as cardActive, but the body is parsed into CardUpdateResponse and a non-2xx
     * response fails the Single.
     */
    @FormUrlEncoded
    @PUT("card/{card_id}/active")
    fun activateCard(
        @Path("card_id") cardId: Int,
        @Field("expiry_date") expiryDate: String?
    ): Single<CardUpdateResponse>

    @PUT("card/{card_id}/freeze")
    fun cardFreezeOn(@Path("card_id") cardId: Int): Completable

    @DELETE("card/{card_id}/freeze")
    fun cardFreezeOff(@Path("card_id") cardId: Int): Completable

    @GET("card/debit-pin/setupRequired")
    fun debitPinSetUpRequired(): Single<Result<DebitPinSetUpRequiredResponse>>

    /**
     * Unlike the card routes, this path has no card/ prefix, and a null e drops that query
     * parameter.
     */
    @GET("debit-pin/confirm")
    fun debitPinConfirm(
        @Query("r") r: Int,
        @Query("e") e: String? = null
    ): Completable

    @GET("card/{card_id}/set-debit-pin")
    fun debitPinChangeFormUrl(@Path("card_id") cardId: Int): Single<Result<DebitPinChangeFormUrlResponse>>

    @GET("card/{card_id}/debit-pin")
    fun cardDebitPin(@Path("card_id") cardId: Int): Single<Result<String>>

    @POST("card/order")
    fun orderBlackCard(@Body blackCardOrderRequest: BlackCardOrderRequest): Single<Result<OrderCardResponse>>

    @GET("card/{cardId}/can-replace-card")
    fun replaceCardEligibility(@Path("cardId") cardId: Int): Single<Result<ReplaceCardEligibilityResponse>>

    @GET("feature-auto-funding/sources")
    fun cardAutofundingSources(): Single<Result<FundingSourcesResponse>>

    @GET("custom-card/order-flow-url")
    fun getCustomCardFlowUrl(): Single<Result<CustomCardOrderFlowUrlResponse>>

    @GET("custom-card/promo")
    fun getCustomCardPromotions(): Single<Result<CustomCardPromotionsResponse>>

    /**
     * Each element of cardIds is sent as its own card_ids form field rather than as one joined
     * value.
     */
    @FormUrlEncoded
    @PUT("custom-card/finish")
    fun finishCustomCards(
        @Field("card_ids") cardIds: List<Int>,
        @Field("funding_request_source_type") fundingSourceType: String,
        @Field("funding_request_source_id") fundingSourceId: Int,
        @Field("total_amount") totalAmount: BigDecimal,
        @Field("shipping_amount") shippingAmount: BigDecimal
    ): Completable

    @FormUrlEncoded
    @PUT("custom-card/finished-rejected-upload")
    fun updateCustomCardOrderWithNewPhoto(
        @Field("order_hash") orderHash: String
    ): Completable

    @FormUrlEncoded
    @PUT("custom-card/cancel")
    fun cancelCustomCards(
        @Field("card_ids") cardIds: List<Int>
    ): Completable

    @POST("custom-card/refuse-upgrade")
    fun refuseCardUpgrade(@Body refuseCustomCardRequest: RefuseCustomCardRequest): Completable

    @PUT(" card/{card_id}/reissue")
    fun reissueCard(
        @Path("card_id") cardId: Int,
        @Body reissueCardOrder: ReissueCardOrder
    ): Single<Result<ReissueCardResponse>>

    @PUT("card/{card_id}/debit-pin/commit")
    fun cardDebitPinCommit(@Path("card_id") cardId: Int): Single<Result<CardDebitPinCommitUpdateResponse>>

    @GET("card/{card_id}/card-asset-key")
    fun getCardAssetKey(@Path("card_id") cardId: Int): Single<Result<CardAssetKeyResponse>>

    /**
     * With encoded = true, cardIds is sent verbatim, so the caller must pre-format and escape the
     * list itself.
     */
    @GET("card/has-free-expedited-shipping")
    fun freeExpeditedShippingEligibility(@Query(value = "cardIds", encoded = true) cardIds: String): Single<Result<FreeExpeditedShippingEligibilityResponse>>

    @PUT("custom-card/{card_id}/start")
    fun startCustomCard(@Path("card_id") cardId: Int): Single<Result<CustomCardStartResponse>>

    @GET("card/{cardId}/digital-card-eligible")
    fun digitalCardEligibility(@Path("cardId") cardId: Int): Single<Result<DigitalCardEligibilityResponse>>

    /**
     * Reads the card resource itself, and Gson maps only its hasBeenActivated key, ignoring other
     * fields.
     */
    @GET("card/{cardId}")
    fun checkCardActivationStatusForTracking(@Path("cardId") cardId: Int): Single<Result<CardActivationStatusResponse>>

    /**
     * Returns the parsed CardUpdateResponse, unlike cardFreezeOn, which sends the same PUT but
     * discards the body.
     */
    @PUT("card/{card_id}/freeze")
    fun freezeCard(@Path("card_id") cardId: Int): Single<CardUpdateResponse>

    @DELETE("card/{card_id}/freeze")
    fun unfreezeCard(@Path("card_id") cardId: Int): Single<CardUpdateResponse>

    @POST("card/{cardId}/provision")
    fun provisionCardForDigitalWallet(
        @Path("cardId") cardId: Int,
        @Body provisionRequest: ProvisionRequest
    ): Single<Result<ProvisionResponse>>
}
