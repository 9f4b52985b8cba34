/*
 * Builds the completion success state from the updated chore and the triggering action, adding the
 * action's mark-for-payment flag and its id converted to a string.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.UpdatedChoreChildOneTime

internal class CompleteOnetimeChoreDetailSuccessMapper(private val action: ParentChoresAction.CompleteOneTimeChoreDetail) : Function<UpdatedChoreChildOneTime, ParentChoresState.CompleteOneTimeChoreDetail.Success> {
    override fun apply(it: UpdatedChoreChildOneTime) = ParentChoresState.CompleteOneTimeChoreDetail.Success(it, action.markCompleteForPayment, action.id.toString())
}
