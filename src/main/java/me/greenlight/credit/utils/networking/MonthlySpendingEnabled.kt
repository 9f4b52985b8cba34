/*
 * Reads the monthly-spending feature flag from an account summary and passes a null flag through
 * unchanged.
 */
package me.greenlight.credit.utils.networking

import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponse

internal object MonthlySpendingEnabled : Function1<CreditAccountSummaryResponse, Boolean?> {
  override fun invoke(it: CreditAccountSummaryResponse): Boolean? = it.features.monthlySpending
}
