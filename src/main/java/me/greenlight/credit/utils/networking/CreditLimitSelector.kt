/*
 * Reads the credit limit from an account summary as a nullable Double, without rounding it or
 * supplying a default.
 */
package me.greenlight.credit.utils.networking

import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponse

internal object CreditLimitSelector : Function1<CreditAccountSummaryResponse, Double?> {
  override fun invoke(it: CreditAccountSummaryResponse): Double? = it.creditLimit
}
