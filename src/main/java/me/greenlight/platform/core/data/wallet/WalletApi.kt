/*
 * Declares the Retrofit endpoints that read wallet state, history and feed messages, add funds to
 * a wallet, and change its auto-funding settings. Each call returns an RxJava Single that wraps a
 * Retrofit Result. Because of that wrapper, HTTP error responses and network failures arrive as a
 * Result value for the caller to inspect, not as an error on the Single.
 */
package me.greenlight.platform.core.data.wallet

import io.reactivex.Single
import java.math.BigDecimal
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface WalletApi {

    /**
     * When messagesOnly is null, Retrofit leaves the messages_only query parameter off the URL.
     */
    @GET("wallet/history/messages")
    fun walletHistoryMessages(
        @Query("messages_only") messagesOnly: Boolean? = null
    ): Single<Result<WalletHistoryMessagesResponse>>

    @GET("wallet/history")
    fun walletHistory(): Single<Result<WalletHistoryResponse>>

    /**
     * Retrofit skips form fields whose value is null, so only the funding account ids the caller
     * passes are sent. The platform field defaults to "android".
     */
    @FormUrlEncoded
    @POST("wallet/{wallet_id}/funds")
    fun walletFunds(
        @Path("wallet_id") walletId: Int,
        @Field("amount") amount: BigDecimal,
        @Field("is_instant_funding") isInstantFunding: Boolean,
        @Field("ach_funding_account_id") achFundingAccountId: Int? = null,
        @Field("instant_funding_account_id") instantFundingAccountId: Int? = null,
        @Field("to_fund_funding_request_id") toFundFundingRequestId: Int? = null,
        @Field("platform") platform: String = "android"
    ): Single<Result<WalletFundsCreateResponse>>

    /**
     * Sends a PUT with a form body. The amount and type fields are always sent, while the trigger
     * and feature fields go only when they are non-null.
     */
    @FormUrlEncoded
    @PUT("wallet/{wallet_id}/auto-funding")
    fun walletAutoFunding(
        @Path("wallet_id") walletId: Int,
        @Field("amount") amount: BigDecimal,
        @Field("trigger_amount") triggerAmount: Int? = null,
        @Field("type") type: String,
        @Field("wallet_autofunding_enabled") wallet_autofunding_enabled: Boolean? = null,
        @Field("feature_autofunding_enabled") autofunding_enabled: Boolean? = null,
        @Field("feature_autofunding_account_type") autofunding_account_type: String? = null,
        @Field("feature_autofunding_account_id") autofunding_account_id: Int? = null
    ): Single<Result<WalletAutoFundingUpdateResponse>>

    @GET("wallet")
    fun wallet(): Single<Result<WalletResponse>>
}
