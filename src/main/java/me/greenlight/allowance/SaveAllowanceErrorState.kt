/*
 * Converts a throwable into a toast error state showing the user-friendly API error message.
 */
package me.greenlight.allowance

import me.greenlight.platform.refresh.util.getUserFriendlyApiError

object SaveAllowanceErrorState : (Throwable) -> AllowanceState {

  override fun invoke(it: Throwable): AllowanceState {
    return AllowanceState.ToastError(it.getUserFriendlyApiError())
  }
}
