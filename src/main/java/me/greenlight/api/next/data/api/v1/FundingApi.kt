/*
 * Declares Retrofit endpoints for funding sources: listing accounts, linking Plaid and manual bank
 * accounts, card processor tokens and instant funding cards. It also covers verification by two
 * amounts, primary selection, expiry, the billing address, custom card funding options and pending
 * accounts. Every call returns a Single of Result, so failures come back as values rather than
 * through onError. Several names are overloaded, with the HTTP method or the presence of an id
 * choosing the endpoint. Nullable parameters are dropped from the query or form when null, and
 * those with a null default can simply be omitted by callers.
 */
package me.greenlight.api.next.data.api.v1

import io.reactivex.Single

import java.math.BigDecimal

import me.greenlight.api.next.data.api.v1.response.BankAccountCreateResponse
import me.greenlight.api.next.data.api.v1.response.BankAccountDeleteResponse
import me.greenlight.api.next.data.api.v1.response.BankAccountPrimaryUpdateResponse
import me.greenlight.api.next.data.api.v1.response.BankAccountVerifyUpdateResponse
import me.greenlight.api.next.data.api.v1.response.BankResponse
import me.greenlight.api.next.data.api.v1.response.BillingAddressResponse
import me.greenlight.api.next.data.api.v1.response.BillingAddressUpdateResponse
import me.greenlight.api.next.data.api.v1.response.CustomCardFundingResponse
import me.greenlight.api.next.data.api.v1.response.DeletePlaidAccountResponse
import me.greenlight.api.next.data.api.v1.response.FundingAccountsResponse
import me.greenlight.api.next.data.api.v1.response.InstantFundingAccountCreateResponse
import me.greenlight.api.next.data.api.v1.response.InstantFundingAccountDeleteResponse
import me.greenlight.api.next.data.api.v1.response.InstantFundingAccountExpiryUpdateResponse
import me.greenlight.api.next.data.api.v1.response.InstantFundingAccountPrimaryUpdateResponse
import me.greenlight.api.next.data.api.v1.response.InstantFundingAccountVerifyUpdateResponse
import me.greenlight.api.next.data.api.v1.response.PendingFundingAccountResponse
import me.greenlight.api.next.data.api.v1.response.RemoveUserFundingAccountsResponse
import me.greenlight.api.next.data.api.v1.response.SyncPlaidAccountResponse
import me.greenlight.api.v1.response.CardProcessorSetupResponse

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface FundingApi {
    /**
     * With the default null, the includeExpired query is absent from the URL. Otherwise it is sent
     * as true or false.
     */
    @GET("funding-accounts")
    fun fundingAccounts(
        @Query("includeExpired") includeExpired: Boolean? = null
    ): Single<Result<FundingAccountsResponse>>

    /**
     * Sends a Plaid public token and account id in a form body. updatePlaidAccount sends the same
     * token field with PUT against an existing funding account id.
     */
    @FormUrlEncoded
    @POST("plaid-account")
    fun plaidAccount(
        @Field("plaid_public_token") publicToken: String,
        @Field("plaid_account_id") accountId: String
    ): Single<Result<BankAccountCreateResponse>>

    @DELETE("plaid-account/{ach_account_id}")
    fun deletePlaidAccount(@Path("ach_account_id") achAccountId: Int):
            Single<Result<DeletePlaidAccountResponse>>

    @FormUrlEncoded
    @PATCH("plaid-account/sync")
    fun syncPlaidAccount(
        @Field("funding_account_id") fundingAccountId: Int
    ): Single<Result<SyncPlaidAccountResponse>>

    /**
     * The provider is substituted into the path. The no-argument overload below calls the bare
     * path with no provider at all.
     */
    @GET("processor-client-token/{provider}")
    fun processorClientToken(
        @Path("provider") provider: String,
        @Query("load_existing_cards") loadExistingCards: Boolean? = null,
    ): Single<Result<CardProcessorSetupResponse>>

    @GET("processor-client-token")
    fun processorClientToken(): Single<Result<CardProcessorSetupResponse>>

    @GET("bank/{routing_number}")
    fun bank(@Path("routing_number") routingNumber: String): Single<Result<BankResponse>>

    /**
     * Account and routing numbers are sent as strings, keeping any leading zeros. Name and type
     * are left out when null.
     */
    @FormUrlEncoded
    @POST("bank-account")
    fun bankAccount(
        @Field("account_number") accountNumber: String,
        @Field("routing_number") routingNumber: String,
        @Field("name_on_account") nameOnAccount: String? = null,
        @Field("account_type") accountType: String? = null,
    ): Single<Result<BankAccountCreateResponse>>

    /**
     * Deletes one account by id, while the overload below sends DELETE to the collection path with
     * no id.
     */
    @DELETE("bank-account/{ach_account_id}")
    fun removeBankAccount(
        @Path("ach_account_id") achAccountId: Int
    ): Single<Result<BankAccountDeleteResponse>>

    @DELETE("bank-account")
    fun removeBankAccount(): Single<Result<BankAccountDeleteResponse>>

    /**
     * Both amounts are required and sent through BigDecimal.toString, so an amount of 0.32 goes
     * out as amount_1=0.32.
     */
    @FormUrlEncoded
    @PUT("bank-account/{ach_account_id}/verify")
    fun bankAccountVerify(
        @Path("ach_account_id") achAccountId: Int,
        @Field("amount_1") amount1: BigDecimal,
        @Field("amount_2") amount2: BigDecimal,
    ): Single<Result<BankAccountVerifyUpdateResponse>>

    @PUT("bank-account/{ach_account_id}/primary")
    fun bankAccountPrimary(@Path("ach_account_id") achAccountId: Int): Single<Result<BankAccountPrimaryUpdateResponse>>

    @FormUrlEncoded
    @PUT("instant-funding-account/{instant_funding_account_id}/verify")
    fun instantFundingAccountVerify(
        @Path("instant_funding_account_id") instantFundingAccountId: Int,
        @Field("amount_1") amount1: BigDecimal,
        @Field("amount_2") amount2: BigDecimal,
    ): Single<Result<InstantFundingAccountVerifyUpdateResponse>>

    @PUT("instant-funding-account/{instant_funding_account_id}/primary")
    fun instantFundingAccountPrimary(
        @Path("instant_funding_account_id") instantFundingAccountId: Int
    ): Single<Result<InstantFundingAccountPrimaryUpdateResponse>>

    /**
     * Creates an instant funding account from the nonce and provider. loadAmount is omitted from
     * the form unless given.
     */
    @FormUrlEncoded
    @POST("instant-funding-account")
    fun instantFundingAccount(
        @Field("nonce") nonce: String,
        @Field("provider") provider: String,
        @Field("load_amount") loadAmount: BigDecimal? = null
    ): Single<Result<InstantFundingAccountCreateResponse>>

    /**
     * Unlike the DELETE overload of instantFundingAccount below, this call names no account id and
     * targets the collection path.
     */
    @DELETE("instant-funding-account")
    fun removeInstantFundingAccount(): Single<Result<InstantFundingAccountDeleteResponse>>

    @DELETE("instant-funding-account/{instant_funding_account_id}")
    fun instantFundingAccount(
        @Path("instant_funding_account_id") instantFundingAccountId: Int,
    ): Single<Result<InstantFundingAccountDeleteResponse>>

    /**
     * Month and year go out as strings exactly as given, so their format is set by the caller.
     */
    @FormUrlEncoded
    @PUT("instant-funding-account/{instant_funding_account_id}/expiry")
    fun instantFundingAccountExpiry(
        @Path("instant_funding_account_id") instantFundingAccountId: Int,
        @Field("expiry_month") expiryMonth: String,
        @Field("expiry_year") expiryYear: String,
    ): Single<Result<InstantFundingAccountExpiryUpdateResponse>>

    /**
     * Reading and updating share the billing-address path under one overloaded name. This GET adds
     * the account id query only when it is non-null. The PUT below sends the address as form
     * fields, with street_address_2 omitted when null.
     */
    @GET("billing-address")
    fun billingAddress(
        @Query("instant_funding_account_id") instantFundingAccountId: Int? = null
    ): Single<Result<BillingAddressResponse>>

    @FormUrlEncoded
    @PUT("billing-address")
    fun billingAddress(
        @Field("street_address") streetAddress: String,
        @Field("street_address_2") streetAddress2: String? = null,
        @Field("city") city: String,
        @Field("state") state: String,
        @Field("postal_code") postalCode: String,
        @Field("country") country: String,
    ): Single<Result<BillingAddressUpdateResponse>>

    /**
     * cardId is nullable without a default, so callers must pass it explicitly. A null leaves
     * card_id out of the form.
     */
    @FormUrlEncoded
    @POST("custom-card/funding-sources")
    fun customCardFundingSources(
        @Field("card_id") cardId: Int?,
        @Field("is_registration") isRegistration: Boolean,
    ): Single<Result<CustomCardFundingResponse>>

    @GET("pending-funding-accounts")
    fun getPendingAccounts(): Single<Result<PendingFundingAccountResponse>>

    @DELETE("funding-accounts/remove/user-added")
    fun removeUserFundingAccounts(): Single<Result<RemoveUserFundingAccountsResponse>>

    @PUT("plaid-account")
    @FormUrlEncoded
    fun updatePlaidAccount(
        @Field("funding_account_id") fundingAccountId: Int,
        @Field("plaid_public_token") publicToken: String
    ):
            Single<Result<BankAccountCreateResponse>>
}
