/*
 * Opens the plan-upgrade dialog from the loaded view state and then clears the triggering event.
 */
package me.greenlight.invest.parentinvestforkidswelcome

import android.content.Context
import me.greenlight.invest.R

fun runShowPlanUpgradeDialog(
    showPlanUpgradeDialog: (String) -> Unit,
    uiState: ParentInvestForKidsWelcomeViewState,
    context: Context,
    clearEvent: (Long) -> Unit,
    uiEvent: ParentInvestForKidsWelcomeUiEvent,
) {
    // This cast throws unless the state is the ParentInvestForKidsWelcomeData variant, so the
    // dialog is never requested from any other state.
    val state = uiState as ParentInvestForKidsWelcomeViewState.ParentInvestForKidsWelcomeData
    // Falls back to the bundled body text when the state carries none
    showPlanUpgradeDialog(state.modalBody ?: context.getString(R.string.parent_invest_plan_upgrade_modal_body))
    // The event is cast only here, after the dialog callback has run, so a wrong event subtype
    // fails once the dialog has already been requested.
    clearEvent((uiEvent as ParentInvestForKidsWelcomeUiEvent.ShowPlanUpgradeDialog).id)
}
