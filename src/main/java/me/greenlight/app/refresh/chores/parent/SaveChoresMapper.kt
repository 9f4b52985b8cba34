/*
 * Pairs the saved weekly chore templates with the goToAddAllowance flag and allowancesResponse
 * taken from the SaveChores action it was built with. The result is ChoresSaved.Success.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.Template

internal class SaveChoresMapper(private val action: ParentChoresAction.SaveChores) : Function<List<Template>, ParentChoresState.ChoresSaved.Success> {
    override fun apply(weeklyChores: List<Template>): ParentChoresState.ChoresSaved.Success {
        return ParentChoresState.ChoresSaved.Success(weeklyChores, action.goToAddAllowance, action.allowancesResponse)
    }
}
