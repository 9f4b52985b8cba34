/*
 * Reads the authorized-users feature flag from a credit account summary, and returns a null flag
 * as is.
 */
package me.greenlight.credit.utils.networking

import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponse

internal object AuthorizedUserEnabled : Function1<CreditAccountSummaryResponse, Boolean?> {
  override fun invoke(it: CreditAccountSummaryResponse): Boolean? = it.features.accountsAuthorizedUsers
}
