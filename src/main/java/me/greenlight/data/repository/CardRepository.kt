package me.greenlight.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import java.math.BigDecimal
import me.greenlight.api.next.data.api.v1.response.CardDebitPinCommitUpdateResponse
import me.greenlight.api.next.data.api.v1.response.CardTransactionsResponse
import me.greenlight.api.next.data.api.v1.response.CustomCardStartResponse
import me.greenlight.api.next.data.api.v1.response.DashboardResponse
import me.greenlight.api.next.data.api.v1.response.DebitPinSetUpRequiredResponse
import me.greenlight.api.next.data.api.v1.response.DigitalCardResponse
import me.greenlight.api.next.data.api.v1.response.FundingSourcesResponse
import me.greenlight.api.next.data.api.v1.response.OrderCardResponse
import me.greenlight.api.next.data.api.v1.response.ReissueCardOrder
import me.greenlight.api.next.data.api.v1.response.ReissueCardResponse
import me.greenlight.api.v1.model.CardUpdateResponse
import retrofit2.adapter.rxjava2.Result

/**
 * Card operations by card id. Completable variants report only success or failure, while Single
 * variants also deliver the server response.
 */
interface CardRepository {
    fun getDigitalCard(cardId: Int): Single<DigitalCardResponse>

    /**
     * Turns the freeze state of a card on.
     */
    fun cardFreezeOn(cardId: Int): Completable

    /**
     * Turns the freeze state of a card off.
     */
    fun cardFreezeOff(cardId: Int): Completable

    /**
     * Freeze the card.
     *
     * @param cardId the identifier of the card.
     */
    fun freezeCard(cardId: Int): Single<CardUpdateResponse>

    /**
     * Unfreeze the card.
     *
     * @param cardId the identifier of the card.
     */
    fun unfreezeCard(cardId: Int): Single<CardUpdateResponse>

    /**
     * groupResults is nullable, so callers may leave grouping unspecified.
     */
    fun cardTransactions(cardId: Int, period: String, groupResults: Boolean?): Single<CardTransactionsResponse>
    fun cardDebitPinCommit(cardId: Int): Single<CardDebitPinCommitUpdateResponse>
    fun cardDebitPin(cardId: Int): Single<String>
    /**
     * Same inputs as cardActive, but this variant also returns the updated card response.
     */
    fun activateCard(cardId: Int, expiryDate: String): Single<CardUpdateResponse>
    fun reissueCard(cardId: Int, reissueCardOrder: ReissueCardOrder): Single<ReissueCardResponse>
    fun startCustomCard(cardId: Int): Single<CustomCardStartResponse>
    fun customCardUpdatePhoto(orderHash: String): Completable
    /**
     * BigDecimal keeps money amounts exact, with no binary floating-point rounding.
     */
    fun finishCustomCards(cardIds: List<Int>, fundingSourceType: String,
                          fundingSourceId: Int, totalAmount: BigDecimal, shippingAmount: BigDecimal): Completable

    fun cardActive(cardId: Int, expiryDate: String): Completable
    fun fundingSourcesForAutofunding(cardId: Int): Single<FundingSourcesResponse>
    /**
     * Takes the same list of card ids as finishCustomCards, for the other outcome of a custom card
     * order.
     */
    fun cancelCustomCards(cardIds: List<Int>): Completable
    /**
     * Checks whether a debit card PIN set-up is required.
     */
    fun debitPinSetUpRequired(): Single<DebitPinSetUpRequiredResponse>

    /**
     * Orders a black card for the given cards.
     */
    fun orderBlackCard(type: String, cardIds: List<Int>): Single<Result<OrderCardResponse>>


    /**
     * Confirms the debit card PIN.
     */
    fun debitPinConfirm(cardId: Int, pin: String): Completable

    fun dashboard(): Single<DashboardResponse>
}
