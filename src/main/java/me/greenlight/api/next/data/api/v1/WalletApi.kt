/*
 * Retrofit endpoints for wallets: reading the wallet and its history, adding funds, and setting
 * auto-funding. Calls for a specific wallet put its id in the path. Money amounts are BigDecimal
 * form fields, turned into text by the configured converter. Every method returns a Single of
 * Result, so failures come back inside the Result instead of erroring the stream.
 */
package me.greenlight.api.next.data.api.v1

import io.reactivex.Single
import java.math.BigDecimal
import me.greenlight.api.next.data.api.v1.response.WalletAutoFundingUpdateResponse
import me.greenlight.api.next.data.api.v1.response.WalletFundsCreateResponse
import me.greenlight.api.next.data.api.v1.response.WalletHistoryMessagesResponse
import me.greenlight.api.next.data.api.v1.response.WalletHistoryResponse
import me.greenlight.api.next.data.api.v1.response.WalletResponse
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface WalletApi {
    @GET("wallet/history")
    fun walletHistory(): Single<Result<WalletHistoryResponse>>

    /**
     * messages_only is left off the query when null, so the flag is sent only when a caller sets
     * it.
     */
    @GET("wallet/history/messages")
    fun walletHistoryMessages(@Query("messages_only") messagesOnly: Boolean? = null): Single<Result<WalletHistoryMessagesResponse>>

    /**
     * amount and isInstantFunding are always sent. The three optional account and request ids are
     * sent only when non-null, and platform defaults to "android".
     */
    @POST("wallet/{wallet_id}/funds")
    @FormUrlEncoded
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
     * Wire names come from the annotations, not the Kotlin parameter names: autofunding_enabled is
     * sent as feature_autofunding_enabled, and the account type and id are sent under their
     * feature_ names in the same way. amount and type are required, and the other fields drop out
     * of the form when null.
     */
    @PUT("wallet/{wallet_id}/auto-funding")
    @FormUrlEncoded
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
