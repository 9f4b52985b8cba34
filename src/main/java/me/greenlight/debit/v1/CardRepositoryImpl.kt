/*
 * Implements CardRepository by delegating each method to a CardApi call. Where the CardApi method
 * yields a Single of Result<T>, the call is piped through singleErrorTransformer, which turns it
 * into a Single of T through the platform ApiErrorSingleTransformer. Calls that return a
 * Completable, or a Single already of the declared type, pass through unchanged. orderBlackCard is
 * the exception: it wraps its inputs in a BlackCardOrderRequest and returns the Result untouched.
 * The only state is the api reference.
 */
package me.greenlight.debit.v1

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.platform.core.data.card.BlackCardOrderRequest
import me.greenlight.platform.core.data.card.CardActivationStatusResponse
import me.greenlight.platform.core.data.card.CardApi
import me.greenlight.platform.core.data.card.CardAssetKeyResponse
import me.greenlight.platform.core.data.card.CardDebitPinCommitUpdateResponse
import me.greenlight.platform.core.data.card.CardOrderStep
import me.greenlight.platform.core.data.card.CardTransactionsResponse
import me.greenlight.platform.core.data.card.CardUpdateResponse
import me.greenlight.platform.core.data.card.CustomCardOrderFlowUrlResponse
import me.greenlight.platform.core.data.card.CustomCardPromotionsResponse
import me.greenlight.platform.core.data.card.CustomCardStartResponse
import me.greenlight.platform.core.data.card.DebitPinChangeFormUrlResponse
import me.greenlight.platform.core.data.card.DebitPinSetUpRequiredResponse
import me.greenlight.platform.core.data.card.DigitalCardEligibilityResponse
import me.greenlight.platform.core.data.card.DigitalCardResponse
import me.greenlight.platform.core.data.card.FreeExpeditedShippingEligibilityResponse
import me.greenlight.platform.core.data.card.FundingSourcesResponse
import me.greenlight.platform.core.data.card.OrderCardResponse
import me.greenlight.platform.core.data.card.ProvisionRequest
import me.greenlight.platform.core.data.card.ProvisionResponse
import me.greenlight.platform.core.data.card.RefuseCustomCardRequest
import me.greenlight.platform.core.data.card.ReissueCardOrder
import me.greenlight.platform.core.data.card.ReissueCardResponse
import me.greenlight.platform.core.data.card.ReplaceCardEligibilityResponse
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import retrofit2.adapter.rxjava2.Result

/**
 * api is a public property, so code holding a CardRepositoryImpl can also call CardApi directly,
 * without the transformer.
 */
