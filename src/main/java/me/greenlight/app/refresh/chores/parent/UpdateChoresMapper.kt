/*
 * Builds ChoresSchedulesUpdated.Success from the returned nested template lists. It adds three
 * values from the UpdateChores action held since construction: newWeeklyChores, goToAddAllowance
 * and allowancesResponse, in that order.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.Template

internal class UpdateChoresMapper(private val action: ParentChoresAction.UpdateChores) : Function<List<List<Template>>, ParentChoresState.ChoresSchedulesUpdated.Success> {
    override fun apply(weeklyChores: List<List<Template>>): ParentChoresState.ChoresSchedulesUpdated.Success {
        return ParentChoresState.ChoresSchedulesUpdated.Success(weeklyChores, action.newWeeklyChores, action.goToAddAllowance, action.allowancesResponse)
    }
}
