/*
 * Picks the id of the requestor's physical card from the card summary, or null when the requestor
 * has no physical card.
 */
package me.greenlight.credit.utils.networking

import me.greenlight.platform.core.data.credit.card.CreditCardSummaryResponse

internal object CardIdSelector : Function1<CreditCardSummaryResponse, String?> {
  override fun invoke(it: CreditCardSummaryResponse): String? = it.requestor.physical?.id
}
