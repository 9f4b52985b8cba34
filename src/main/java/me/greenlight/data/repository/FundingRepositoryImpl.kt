/*
 * Adapts FundingApi calls for bank accounts, Plaid-linked accounts, instant-funding cards, billing
 * addresses and funding-account lists to the FundingRepository contract. Nearly every method
 * passes its arguments unchanged to the matching api call and runs the resulting Single through an
 * ApiErrorSingleTransformer with compose. Some methods then map the response down to a single
 * field, such as wallet or account, or build a FundingAccounts model from it. requestUnlockDebit
 * does not use the api at all and instead wraps a Zendesk support-request callback in a Single.
 * The only state is the injected api.
 */
package me.greenlight.data.repository

import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import io.reactivex.Single
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.api.next.data.api.v1.ApiErrorSingleTransformer
import me.greenlight.api.next.data.api.v1.FundingApi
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
import zendesk.support.CreateRequest
import zendesk.support.Request
import zendesk.support.Support

/**
 * Holds no caches or mutable fields, so repeated calls always go back to the api, and the class
 * adds nothing beyond error transformation and response mapping.
 */
class FundingRepositoryImpl @Inject constructor(
    val api: FundingApi
) : FundingRepository {

    /**
     * Creates a fresh transformer on each call. T is inferred from the Single it is composed onto,
     * so one helper serves every response type below.
     */
    private fun <T> singleErrorTransformer(): ApiErrorSingleTransformer<T> =
        ApiErrorSingleTransformer()

    override fun bankAccount(
        accountNumber: String,
        routingNumber: String,
        nameOnAccount: String?,
        accountType: String?
    ): Single<BankAccountCreateResponse> =
        api.bankAccount(accountNumber, routingNumber, nameOnAccount, accountType)
            .compose(singleErrorTransformer())

    override fun plaidAccount(
        publicToken: String,
        accountId: String
    ): Single<BankAccountCreateResponse> =
        api.plaidAccount(publicToken, accountId)
            .compose(singleErrorTransformer())


    override fun syncPlaidAccount(achAccountId: Int): Single<SyncPlaidAccountResponse> =
            api.syncPlaidAccount(achAccountId)
                    .compose(singleErrorTransformer())

    override fun deletePlaidAccount(achAccountId: Int): Single<DeletePlaidAccountResponse> =
        api.deletePlaidAccount(achAccountId)
            .compose(singleErrorTransformer())

    override fun updatePlaidAccount(
        achAccountId: Int, publicToken: String
    ): Single<BankAccountCreateResponse> =
        api.updatePlaidAccount(achAccountId, publicToken)
            .compose(singleErrorTransformer())

    /**
     * The two removeBankAccount overloads differ only in whether an account id is sent, and both
     * reduce the response to its wallet.
     */
    override fun removeBankAccount(): Single<Wallet> =
        api.removeBankAccount()
            .compose(singleErrorTransformer())
            .map { it.wallet }

    override fun removeBankAccount(achAccountId: Int): Single<Wallet> =
        api.removeBankAccount(achAccountId)
            .compose(singleErrorTransformer())
            .map { it.wallet }

    /**
     * amount1 and amount2 reach the api unchanged and in the same order, so swapping them here
     * would swap them in the request.
     */
    override fun bankAccountVerify(
        achAccountId: Int,
        amount1: BigDecimal,
        amount2: BigDecimal
    ): Single<BankAccountVerifyUpdateResponse> =
        api.bankAccountVerify(achAccountId, amount1, amount2)
            .compose(singleErrorTransformer())

    /**
     * Callers receive only the account field of the response, not the whole response object.
     */
    override fun bankAccountPrimary(
        achAccountId: Int
    ): Single<AchFundingAccount> =
        api.bankAccountPrimary(achAccountId)
            .compose(singleErrorTransformer())
            .map { it.account }

    override fun bank(routingNumber: String): Single<BankResponse> =
        api.bank(routingNumber)
            .compose(singleErrorTransformer())

    /**
     * Constructs the transformer directly instead of through singleErrorTransformer, which builds
     * the same kind of object. loadExistingCards may be null and is forwarded as it is.
     */
    override fun processorClientToken(
        provider: String,
        loadExistingCards: Boolean?
    ): Single<CardProcessorSetupResponse> =
        api.processorClientToken(provider, loadExistingCards)
            .compose(ApiErrorSingleTransformer())

    /**
     * This no-argument overload sends neither a provider nor the loadExistingCards flag.
     */
    override fun processorClientToken(): Single<CardProcessorSetupResponse> =
        api.processorClientToken()
            .compose(singleErrorTransformer())

    /**
     * loadAmount is nullable and is forwarded unchanged, so a null amount is left for the api to
     * interpret.
     */
    override fun instantFundingAccount(
        nonce: String, provider: String, loadAmount: BigDecimal?
    ): Single<InstantFundingAccountCreateResponse> =
        api.instantFundingAccount(nonce, provider, loadAmount)
            .compose(singleErrorTransformer())

    override fun removeInstantFundingAccount(): Single<Wallet> =
        api.removeInstantFundingAccount()
            .compose(singleErrorTransformer())
            .map { it.wallet }

    override fun removeInstantFundingAccount(instantFundingAccountId: Int): Single<Wallet> =
        api.instantFundingAccount(instantFundingAccountId)
            .compose(singleErrorTransformer())
            .map { it.wallet }

    /**
     * The expiry month and year are passed as strings with no parsing or range check here, and the
     * response is reduced to its wallet.
     */
    override fun instantFundingAccountExpiry(instantFundingAccountId: Int, expiryMonth: String, expiryYear: String): Single<Wallet> =
            api.instantFundingAccountExpiry(instantFundingAccountId, expiryMonth, expiryYear)
                    .compose(singleErrorTransformer())
                    .map { it.wallet }

    override fun instantFundingAccountPrimary(
        instantFundingAccountId: Int
    ): Single<InstantFundingAccountPrimaryUpdateResponse> =
        api.instantFundingAccountPrimary(instantFundingAccountId)
            .compose(singleErrorTransformer())

    override fun instantFundingAccountVerify(
        instantFundingAccountId: Int,
        amount1: BigDecimal,
        amount2: BigDecimal
    ): Single<InstantFundingAccountVerifyUpdateResponse> =
        api.instantFundingAccountVerify(instantFundingAccountId, amount1, amount2)
            .compose(singleErrorTransformer())

    /**
     * The nullable id is forwarded as it is. This overload returns a BillingAddressResponse, while
     * the one below, which takes address fields, returns a BillingAddressUpdateResponse.
     */
    override fun billingAddress(instantFundingAccountId: Int?): Single<BillingAddressResponse> =
        api.billingAddress(instantFundingAccountId)
            .compose(singleErrorTransformer())

    override fun billingAddress(
        streetAddress: String,
        streetAddress2: String?,
        city: String,
        state: String,
        postalCode: String,
        country: String
    ): Single<BillingAddressUpdateResponse> =
        api.billingAddress(streetAddress, streetAddress2, city, state, postalCode, country)
            .compose(singleErrorTransformer())

    /**
     * Because map comes after compose, FundingAccounts.fromFundingAccounts runs only on responses
     * that the error transformer lets through.
     */
    override fun fundingAccounts(includeExpired: Boolean?): Single<FundingAccounts> =
        api.fundingAccounts(includeExpired)
            .compose(singleErrorTransformer())
            .map { FundingAccounts.fromFundingAccounts(it) }

    override fun customCardFundingSources(
        cardId: Int?,
        isRegistration: Boolean
    ): Single<CustomCardFundingResponse> =
        api.customCardFundingSources(cardId, isRegistration)
            .compose(singleErrorTransformer())

    /**
     * Emits true on success and never emits false. Every failure reaches the subscriber as an
     * error instead.
     */
    override fun requestUnlockDebit(
        subject: String,
        description: String
    ): Single<Boolean> =
        Single.create<Boolean> { emitter ->
            try {
                // Both the provider and its request provider may be null, and the request then
                // fails with an error instead of being created.
                val requestProvider = Support.INSTANCE.provider()?.requestProvider()
                    ?: throw IllegalStateException("Support request provider is not available")
                // The explicit this is needed because the parameters subject and description
                // shadow the CreateRequest properties. Without it, the assignments would target
                // the parameters.
                val createRequest = CreateRequest().apply {
                    this.subject = subject
                    this.description = description
                }
                requestProvider?.createRequest(
                    createRequest,
                    object : ZendeskCallback<Request?>() {
                        override fun onSuccess(request: Request?) {
                            // The callback can arrive after the subscriber has disposed, and the
                            // check stops emission to a disposed emitter.
                            if (!emitter.isDisposed) emitter.onSuccess(true)
                        }

                        override fun onError(errorResponse: ErrorResponse) {
                            // Only the reason text of the Zendesk error survives. It becomes the
                            // message of a plain Exception.
                            if (!emitter.isDisposed) emitter.onError(Exception(errorResponse.reason))
                        }
                    }
                )
            } catch (e: Exception) {
                // Also catches the IllegalStateException thrown above when no request provider
                // exists. It wraps that exception as the cause, so the original message stays
                // reachable.
                emitter.onError(Exception("Unable to requestUnlockDebit", e))
            }
        }

    override fun removeUserFundingAccounts(): Single<RemoveUserFundingAccountsResponse> =
        api.removeUserFundingAccounts()
            .compose(singleErrorTransformer())

    /**
     * Delegates to api.getPendingAccounts, whose name differs from this method's.
     */
    override fun getPendingFundingAccounts(): Single<PendingFundingAccountResponse> =
        api.getPendingAccounts()
            .compose(singleErrorTransformer())
}
