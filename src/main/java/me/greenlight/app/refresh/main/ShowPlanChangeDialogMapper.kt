/*
 * Combines the confirmation response with the plan name carried by the triggering action into the
 * state that shows the plan-change dialog.
 */
package me.greenlight.app.refresh.main

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v2.reponse.ConfirmationResponse

internal class ShowPlanChangeDialogMapper(private val action: RefreshAction.ShowPlanChangeDialog) : Function<ConfirmationResponse, RefreshState.ShowPlanChangeDialog> {
    override fun apply(response: ConfirmationResponse): RefreshState.ShowPlanChangeDialog =
            RefreshState.ShowPlanChangeDialog(action.planToChange, response)
}
