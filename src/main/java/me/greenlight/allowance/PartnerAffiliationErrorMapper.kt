/*
 * Turns any throwable into a toast error state carrying the user-friendly API error text.
 */
package me.greenlight.allowance

import me.greenlight.platform.refresh.util.getUserFriendlyApiError

object PartnerAffiliationErrorMapper : (Throwable) -> AllowanceState {

  override fun invoke(it: Throwable): AllowanceState {
    return AllowanceState.ToastError(it.getUserFriendlyApiError())
  }
}
