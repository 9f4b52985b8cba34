/*
 * Picks lastFour from the requestor's physical card, or null when that card is absent.
 */
package me.greenlight.credit.utils.networking

import me.greenlight.platform.core.data.credit.card.CreditCardSummaryResponse

internal object CardLastFourSelector : Function1<CreditCardSummaryResponse, String?> {
  override fun invoke(it: CreditCardSummaryResponse): String? = it.requestor.physical?.lastFour
}
