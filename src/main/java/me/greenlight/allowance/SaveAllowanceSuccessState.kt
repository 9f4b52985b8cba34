/*
 * Discards the response and always returns the single save-allowance state object.
 */
package me.greenlight.allowance

import me.greenlight.platform.core.data.rules.AllowanceResponse

object SaveAllowanceSuccessState : (AllowanceResponse) -> AllowanceState {

    override fun invoke(it: AllowanceResponse): AllowanceState {
        return AllowanceState.SaveAllowanceState
    }
}
