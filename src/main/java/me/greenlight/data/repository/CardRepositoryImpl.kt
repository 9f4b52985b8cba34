/*
 * Exposes card operations by forwarding each call to the injected CardApi and returning its Rx
 * type. Several Single results go through ApiErrorSingleTransformer via compose before reaching
 * callers. Completable results, the activate, freeze and unfreeze Singles, and the black-card
 * order are returned exactly as the API produces them. The class keeps no state of its own beyond
 * the api reference.
 */
package me.greenlight.data.repository

import io.reactivex.Completable
import io.reactivex.Single

import java.math.BigDecimal

import javax.inject.Inject

import me.greenlight.api.next.data.api.v1.ApiErrorSingleTransformer
import me.greenlight.api.next.data.api.v1.CardApi
import me.greenlight.api.next.data.api.v1.request.BlackCardOrderRequest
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

class CardRepositoryImpl @Inject constructor(
  val api: CardApi
) : CardRepository {

  /**
   * Builds a new transformer on each call, with T inferred from the Single it is composed onto, so
   * one helper serves every response type.
   */
  private fun <T> singleTransformer() = ApiErrorSingleTransformer<T>()

  override fun dashboard(): Single<DashboardResponse> {
    // compose routes the dashboard stream through the error transformer, so callers see its
    // handling of API errors rather than the raw ones.
    return api.dashboard()
        .compose(singleTransformer())
  }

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
   * Returned without the transformer, so errors here reach subscribers exactly as CardApi emits
   * them; the same holds for freezeCard and unfreezeCard.
   */
  override fun activateCard(cardId: Int, expiryDate: String): Single<CardUpdateResponse> {
    return api.activateCard(cardId, expiryDate)
  }

  override fun freezeCard(cardId: Int): Single<CardUpdateResponse> {
    return api.freezeCard(cardId)
  }

  override fun unfreezeCard(cardId: Int): Single<CardUpdateResponse> {
    return api.unfreezeCard(cardId)
  }

  override fun cardTransactions(
    cardId: Int,
    period: String,
    groupResults: Boolean?
  ): Single<CardTransactionsResponse> {
    // groupResults is nullable and is forwarded unchanged, leaving the API to decide what null
    // means.
    return api.cardTransactions(cardId, period, groupResults)
        .compose(singleTransformer())
  }

  /**
   * The PIN arrives as a plain String in the Single; it is only composed, not parsed or checked
   * here.
   */
  override fun cardDebitPin(cardId: Int): Single<String> {
    return api.cardDebitPin(cardId)
        .compose(singleTransformer())
  }

  override fun cardDebitPinCommit(cardId: Int): Single<CardDebitPinCommitUpdateResponse> {
    return api.cardDebitPinCommit(cardId)
        .compose(singleTransformer())
  }

  override fun debitPinConfirm(cardId: Int, pin: String): Completable {
    return api.debitPinConfirm(
        cardId,
        pin
    )
  }

  override fun startCustomCard(cardId: Int): Single<CustomCardStartResponse> {
    return api.startCustomCard(cardId)
        .compose(singleTransformer())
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
    // Arguments are forwarded in the same order as received, and the BigDecimal amounts are passed
    // without rounding or scaling.
    return api.finishCustomCards(cardIds, fundingSourceType, fundingSourceId, totalAmount, shippingAmount)
  }

  override fun customCardUpdatePhoto(orderHash: String): Completable {
    return api.customCardUpdatePhoto(orderHash)
  }

  override fun fundingSourcesForAutofunding(cardId: Int): Single<FundingSourcesResponse> {
    return api.cardAutofundingSources()
        .compose(singleTransformer())
  }

  override fun orderBlackCard(
    type: String,
    cardIds: List<Int>
  ): Single<Result<OrderCardResponse>> {
    // Wraps type and cardIds in a BlackCardOrderRequest body. The retrofit Result wrapper delivers
    // HTTP and network failures inside the Result instead of as stream errors, so callers must
    // inspect it.
    return api.orderBlackCard(
        BlackCardOrderRequest(
            type, cardIds
        )
    )
  }

  override fun reissueCard(cardId: Int, reissueCardOrder: ReissueCardOrder): Single<ReissueCardResponse> {
    return api.reissueCard(cardId, reissueCardOrder)
        .compose(singleTransformer())
  }

  override fun getDigitalCard(cardId: Int): Single<DigitalCardResponse> {
    // Same composed flow as the other Single endpoints, with the card id forwarded to digitalCard.
    return api.digitalCard(cardId).compose(singleTransformer())
  }

  override fun debitPinSetUpRequired(): Single<DebitPinSetUpRequiredResponse> {
    return api.debitPinSetUpRequired()
        .compose(singleTransformer())
  }

}
