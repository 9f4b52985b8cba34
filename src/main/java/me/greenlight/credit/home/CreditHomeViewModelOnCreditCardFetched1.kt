/*
 * Builds the card fulfillment status state for a fetched card and discards the incoming state.
 * Visibility comes from the view model's isFulfillmentStatusVisible for the same card. The
 * delivery check picks one of two sets of title, body and icon.
 */
package me.greenlight.credit.home

import kotlin.jvm.internal.Lambda

import me.greenlight.credit.dtc.R
import me.greenlight.credit.extensions.hasBeenDelivered
import me.greenlight.platform.core.data.credit.card.CreditCardResponse

internal class CreditHomeViewModelOnCreditCardFetched1(
  creditCard: CreditCardResponse,
  viewModel: CreditHomeViewModel,
) : Lambda<CreditHomeViewState>(1), Function1<CreditHomeViewState, CreditHomeViewState> {
  private val creditCard: CreditCardResponse

  private val viewModel: CreditHomeViewModel

  init {
    this.creditCard = creditCard
    this.viewModel = viewModel
  }

  public override fun invoke(it: CreditHomeViewState): CreditHomeViewState {
    // Computed once, so the title, body and icon always come from the same set. A delivered card
    // gets the delivered title, body and inbox icon; otherwise it gets the on-the-way title,
    // subtitle and plain inbox icon.
    val delivered = creditCard.hasBeenDelivered()
    return CreditHomeViewState.CardFulfillmentStatusViewState(viewModel.isFulfillmentStatusVisible(
        creditCard), if (delivered) {
      R.string.card_on_the_way_empty_state_title_delivered
    } else {
      R.string.card_on_the_way_empty_state_title
    }, if (delivered) {
      R.string.card_on_the_way_empty_state_body_delivered
    } else {
      R.string.card_on_the_way_empty_state_subtitle
    }, if (delivered) {
      R.drawable.ic_credit_mail_inbox_delivered
    } else {
      R.drawable.ic_credit_mail_inbox
    })
  }
}
