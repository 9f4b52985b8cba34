/*
 * Declares the funding-source operations for bank accounts, instant funding accounts, Plaid-linked
 * accounts, card-processor setup and billing addresses. It covers creating, verifying, marking
 * primary, removing and reading them. Every member returns an RxJava Single that emits one
 * response or an error, so callers treat each as a one-shot request. Several names are overloaded
 * with different arguments and sometimes different return types, so the variant is chosen by what
 * the caller passes.
 */
package me.greenlight.platform.refresh.repository

import io.reactivex.Single
import me.greenlight.platform.core.data.funding.AchFundingAccount
import me.greenlight.platform.core.data.funding.BankAccountCreateResponse
import me.greenlight.platform.core.data.funding.BankAccountVerifyUpdateResponse
import me.greenlight.platform.core.data.funding.BankResponse
import me.greenlight.platform.core.data.funding.BillingAddressResponse
import me.greenlight.platform.core.data.funding.BillingAddressUpdateResponse
import me.greenlight.platform.core.data.funding.CardProcessorSetupResponse
import me.greenlight.platform.core.data.funding.CustomCardFundingSourcesResponse
import me.greenlight.platform.core.data.funding.DeletePlaidAccountResponse
import me.greenlight.platform.core.data.funding.InstantFundingAccountCreateResponse
import me.greenlight.platform.core.data.funding.InstantFundingAccountPrimaryUpdateResponse
import me.greenlight.platform.core.data.funding.InstantFundingAccountVerifyUpdateResponse
import me.greenlight.platform.core.data.funding.PendingFundingAccountResponse
import me.greenlight.platform.core.data.funding.RemoveUserFundingAccountsResponse
import me.greenlight.platform.core.data.funding.SyncPlaidAccountResponse
import me.greenlight.platform.core.data.wallet.Wallet
import me.greenlight.platform.refresh.repository.model.FundingAccounts
import java.math.BigDecimal

interface FundingRepository {

    fun processorClientToken(): Single<CardProcessorSetupResponse>

    /**
     * The no-argument overload leaves provider and card loading unstated; this one lets the caller
     * pass them, with loadExistingCards nullable so it can stay unset.
     */
    fun processorClientToken(provider: String, loadExistingCards: Boolean?): Single<CardProcessorSetupResponse>

    fun removeUserFundingAccounts(): Single<RemoveUserFundingAccountsResponse>

    /**
     * Without an id the interface does not say which account is removed; the overload below names
     * one by achAccountId. Both yield the resulting Wallet.
     */
    fun removeBankAccount(): Single<Wallet>

    fun removeBankAccount(achAccountId: Int): Single<Wallet>

    fun removeInstantFundingAccount(): Single<Wallet>

    fun removeInstantFundingAccount(instantFundingAccountId: Int): Single<Wallet>

    fun bank(routingNumber: String): Single<BankResponse>

    fun bankAccount(
        accountNumber: String,
        routingNumber: String,
        nameOnAccount: String?,
        accountType: String?
    ): Single<BankAccountCreateResponse>

    /**
     * Verification takes two BigDecimal amounts, which keep values such as 0.10 exact, unlike a
     * Double.
     */
    fun bankAccountVerify(
        achAccountId: Int,
        amount1: BigDecimal,
        amount2: BigDecimal
    ): Single<BankAccountVerifyUpdateResponse>

    fun bankAccountPrimary(achAccountId: Int): Single<AchFundingAccount>

    /**
     * includeExpired defaults to null, so callers may omit it; the result is the repository's own
     * FundingAccounts model rather than a raw response type.
     */
    fun fundingAccounts(includeExpired: Boolean? = null): Single<FundingAccounts>

    fun customCardFundingSources(
        cardId: Int?,
        isRegistration: Boolean
    ): Single<CustomCardFundingSourcesResponse>

    fun instantFundingAccount(
        nonce: String,
        provider: String,
        loadAmount: BigDecimal?
    ): Single<InstantFundingAccountCreateResponse>

    fun instantFundingAccountExpiry(
        instantFundingAccountId: Int,
        expiryMonth: String,
        expiryYear: String
    ): Single<Wallet>

    fun instantFundingAccountPrimary(instantFundingAccountId: Int): Single<InstantFundingAccountPrimaryUpdateResponse>

    fun instantFundingAccountVerify(
        instantFundingAccountId: Int,
        amount1: BigDecimal,
        amount2: BigDecimal
    ): Single<InstantFundingAccountVerifyUpdateResponse>

    fun requestUnlockDebit(subject: String, description: String): Single<Boolean>

    fun plaidAccount(publicToken: String, accountId: String): Single<BankAccountCreateResponse>

    fun updatePlaidAccount(achAccountId: Int, publicToken: String): Single<BankAccountCreateResponse>

    fun syncPlaidAccount(achAccountId: Int): Single<SyncPlaidAccountResponse>

    fun deletePlaidAccount(achAccountId: Int): Single<DeletePlaidAccountResponse>

    fun getPendingFundingAccounts(): Single<PendingFundingAccountResponse>

    /**
     * Shares its name with the six-field overload below; this one takes an optional id defaulting
     * to null and yields BillingAddressResponse, while the other yields an update response.
     */
    fun billingAddress(instantFundingAccountId: Int? = null): Single<BillingAddressResponse>

    fun billingAddress(
        streetAddress: String,
        streetAddress2: String?,
        city: String,
        state: String,
        postalCode: String,
        country: String
    ): Single<BillingAddressUpdateResponse>
}
