/*
 * Reads the card-activation feature flag from an account summary and leaves any null for the
 * caller.
 */
package me.greenlight.credit.utils.networking

import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponse

internal object CardActivationEnabled : Function1<CreditAccountSummaryResponse, Boolean?> {
  override fun invoke(it: CreditAccountSummaryResponse): Boolean? = it.features.cardsActivation
}
