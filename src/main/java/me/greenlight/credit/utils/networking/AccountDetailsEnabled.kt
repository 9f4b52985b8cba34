/*
 * Reads the account-details feature flag from a credit account summary, returning null unchanged
 * when the flag is absent.
 */
package me.greenlight.credit.utils.networking

import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponse

internal object AccountDetailsEnabled : Function1<CreditAccountSummaryResponse, Boolean?> {
  override fun invoke(it: CreditAccountSummaryResponse): Boolean? = it.features.accountsDetails
}
