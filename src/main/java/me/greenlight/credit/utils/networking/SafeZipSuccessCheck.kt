/*
 * Reports whether zipping the account and card summaries succeeded, giving true only for the
 * Success case, false for every other SafeZipResult outcome, and never null.
 */
package me.greenlight.credit.utils.networking

import me.greenlight.platform.arch.ext.SafeZipResult
import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponse
import me.greenlight.platform.core.data.credit.card.CreditCardSummaryResponse

internal object SafeZipSuccessCheck : Function1<SafeZipResult<CreditAccountSummaryResponse, CreditCardSummaryResponse>, Boolean> {
  override fun invoke(safeZip: SafeZipResult<CreditAccountSummaryResponse, CreditCardSummaryResponse>): Boolean = safeZip is SafeZipResult.Success
}
