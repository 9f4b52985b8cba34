/*
 * Implements FundingRepository mostly by forwarding each call to the injected FundingApi and
 * passing the resulting Single<Result<T>> through a shared transformer that turns it into a
 * Single<T>. Several methods then narrow the unwrapped response to one field (wallet or account)
 * or convert it into FundingAccounts, so callers receive those objects instead of the raw
 * response. The debit unlock request is the exception: it does not use the api at all and instead
 * adapts an asynchronous Zendesk support request into a Single. The only field is the api
 * reference, so no call depends on another having run first.
 */
package me.greenlight.platform.refresh.repository

import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import io.reactivex.Single
import io.reactivex.SingleTransformer
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.platform.core.data.funding.FundingApi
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
import me.greenlight.platform.core.data.funding.AchFundingAccount
import me.greenlight.platform.core.data.wallet.Wallet
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import me.greenlight.platform.refresh.repository.model.FundingAccounts
import retrofit2.adapter.rxjava2.Result
import zendesk.support.CreateRequest
import zendesk.support.Request
import zendesk.support.Support

class FundingRepositoryImpl @Inject constructor(
    val api: FundingApi,
) : FundingRepository {
    /**
     * Converts a Single of Retrofit Result<T> into a Single<T>, leaving the handling of HTTP and
     * network failures to ApiErrorSingleTransformer. A new transformer is requested per call so
     * that T is inferred from each endpoint's response type.
     */
    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> =
        ApiErrorSingleTransformer.singleTransformerWithResult<T>()

    override fun bankAccount(
        accountNumber: String,
        routingNumber: String,
        nameOnAccount: String?,
        accountType: String?,
    ): Single<BankAccountCreateResponse> =
        api.bankAccount(accountNumber, routingNumber, nameOnAccount, accountType).compose(singleErrorTransformer())

    /**
     * A Plaid link yields the same BankAccountCreateResponse type as a manually entered account,
     * so callers can handle both the same way.
     */
    override fun plaidAccount(publicToken: String, accountId: String): Single<BankAccountCreateResponse> =
        api.plaidAccount(publicToken, accountId).compose(singleErrorTransformer())

    override fun syncPlaidAccount(achAccountId: Int): Single<SyncPlaidAccountResponse> =
        api.syncPlaidAccount(achAccountId).compose(singleErrorTransformer())

    override fun deletePlaidAccount(achAccountId: Int): Single<DeletePlaidAccountResponse> =
        api.deletePlaidAccount(achAccountId).compose(singleErrorTransformer())

    override fun updatePlaidAccount(achAccountId: Int, publicToken: String): Single<BankAccountCreateResponse> =
        api.updatePlaidAccount(achAccountId, publicToken).compose(singleErrorTransformer())

    /**
     * This overload sends no account id; both removeBankAccount overloads discard the rest of the
     * response and emit only its wallet.
     */
    override fun removeBankAccount(): Single<Wallet> = api.removeBankAccount().compose(singleErrorTransformer())
        .map { it.wallet }

    override fun removeBankAccount(achAccountId: Int): Single<Wallet> =
        api.removeBankAccount(achAccountId).compose(singleErrorTransformer())
            .map { it.wallet }

    override fun bankAccountVerify(
        achAccountId: Int,
        amount1: BigDecimal,
        amount2: BigDecimal,
    ): Single<BankAccountVerifyUpdateResponse> =
        api.bankAccountVerify(achAccountId, amount1, amount2).compose(singleErrorTransformer())

    /**
     * Only the account from the response is emitted, not the full response object.
     */
    override fun bankAccountPrimary(
        achAccountId: Int,
    ): Single<AchFundingAccount> =
        api.bankAccountPrimary(achAccountId).compose(singleErrorTransformer()).map {
            it.account
        }

    override fun bank(routingNumber: String): Single<BankResponse> =
        api.bank(routingNumber).compose(singleErrorTransformer())

    override fun processorClientToken(
        provider: String,
        loadExistingCards: Boolean?,
    ): Single<CardProcessorSetupResponse> =
        api.processorClientToken(provider, loadExistingCards)
            .compose(singleErrorTransformer())

    /**
     * Calls the api's own no-argument variant rather than the overload above with null arguments.
     */
    override fun processorClientToken(): Single<CardProcessorSetupResponse> =
        api.processorClientToken()
            .compose(singleErrorTransformer())

    /**
     * A null loadAmount is passed through to the api unchanged.
     */
    override fun instantFundingAccount(nonce: String, provider: String, loadAmount: BigDecimal?, ): Single<InstantFundingAccountCreateResponse> =
        api.instantFundingAccount(nonce, provider, loadAmount)
            .compose(singleErrorTransformer())

    override fun removeInstantFundingAccount(): Single<Wallet> =
        api.removeInstantFundingAccount().compose(singleErrorTransformer())
            .map { it.wallet }

    /**
     * Uses the api's id-taking instantFundingAccount overload and reduces its response to the
     * wallet.
     */
    override fun removeInstantFundingAccount(instantFundingAccountId: Int): Single<Wallet> =
        api.instantFundingAccount(instantFundingAccountId)
            .compose(singleErrorTransformer())
            .map { it.wallet }

    /**
     * The expiry month and year are forwarded as the caller's strings with no parsing or range
     * check here.
     */
    override fun instantFundingAccountExpiry(
        instantFundingAccountId: Int,
        expiryMonth: String,
        expiryYear: String,
    ): Single<Wallet> = api.instantFundingAccountExpiry(instantFundingAccountId, expiryMonth, expiryYear)
        .compose(singleErrorTransformer())
        .map { it.wallet }

    override fun instantFundingAccountPrimary(
        instantFundingAccountId: Int,
    ): Single<InstantFundingAccountPrimaryUpdateResponse> =
        api.instantFundingAccountPrimary(instantFundingAccountId)
            .compose(singleErrorTransformer())

    /**
     * The return type is inferred from the api call after the transform.
     */
    override fun instantFundingAccountVerify(
        instantFundingAccountId: Int,
        amount1: BigDecimal,
        amount2: BigDecimal,
    ) = api.instantFundingAccountVerify(instantFundingAccountId, amount1, amount2)
        .compose(singleErrorTransformer())

    /**
     * A null id is forwarded as is; this overload reads the address, while the next one sends a
     * new one.
     */
    override fun billingAddress(instantFundingAccountId: Int?): Single<BillingAddressResponse> =
        api.billingAddress(instantFundingAccountId).compose(singleErrorTransformer())

    override fun billingAddress(
        streetAddress: String,
        streetAddress2: String?,
        city: String,
        state: String,
        postalCode: String,
        country: String,
    ): Single<BillingAddressUpdateResponse> = api.billingAddress(
        streetAddress,
        streetAddress2,
        city,
        state,
        postalCode,
        country
    ).compose(singleErrorTransformer())

    /**
     * After unwrapping, the raw response is rebuilt into the repository's FundingAccounts model; a
     * null includeExpired is forwarded unchanged.
     */
    override fun fundingAccounts(includeExpired: Boolean?): Single<FundingAccounts> =
        api.fundingAccounts(includeExpired)
            .compose(singleErrorTransformer())
            .map {
                FundingAccounts.fromFundingAccounts(it)
            }

    /**
     * cardId may be null, while isRegistration is always required.
     */
    override fun customCardFundingSources(
        cardId: Int?,
        isRegistration: Boolean,
    ): Single<CustomCardFundingSourcesResponse> = api.customCardFundingSources(cardId,isRegistration)
            .compose(singleErrorTransformer())

    /**
     * Emits true once Zendesk reports success and an error otherwise. Because the work completes
     * in a callback, the Single stays pending until Zendesk answers.
     */
    override fun requestUnlockDebit(subject: String, description: String): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            try {
                // Inside run the request provider is the receiver, so createRequest below is
                // called on it. A missing provider or request provider fails the Single instead.
                Support.INSTANCE.provider()?.requestProvider()?.run {
                    // On the right-hand side, subject and description resolve to this method's
                    // parameters, because parameters take precedence over the CreateRequest
                    // receiver's members.
                    val createRequest = CreateRequest().apply {
                        this.subject = subject
                        this.description = description
                    }
                    // The callback can fire after create returns and after the subscriber has
                    // gone, which is why each branch checks isDisposed before emitting.
                    createRequest(createRequest, object : ZendeskCallback<Request>() {
                        override fun onSuccess(request: Request?) {
                            // The returned Request, even when null, is ignored; success is
                            // reported only as true.
                            if (!emitter.isDisposed) emitter.onSuccess(true)
                        }

                        override fun onError(errorResponse: ErrorResponse) {
                            // Only the reason text of the ErrorResponse is kept in the emitted
                            // exception.
                            if (!emitter.isDisposed) emitter.onError(Exception(errorResponse.reason))
                        }
                    })
                } ?: throw IllegalStateException("Support request provider is not available")
            } catch (e: Exception) {
                // Any exception thrown while building or sending the request, including the
                // missing provider case, arrives here and is emitted as the cause of a generic
                // wrapping exception.
                emitter.onError(
                Exception("Unable to requestUnlockDebit", e))
            }
        }
    }

    /**
     * Emits the full RemoveUserFundingAccountsResponse rather than narrowing it to a wallet like
     * the other remove methods.
     */
    override fun removeUserFundingAccounts(): Single<RemoveUserFundingAccountsResponse> =
        api.removeUserFundingAccounts()
            .compose(singleErrorTransformer())

    /**
     * The repository name differs from the api method it calls, getPendingAccounts.
     */
    override fun getPendingFundingAccounts(): Single<PendingFundingAccountResponse> =
        api.getPendingAccounts()
            .compose(singleErrorTransformer())
}
