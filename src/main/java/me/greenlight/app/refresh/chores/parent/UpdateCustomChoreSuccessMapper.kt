/*
 * Converts the response body of a single custom chore update into a Success state. It pairs the
 * body with the weekly chore and chore id taken from the action that started the request.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function
import okhttp3.ResponseBody

/**
 * Each instance captures one action, so a new mapper is needed for every update.
 */
internal class UpdateCustomChoreSuccessMapper (val action : ParentChoresAction.UpdateCustomChore)
    : Function<ResponseBody, ParentChoresState.CustomChoreUpdated.Success> {
    override fun apply(t: ResponseBody): ParentChoresState.CustomChoreUpdated.Success =
            ParentChoresState.CustomChoreUpdated.Success(t, action.weeklyChore, action.choreId )

}
