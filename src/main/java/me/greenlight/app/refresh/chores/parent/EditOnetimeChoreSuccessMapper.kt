/*
 * Pairs the edited chore returned by the server with the id from the triggering action, converted
 * with toInt, in the edit success state.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.UpdatedChoreChildOneTime

internal class EditOnetimeChoreSuccessMapper(private val action: ParentChoresAction.EditOnetimeChore) : Function<UpdatedChoreChildOneTime, ParentChoresState.EditOnetimeChore.Success> {
    override fun apply(updatedOneTimeChore: UpdatedChoreChildOneTime) = ParentChoresState.EditOnetimeChore.Success(updatedOneTimeChore, action.id.toInt())
}
