/*
 * Takes the payout type from an allowance response and wraps it in a payout-updated state.
 */
package me.greenlight.allowance

import me.greenlight.platform.core.data.rules.AllowanceResponse

object PayoutTypeUpdatedState : (AllowanceResponse) -> AllowanceState {

  override fun invoke(allowanceResponse: AllowanceResponse): AllowanceState {
    return AllowanceState.PayoutTypeUpdated(allowanceResponse.payoutType)
  }
}
