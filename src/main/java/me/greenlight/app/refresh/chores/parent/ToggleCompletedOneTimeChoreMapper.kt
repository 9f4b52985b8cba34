/*
 * Wraps the UpdatedChoreChildOneTime returned after toggling completion in a
 * CompleteOneTimeChore.Success state. The object is passed through without inspection or change.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.UpdatedChoreChildOneTime

internal object ToggleCompletedOneTimeChoreMapper : Function<UpdatedChoreChildOneTime, ParentChoresState.CompleteOneTimeChore.Success> {
    override fun apply(it: UpdatedChoreChildOneTime): ParentChoresState.CompleteOneTimeChore.Success {
        return ParentChoresState.CompleteOneTimeChore.Success(it)
    }
}
