/*
 * Wraps the updated one-time chore returned by a pay request in the pay success state.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.UpdatedChoreChildOneTime

internal object ClickPaySuccessMapper : Function<UpdatedChoreChildOneTime, ParentChoresState.PayOneTimeChore.Success> {
    override fun apply(it: UpdatedChoreChildOneTime) = ParentChoresState.PayOneTimeChore.Success(it)
}
