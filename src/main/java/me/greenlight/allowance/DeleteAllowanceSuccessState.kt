/*
 * Ignores what the allowances response contains and always yields the single delete-allowance
 * state object.
 */
package me.greenlight.allowance

import me.greenlight.platform.core.data.rules.AllowancesResponse

object DeleteAllowanceSuccessState : (AllowancesResponse) -> AllowanceState {

  override fun invoke(it: AllowancesResponse): AllowanceState = AllowanceState.DeleteAllowanceState
}
