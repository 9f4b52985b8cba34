/*
 * Unpacks a plan-change confirmation event and passes its target plan, current plan and
 * confirmation response to the given callback in that order.
 */
package me.greenlight.domain.invest.parent_invest_for_kids_welcome

import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.ConfirmationResponse

fun planChangeConfirmation(
    uiEvent: ParentInvestForKidsWelcomeUiEvent,
    planChangeConfirmation: (
        planId: FamilyPlanType,
        currentPlanId: FamilyPlanType?,
        response: ConfirmationResponse,
    ) -> Unit
) {
    val data = uiEvent as ParentInvestForKidsWelcomeUiEvent.ShowPlanChangeConfirmation
    // The current plan may be null, which the callback's nullable second parameter accepts.
    planChangeConfirmation(
        data.planToChange,
        data.currentPlan,
        data.confirmationResponse
    )
}
