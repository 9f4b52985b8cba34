/*
 * Declares the Retrofit endpoints for funding: bank lookup by routing number, adding, verifying,
 * promoting and removing bank, Plaid-linked and instant-funding card accounts, reading and setting
 * billing addresses, and fetching processor client tokens. Every call returns a Single of Result,
 * so HTTP and network failures arrive inside the Result as a response or an error, not as an
 * onError signal. Paths have no leading slash, so they resolve relative to the base URL. Several
 * names are overloaded by verb or by an id, so the argument list picks the endpoint.
 */
package me.greenlight.platform.core.data.funding

import io.reactivex.Single
import java.math.BigDecimal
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
    @GET("bank/{routing_number}")
    fun bank(
        @Path("routing_number") routingNumber: String
    ): Single<Result<BankResponse>>

    /**
     * Form-encoded. Retrofit skips null field values, so nameOnAccount and accountType are left
     * out of the body when null.
     */
    @POST("bank-account")
    @FormUrlEncoded
    fun bankAccount(
        @Field("account_number") accountNumber: String,
        @Field("routing_number") routingNumber: String,
        @Field("name_on_account") nameOnAccount: String? = null,
        @Field("account_type") accountType: String? = null
    ): Single<Result<BankAccountCreateResponse>>

    @PUT("bank-account/{ach_account_id}/primary")
    fun bankAccountPrimary(
        @Path("ach_account_id") achAccountId: Int
    ): Single<Result<BankAccountPrimaryUpdateResponse>>

    /**
     * Retrofit sends the two BigDecimal amounts as their toString form, so 0.32 goes out as
     * "0.32".
     */
    @PUT("bank-account/{ach_account_id}/verify")
    @FormUrlEncoded
    fun bankAccountVerify(
        @Path("ach_account_id") achAccountId: Int,
        @Field("amount_1") amount1: BigDecimal,
        @Field("amount_2") amount2: BigDecimal
    ): Single<Result<BankAccountVerifyUpdateResponse>>

    @DELETE("bank-account/{ach_account_id}")
    fun removeBankAccount(
        @Path("ach_account_id") achAccountId: Int
    ): Single<Result<BankAccountDeleteResponse>>

    /**
     * This overload has no id, so it sends DELETE to the bare collection path instead of to one
     * account.
     */
    @DELETE("bank-account")
    fun removeBankAccount(): Single<Result<BankAccountDeleteResponse>>

    /**
     * instantFundingAccountId is an optional query parameter, and when it is null the URL carries
     * no query string.
     */
    @GET("billing-address")
    fun billingAddress(
        @Query("instant_funding_account_id") instantFundingAccountId: Int? = null
    ): Single<Result<BillingAddressResponse>>

    /**
     * This uses the same path as the GET overload but replaces the address, and only
     * streetAddress2 may be omitted.
     */
    @PUT("billing-address")
    @FormUrlEncoded
    fun billingAddress(
        @Field("street_address") streetAddress: String,
        @Field("street_address_2") streetAddress2: String? = null,
        @Field("city") city: String,
        @Field("state") state: String,
        @Field("postal_code") postalCode: String,
        @Field("country") country: String
    ): Single<Result<BillingAddressUpdateResponse>>

    /**
     * cardId is nullable but has no default, so callers must pass it explicitly, and a null value
     * drops card_id from the form body.
     */
    @POST("custom-card/funding-sources")
    @FormUrlEncoded
    fun customCardFundingSources(
        @Field("card_id") cardId: Int?,
        @Field("is_registration") isRegistration: Boolean
    ): Single<Result<CustomCardFundingSourcesResponse>>

    @DELETE("plaid-account/{ach_account_id}")
    fun deletePlaidAccount(
        @Path("ach_account_id") achAccountId: Int
    ): Single<Result<DeletePlaidAccountResponse>>

    /**
     * includeExpired defaults to null, which omits the query parameter, and the reply decodes into
     * FundingAccountsResponse.
     */
    @GET("funding-accounts")
    fun fundingAccounts(
        @Query("includeExpired") includeExpired: Boolean? = null
    ): Single<Result<FundingAccountsResponse>>

    @GET("pending-funding-accounts")
    fun getPendingAccounts(): Single<Result<PendingFundingAccountResponse>>

    /**
     * This creates a card funding account from a processor nonce. The POST here and the DELETE
     * overload below share a name and differ only in parameters.
     */
    @POST("instant-funding-account")
    @FormUrlEncoded
    fun instantFundingAccount(
        @Field("nonce") nonce: String,
        @Field("provider") provider: String,
        @Field("load_amount") loadAmount: BigDecimal? = null
    ): Single<Result<InstantFundingAccountCreateResponse>>

    @DELETE("instant-funding-account/{instant_funding_account_id}")
    fun instantFundingAccount(
        @Path("instant_funding_account_id") instantFundingAccountId: Int
    ): Single<Result<InstantFundingAccountDeleteResponse>>

    /**
     * This id-less DELETE on the collection path is the counterpart of removeBankAccount().
     */
    @DELETE("instant-funding-account")
    fun removeInstantFundingAccount(): Single<Result<InstantFundingAccountDeleteResponse>>

    @PUT("instant-funding-account/{instant_funding_account_id}/primary")
    fun instantFundingAccountPrimary(
        @Path("instant_funding_account_id") instantFundingAccountId: Int
    ): Single<Result<InstantFundingAccountPrimaryUpdateResponse>>

    @PUT("instant-funding-account/{instant_funding_account_id}/expiry")
    @FormUrlEncoded
    fun instantFundingAccountExpiry(
        @Path("instant_funding_account_id") instantFundingAccountId: Int,
        @Field("expiry_month") expiryMonth: String,
        @Field("expiry_year") expiryYear: String
    ): Single<Result<InstantFundingAccountExpiryUpdateResponse>>

    @PUT("instant-funding-account/{instant_funding_account_id}/verify")
    @FormUrlEncoded
    fun instantFundingAccountVerify(
        @Path("instant_funding_account_id") instantFundingAccountId: Int,
        @Field("amount_1") amount1: BigDecimal,
        @Field("amount_2") amount2: BigDecimal
    ): Single<Result<InstantFundingAccountVerifyUpdateResponse>>

    /**
     * plaidAccount and updatePlaidAccount both decode into BankAccountCreateResponse, as
     * bankAccount does.
     */
    @POST("plaid-account")
    @FormUrlEncoded
    fun plaidAccount(
        @Field("plaid_public_token") publicToken: String,
        @Field("plaid_account_id") accountId: String
    ): Single<Result<BankAccountCreateResponse>>

    @PATCH("plaid-account/sync")
    @FormUrlEncoded
    fun syncPlaidAccount(
        @Field("funding_account_id") fundingAccountId: Int
    ): Single<Result<SyncPlaidAccountResponse>>

    @GET("processor-client-token")
    fun processorClientToken(): Single<Result<CardProcessorSetupResponse>>

    /**
     * This is the provider-specific overload of processorClientToken, and loadExistingCards is
     * appended as a query only when it is non-null.
     */
    @GET("processor-client-token/{provider}")
    fun processorClientToken(
        @Path("provider") provider: String,
        @Query("load_existing_cards") loadExistingCards: Boolean? = null
    ): Single<Result<CardProcessorSetupResponse>>

    @PUT("plaid-account")
    @FormUrlEncoded
    fun updatePlaidAccount(
        @Field("funding_account_id") fundingAccountId: Int,
        @Field("plaid_public_token") publicToken: String
    ): Single<Result<BankAccountCreateResponse>>

    @DELETE("funding-accounts/remove/user-added")
    fun removeUserFundingAccounts(): Single<Result<RemoveUserFundingAccountsResponse>>
}
