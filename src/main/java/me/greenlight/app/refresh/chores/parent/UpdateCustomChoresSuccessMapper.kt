/*
 * Builds a CustomChoresUpdated.Success state from a batch update response. It copies the existing
 * and new weekly chores, the add-allowance flag and the allowances response from the action that
 * started the request.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function
import okhttp3.ResponseBody

internal class UpdateCustomChoresSuccessMapper (val action : ParentChoresAction.UpdateCustomChores) : Function<ResponseBody, ParentChoresState.CustomChoresUpdated.Success> {
    override fun apply(t: ResponseBody): ParentChoresState.CustomChoresUpdated.Success = ParentChoresState.CustomChoresUpdated.Success(t, action.existingWeeklyChores, action.newWeeklyChores, action.goToAddAllowance, action.allowancesResponse)


}
