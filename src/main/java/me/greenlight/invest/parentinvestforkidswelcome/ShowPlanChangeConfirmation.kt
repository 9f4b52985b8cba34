/*
 * Unpacks a plan-change confirmation event and passes its target plan, current plan and
 * confirmation response to the supplied callback.
 */
package me.greenlight.invest.parentinvestforkidswelcome

import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.ConfirmationResponse

internal fun showPlanChangeConfirmation(
    planChangeConfirmation: (
        planToChange: FamilyPlanType,
        currentPlan: FamilyPlanType,
        confirmationResponse: ConfirmationResponse
    ) -> Unit,
    uiEvent: ParentInvestForKidsWelcomeUiEvent
) {
    // The cast requires the ShowPlanChangeConfirmation subtype; after it, uiEvent is smart-cast
    // for the remaining fields.
    planChangeConfirmation(
        (uiEvent as ParentInvestForKidsWelcomeUiEvent.ShowPlanChangeConfirmation).planToChange,
        uiEvent.currentPlan,
        uiEvent.confirmationResponse
    )
}
