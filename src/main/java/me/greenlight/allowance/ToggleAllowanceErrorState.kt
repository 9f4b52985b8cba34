/*
 * Maps any throwable to a toast error state with the user-friendly API error text.
 */
package me.greenlight.allowance

import me.greenlight.platform.refresh.util.getUserFriendlyApiError

object ToggleAllowanceErrorState : (Throwable) -> AllowanceState {

  override fun invoke(it: Throwable): AllowanceState {
    return AllowanceState.ToastError(it.getUserFriendlyApiError())
  }
}
