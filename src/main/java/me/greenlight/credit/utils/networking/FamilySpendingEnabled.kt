/*
 * Reads the same flag field as AuthorizedUserEnabled, so the two always return the same value, and
 * passes null through unchanged.
 */
package me.greenlight.credit.utils.networking

import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponse

// Family spending follows the authorized-users feature flag.
internal object FamilySpendingEnabled : Function1<CreditAccountSummaryResponse, Boolean?> {
  override fun invoke(it: CreditAccountSummaryResponse): Boolean? = it.features.accountsAuthorizedUsers
}