class CardRepositoryImpl @Inject constructor(
    val api: CardApi
) : CardRepository {

    /**
     * Generic, so at each compose call T is inferred from the CardApi type Single<Result<T>> and
     * from the method's declared return type. The T : Any bound keeps the unwrapped body non-null.
     */
    private fun <T : Any> singleErrorTransformer(): SingleTransformer<Result<T>, T> {
        return ApiErrorSingleTransformer.singleTransformerWithResult()
    }

    /**
     * The Completable from CardApi passes straight through, so any failure reaches the subscriber
     * exactly as CardApi emits it, with no mapping here.
     */
    override fun cardActive(cardId: Int, expiryDate: String): Completable {
        return api.cardActive(cardId, expiryDate)
    }

    override fun cardFreezeOn(cardId: Int): Completable {
        return api.cardFreezeOn(cardId)
    }

    override fun cardFreezeOff(cardId: Int): Completable {
        return api.cardFreezeOff(cardId)
    }

    /**
     * No transformer is applied because CardApi already returns Single<CardUpdateResponse>. The
     * same holds for freezeCard and unfreezeCard.
     */
    override fun activateCard(cardId: Int, expiryDate: String): Single<CardUpdateResponse> {
        return api.activateCard(cardId, expiryDate)
    }

    override fun refuseCardUpgrade(refuseCustomCardRequest: RefuseCustomCardRequest): Completable {
        return api.refuseCardUpgrade(refuseCustomCardRequest)
    }

    override fun freezeCard(cardId: Int): Single<CardUpdateResponse> {
        return api.freezeCard(cardId)
    }

    override fun unfreezeCard(cardId: Int): Single<CardUpdateResponse> {
        return api.unfreezeCard(cardId)
    }

    /**
     * CardApi yields Single<Result<CardTransactionsResponse>>, and compose unwraps it, so
     * subscribers receive either the response body or an error.
     */
    override fun cardTransactions(cardId: Int, period: String, groupResults: Boolean?): Single<CardTransactionsResponse> {
        return api.cardTransactions(cardId, period, groupResults).compose(singleErrorTransformer())
    }

    override fun debitPinChangeFormUrl(cardId: Int): Single<DebitPinChangeFormUrlResponse> {
        return api.debitPinChangeFormUrl(cardId).compose(singleErrorTransformer())
    }

    override fun cardDebitPinCommit(cardId: Int): Single<CardDebitPinCommitUpdateResponse> {
        return api.cardDebitPinCommit(cardId).compose(singleErrorTransformer())
    }

    /**
     * The PIN goes to CardApi exactly as given: nothing here trims it or checks its length.
     */
    override fun debitPinConfirm(cardId: Int, pin: String): Completable {
        return api.debitPinConfirm(cardId, pin)
    }

    override fun startCustomCard(cardId: Int): Single<CustomCardStartResponse> {
        return api.startCustomCard(cardId).compose(singleErrorTransformer())
    }

    override fun cancelCustomCards(cardIds: List<Int>): Completable {
        return api.cancelCustomCards(cardIds)
    }

    override fun finishCustomCards(
        cardIds: List<Int>,
        fundingSourceType: String,
        fundingSourceId: Int,
        totalAmount: BigDecimal,
        shippingAmount: BigDecimal
    ): Completable {
        // Named arguments bind each value to the CardApi parameter of the same name, so reordering
        // either parameter list cannot silently swap the two BigDecimal amounts.
        return api.finishCustomCards(
            cardIds = cardIds,
            fundingSourceType = fundingSourceType,
            fundingSourceId = fundingSourceId,
            totalAmount = totalAmount,
            shippingAmount = shippingAmount
        )
    }

    override fun updateCustomCardOrderWithNewPhoto(orderHash: String): Completable {
        return api.updateCustomCardOrderWithNewPhoto(orderHash)
    }

    override fun getCustomCardPromotions(): Single<CustomCardPromotionsResponse> {
        return api.getCustomCardPromotions().compose(singleErrorTransformer())
    }

    override fun fundingSourcesForAutofunding(cardId: Int): Single<FundingSourcesResponse> {
        return api.cardAutofundingSources().compose(singleErrorTransformer())
    }

    override fun reissueCard(cardId: Int, reissueCardOrder: ReissueCardOrder): Single<ReissueCardResponse> {
        return api.reissueCard(cardId, reissueCardOrder).compose(singleErrorTransformer())
    }

    override fun getDigitalCard(cardId: Int): Single<DigitalCardResponse> {
        return api.digitalCard(cardId).compose(singleErrorTransformer())
    }

    override fun debitPinSetUpRequired(): Single<DebitPinSetUpRequiredResponse> {
        return api.debitPinSetUpRequired().compose(singleErrorTransformer())
    }

    override fun provisionCardForDigitalWallet(cardId: Int, provisionRequest: ProvisionRequest): Single<ProvisionResponse> {
        return api.provisionCardForDigitalWallet(cardId, provisionRequest).compose(singleErrorTransformer())
    }

    override fun replaceCardEligibility(cardId: Int): Single<ReplaceCardEligibilityResponse> {
        return api.replaceCardEligibility(cardId).compose(singleErrorTransformer())
    }

    override fun digitalCardEligibility(cardId: Int): Single<DigitalCardEligibilityResponse> {
        return api.digitalCardEligibility(cardId).compose(singleErrorTransformer())
    }

    /**
     * Here T is List<CardOrderStep>, so the same unwrapping also covers a body that is a
     * collection.
     */
    override fun cardOrderStatus(cardId: Int): Single<List<CardOrderStep>> {
        return api.cardOrderStatus(cardId).compose(singleErrorTransformer())
    }

    override fun checkCardActivationStatusForTracking(cardId: Int): Single<CardActivationStatusResponse> {
        return api.checkCardActivationStatusForTracking(cardId).compose(singleErrorTransformer())
    }

    /**
     * cardIds is forwarded as the single String the caller built, with no splitting or validation
     * here.
     */
    override fun freeExpeditedShippingEligibility(cardIds: String): Single<FreeExpeditedShippingEligibilityResponse> {
        return api.freeExpeditedShippingEligibility(cardIds).compose(singleErrorTransformer())
    }

    /**
     * Builds the request body from type and cardIds and skips singleErrorTransformer, so HTTP
     * errors and network failures stay inside the Result for the caller to examine.
     */
    override fun orderBlackCard(type: String, cardIds: List<Int>): Single<Result<OrderCardResponse>> {
        return  api.orderBlackCard(BlackCardOrderRequest(type = type, cardIds = cardIds))
    }

    /**
     * The repository name getCustomCardUrl maps to CardApi.getCustomCardFlowUrl, and its body is
     * unwrapped like the other Result-returning calls.
     */
    override fun getCustomCardUrl(): Single<CustomCardOrderFlowUrlResponse> {
        return api.getCustomCardFlowUrl().compose(singleErrorTransformer())
    }

    override fun getCardAssetKey(cardId: Int): Single<CardAssetKeyResponse> {
        return api.getCardAssetKey(cardId).compose(singleErrorTransformer())
    }
}
