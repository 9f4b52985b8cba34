/*
 * Declares the card operations the debit feature uses, each returning an RxJava Completable or
 * Single so that subscribing runs the request and delivers its outcome. Operations that yield no
 * data return Completable, and those that yield data return a Single of a platform card response
 * type. orderBlackCard instead returns the Retrofit Result wrapper, which leaves the caller to
 * tell a response from a transport failure.
 */
package me.greenlight.debit.v1

import io.reactivex.Completable
import io.reactivex.Single
import java.math.BigDecimal
import me.greenlight.platform.core.data.card.CardActivationStatusResponse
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
import retrofit2.adapter.rxjava2.Result

interface CardRepository {
    /**
     * Takes the same arguments as activateCard, but this one only signals completion, while
     * activateCard emits the CardUpdateResponse.
     */
    fun cardActive(cardId: Int, expiryDate: String): Completable
    /**
     * cardFreezeOn and cardFreezeOff complete with no data, while freezeCard and unfreezeCard take
     * the same card ID and emit a CardUpdateResponse.
     */
    fun cardFreezeOn(cardId: Int): Completable
    fun cardFreezeOff(cardId: Int): Completable
    fun activateCard(cardId: Int, expiryDate: String): Single<CardUpdateResponse>
    fun refuseCardUpgrade(refuseCustomCardRequest: RefuseCustomCardRequest): Completable
    fun freezeCard(cardId: Int): Single<CardUpdateResponse>
    fun unfreezeCard(cardId: Int): Single<CardUpdateResponse>
    /**
     * groupResults may be passed as null, so a caller is not forced to choose true or false.
     */
    fun cardTransactions(cardId: Int, period: String, groupResults: Boolean?): Single<CardTransactionsResponse>
    fun debitPinChangeFormUrl(cardId: Int): Single<DebitPinChangeFormUrlResponse>
    fun cardDebitPinCommit(cardId: Int): Single<CardDebitPinCommitUpdateResponse>
    fun debitPinConfirm(cardId: Int, pin: String): Completable
    fun startCustomCard(cardId: Int): Single<CustomCardStartResponse>
    /**
     * Takes a list of card IDs, whereas freeExpeditedShippingEligibility takes its IDs as one
     * String that the caller must build.
     */
    fun cancelCustomCards(cardIds: List<Int>): Completable
    /**
     * The amounts are BigDecimal so money keeps exact decimal values, and because totalAmount and
     * shippingAmount share a type, a caller passing them by position can swap them without a
     * compile error.
     */
    fun finishCustomCards(
        cardIds: List<Int>,
        fundingSourceType: String,
        fundingSourceId: Int,
        totalAmount: BigDecimal,
        shippingAmount: BigDecimal
    ): Completable

    fun updateCustomCardOrderWithNewPhoto(orderHash: String): Completable
    fun getCustomCardPromotions(): Single<CustomCardPromotionsResponse>
    fun fundingSourcesForAutofunding(cardId: Int): Single<FundingSourcesResponse>
    fun reissueCard(cardId: Int, reissueCardOrder: ReissueCardOrder): Single<ReissueCardResponse>
    fun getDigitalCard(cardId: Int): Single<DigitalCardResponse>
    fun debitPinSetUpRequired(): Single<DebitPinSetUpRequiredResponse>
    fun provisionCardForDigitalWallet(cardId: Int, provisionRequest: ProvisionRequest): Single<ProvisionResponse>
    fun replaceCardEligibility(cardId: Int): Single<ReplaceCardEligibilityResponse>
    fun digitalCardEligibility(cardId: Int): Single<DigitalCardEligibilityResponse>
    fun cardOrderStatus(cardId: Int): Single<List<CardOrderStep>>
    fun checkCardActivationStatusForTracking(cardId: Int): Single<CardActivationStatusResponse>
    fun freeExpeditedShippingEligibility(cardIds: String): Single<FreeExpeditedShippingEligibilityResponse>
    /**
     * Emits the Retrofit Result rather than the bare response, so an HTTP error or network failure
     * arrives as a value to inspect instead of as onError.
     */
    fun orderBlackCard(type: String, cardIds: List<Int>): Single<Result<OrderCardResponse>>
    fun getCustomCardUrl(): Single<CustomCardOrderFlowUrlResponse>
    fun getCardAssetKey(cardId: Int): Single<CardAssetKeyResponse>
}
