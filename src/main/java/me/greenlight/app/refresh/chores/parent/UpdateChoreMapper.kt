/*
 * Combines the nested lists of weekly templates returned by the update with the choreId of the
 * UpdateChore action given at construction. The result is ChoresUpdated.Success.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.Template

internal class UpdateChoreMapper(private val action: ParentChoresAction.UpdateChore) : Function<List<List<Template>>, ParentChoresState.ChoresUpdated.Success> {
    override fun apply(weeklyChores: List<List<Template>>): ParentChoresState.ChoresUpdated.Success {
        return ParentChoresState.ChoresUpdated.Success(weeklyChores, action.choreId)
    }
}
