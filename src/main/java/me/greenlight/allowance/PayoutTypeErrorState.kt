/*
 * Any failure becomes a toast error state carrying the user-friendly API error message.
 */
package me.greenlight.allowance

import me.greenlight.platform.refresh.util.getUserFriendlyApiError

object PayoutTypeErrorState : (Throwable) -> AllowanceState {

  override fun invoke(it: Throwable): AllowanceState {
    return AllowanceState.ToastError(it.getUserFriendlyApiError())
  }
}
