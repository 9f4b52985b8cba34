/*
 * Declares the funding-source contract: billing address, bank lookup by routing number, ACH bank
 * accounts entered by hand or through Plaid, card processor tokens, instant funding accounts, and
 * listing or removing funding accounts. Every member returns a Single, so each one yields a single
 * result or error. Several names are overloaded, pairing a form without arguments with one that
 * takes an account id or extra options. Both verification calls take two BigDecimal amounts next
 * to an account id.
 */
package me.greenlight.data.repository

import io.reactivex.Single
import java.math.BigDecimal
import me.greenlight.api.next.data.api.v1.response.BankAccountCreateResponse
import me.greenlight.api.next.data.api.v1.response.BankAccountVerifyUpdateResponse
import me.greenlight.api.next.data.api.v1.response.BankResponse
import me.greenlight.api.next.data.api.v1.response.BillingAddressResponse
import me.greenlight.api.next.data.api.v1.response.BillingAddressUpdateResponse
import me.greenlight.api.next.data.api.v1.response.CustomCardFundingResponse
import me.greenlight.api.next.data.api.v1.response.DeletePlaidAccountResponse
import me.greenlight.api.next.data.api.v1.response.InstantFundingAccountCreateResponse
import me.greenlight.api.next.data.api.v1.response.InstantFundingAccountPrimaryUpdateResponse
import me.greenlight.api.next.data.api.v1.response.InstantFundingAccountVerifyUpdateResponse
import me.greenlight.api.next.data.api.v1.response.PendingFundingAccountResponse
import me.greenlight.api.next.data.api.v1.response.RemoveUserFundingAccountsResponse
import me.greenlight.api.next.data.api.v1.response.SyncPlaidAccountResponse
import me.greenlight.api.v1.model.AchFundingAccount
import me.greenlight.api.v1.model.Wallet
import me.greenlight.api.v1.response.CardProcessorSetupResponse
import me.greenlight.data.model.FundingAccounts

interface FundingRepository {
    /**
     * Kotlin lets an implementation inherit this default of null but not restate it, so callers
     * can leave out the id.
     */
    fun billingAddress(
        instantFundingAccountId: Int? = null
    ): Single<BillingAddressResponse>

    /**
     * This overload writes the address instead of reading it; streetAddress2 is the only optional
     * field, and it returns BillingAddressUpdateResponse.
     */
    fun billingAddress(
        streetAddress: String,
        streetAddress2: String?,
        city: String,
        state: String,
        postalCode: String,
        country: String
    ): Single<BillingAddressUpdateResponse>

    fun bank(routingNumber: String): Single<BankResponse>

    fun removeBankAccount(): Single<Wallet>

    /**
     * The id-taking overload of removeBankAccount; both forms return the resulting Wallet.
     */
    fun removeBankAccount(
        achAccountId: Int
    ): Single<Wallet>

    fun processorClientToken(): Single<CardProcessorSetupResponse>
    /**
     * The overload takes a provider and a nullable loadExistingCards flag.
     */
    fun processorClientToken(
        provider: String,
        loadExistingCards: Boolean?
    ): Single<CardProcessorSetupResponse>

    fun plaidAccount(publicToken: String, accountId: String): Single<BankAccountCreateResponse>

    /**
     * It takes an existing achAccountId with a new publicToken and returns the same
     * BankAccountCreateResponse type as plaidAccount.
     */
    fun updatePlaidAccount(
        achAccountId: Int,
        publicToken: String
    ): Single<BankAccountCreateResponse>

    /**
     * This is the manual-entry path; nameOnAccount and accountType are optional.
     */
    fun bankAccount(
        accountNumber: String,
        routingNumber: String,
        nameOnAccount: String?,
        accountType: String?
    ): Single<BankAccountCreateResponse>

    fun bankAccountVerify(
        achAccountId: Int,
        amount1: BigDecimal,
        amount2: BigDecimal
    ): Single<BankAccountVerifyUpdateResponse>

    /**
     * Returns the AchFundingAccount model itself rather than a response wrapper.
     */
    fun bankAccountPrimary(
        achAccountId: Int
    ): Single<AchFundingAccount>

    fun syncPlaidAccount(
        achAccountId: Int
    ): Single<SyncPlaidAccountResponse>

    fun deletePlaidAccount(
        achAccountId: Int
    ): Single<DeletePlaidAccountResponse>

    /**
     * Because includeExpired defaults to null, a call without the argument is distinct from
     * passing false explicitly.
     */
    fun fundingAccounts(
        includeExpired: Boolean? = null
    ): Single<FundingAccounts>

    fun getPendingFundingAccounts(): Single<PendingFundingAccountResponse>

    fun removeUserFundingAccounts(): Single<RemoveUserFundingAccountsResponse>

    /**
     * The result is a plain Boolean, with no response model.
     */
    fun requestUnlockDebit(
        subject: String,
        description: String
    ): Single<Boolean>

    /**
     * loadAmount is optional, while nonce and provider are required.
     */
    fun instantFundingAccount(
        nonce: String,
        provider: String,
        loadAmount: BigDecimal?
    ): Single<InstantFundingAccountCreateResponse>

    /**
     * cardId is nullable, and isRegistration is always required.
     */
    fun customCardFundingSources(
        cardId: Int?,
        isRegistration: Boolean
    ): Single<CustomCardFundingResponse>

    /**
     * Expiry month and year are passed as Strings, not numbers.
     */
    fun instantFundingAccountExpiry(
        instantFundingAccountId: Int,
        expiryMonth: String,
        expiryYear: String
    ): Single<Wallet>

    fun removeInstantFundingAccount(): Single<Wallet>

    /**
     * The id-taking overload of removeInstantFundingAccount, mirroring the pair for bank accounts.
     */
    fun removeInstantFundingAccount(
        instantFundingAccountId: Int
    ): Single<Wallet>

    fun instantFundingAccountVerify(
        instantFundingAccountId: Int,
        amount1: BigDecimal,
        amount2: BigDecimal
    ): Single<InstantFundingAccountVerifyUpdateResponse>

    /**
     * Returns a dedicated InstantFundingAccountPrimaryUpdateResponse, whereas bankAccountPrimary
     * returns AchFundingAccount.
     */
    fun instantFundingAccountPrimary(
        instantFundingAccountId: Int
    ): Single<InstantFundingAccountPrimaryUpdateResponse>
}
