/*
 * Exposes credit-card calls (summary, list, activate, lock, unlock, provision) as RxJava Singles
 * built on the injected CreditCardApi. Each method runs the same pipeline: the API call, an error
 * transformer that turns a Retrofit Result into its body or an error, a map to a response model
 * through a conversion extension, and an error log tagged with an endpoint path. The class holds
 * no state beyond its two injected collaborators.
 */
package me.greenlight.credit

import io.reactivex.Single
import io.reactivex.SingleTransformer
import javax.inject.Inject
import me.greenlight.platform.core.data.credit.card.CreditActiveCardRequest
import me.greenlight.platform.core.data.credit.card.CreditCardApi
import me.greenlight.platform.core.data.credit.card.CreditCardListResponse
import me.greenlight.platform.core.data.credit.card.CreditCardResponse
import me.greenlight.platform.core.data.credit.card.CreditCardSummaryResponse
import me.greenlight.platform.core.data.credit.card.CreditProvisionRequest
import me.greenlight.platform.core.data.credit.card.CreditProvisionResponse
import me.greenlight.platform.core.data.credit.card.toCreditCardListResponse
import me.greenlight.platform.core.data.credit.card.toCreditCardResponse
import me.greenlight.platform.core.data.credit.card.toCreditCardSummaryResponse
import me.greenlight.platform.core.data.credit.card.toCreditProvisionResponse
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import me.greenlight.platform.refresh.repository.CreditApiErrorLogger
import retrofit2.adapter.rxjava2.Result

class CreditCardRepositoryImpl @Inject constructor(
    private val creditCardApi: CreditCardApi,
    private val creditApiErrorLogger: CreditApiErrorLogger
) : CreditCardRepository {
    /**
     * Generic helper, so each call site infers T from the API's Single<Result<T>> and gets back a
     * Single<T>.
     */
    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> =
        ApiErrorSingleTransformer.singleTransformerWithResult()

    override fun getCardsSummary(): Single<CreditCardSummaryResponse> {
        // Order matters: the map runs only on a value the transformer let through, and doOnError
        // sits last so it sees failures from both the transformer and the mapping. It logs the
        // error without consuming it, so subscribers still receive it.
        return creditCardApi.getCardsSummary()
            .compose(singleErrorTransformer())
            .map { it.toCreditCardSummaryResponse() }
            .doOnError { error -> creditApiErrorLogger.logCreditError(CREDIT_CARD_REPOSITORY_TAG, "cards/summary", error) }
    }

    override fun getCards(): Single<CreditCardListResponse> {
        return creditCardApi.getCreditCards()
            .compose(singleErrorTransformer())
            .map { it.toCreditCardListResponse() }
            .doOnError { error -> creditApiErrorLogger.logCreditError(CREDIT_CARD_REPOSITORY_TAG, "cards", error) }
    }

    override fun activateCard(
        lastFour: String,
        expiration: String
    ): Single<CreditCardResponse> {
        // The arguments are passed by position, so lastFour must stay first and expiration second.
        val request = CreditActiveCardRequest(
            lastFour,
            expiration
        )
        return creditCardApi.activateCard(request)
            .compose(singleErrorTransformer())
            .map { it.toCreditCardResponse() }
            .doOnError { error -> creditApiErrorLogger.logCreditError(CREDIT_CARD_REPOSITORY_TAG, "cards/activate", error) }
    }

    override fun unlockCard(id: String): Single<CreditCardResponse> {
        // The logged path includes the card id, so id "abc" logs as "cards/abc/unlock".
        return creditCardApi.unlockCard(id)
            .compose(singleErrorTransformer())
            .map { it.toCreditCardResponse() }
            .doOnError { error -> creditApiErrorLogger.logCreditError(CREDIT_CARD_REPOSITORY_TAG, "cards/$id/unlock", error) }
    }

    override fun lockCard(id: String): Single<CreditCardResponse> {
        return creditCardApi.lockCard(id)
            .compose(singleErrorTransformer())
            .map { it.toCreditCardResponse() }
            .doOnError { error -> creditApiErrorLogger.logCreditError(CREDIT_CARD_REPOSITORY_TAG, "cards/$id/lock", error) }
    }

    override fun provision(
        id: String,
        creditProvisionRequest: CreditProvisionRequest
    ): Single<CreditProvisionResponse> {
        // The request object goes to the API unchanged, and a failure logs under
        // "cards/<id>/provision/android".
        return creditCardApi.provision(id, creditProvisionRequest)
            .compose(singleErrorTransformer())
            .map { it.toCreditProvisionResponse() }
            .doOnError { error ->
                creditApiErrorLogger.logCreditError(CREDIT_CARD_REPOSITORY_TAG, "cards/$id/provision/android", error)
            }
    }

    companion object {
        /**
         * Every log call in this class uses this one tag, so credit-card errors can be grouped by
         * it.
         */
        private const val CREDIT_CARD_REPOSITORY_TAG = "CreditCardRepository"
    }
}
