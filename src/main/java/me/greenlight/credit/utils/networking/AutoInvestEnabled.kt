/*
 * Reads the auto-investment redemptions flag from an account summary and leaves any null for the
 * caller to resolve.
 */
package me.greenlight.credit.utils.networking

import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponse

internal object AutoInvestEnabled : Function1<CreditAccountSummaryResponse, Boolean?> {
  override fun invoke(it: CreditAccountSummaryResponse): Boolean? = it.features.redemptionsAutoInvestment
}
