/*
 * Returns the requestor's whole physical card object rather than a single field, or null when the
 * requestor has none.
 */
package me.greenlight.credit.utils.networking

import me.greenlight.platform.core.data.credit.card.CreditCardResponse
import me.greenlight.platform.core.data.credit.card.CreditCardSummaryResponse

internal object CardSelector : Function1<CreditCardSummaryResponse, CreditCardResponse?> {
  override fun invoke(it: CreditCardSummaryResponse): CreditCardResponse? = it.requestor.physical
}
