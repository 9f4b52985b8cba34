/*
 * Opens the plan-upgrade dialog with the view state's modal body, or with a string resource when
 * that body is absent, then clears the triggering event by id.
 */
package me.greenlight.domain.invest.parent_invest_for_kids_welcome

import android.content.Context

internal fun handleShowPlanUpgradeDialog(
    showPlanUpgradeDialog: (String) -> Unit,
    uiState: ParentInvestForKidsWelcomeViewState,
    context: Context,
    gsrStringResId: Int,
    clearEvent: (Long) -> Unit,
    uiEvent: ParentInvestForKidsWelcomeUiEvent,
) {
    // Falls back to the localized default body when the state carries none.
    val modal = (uiState as ParentInvestForKidsWelcomeViewState.ParentInvestForKidsWelcomeData).modalBody
        ?: context.getString(gsrStringResId)
    showPlanUpgradeDialog(modal)
    // If the event is not a dialog event, this cast throws only after the dialog is already shown,
    // so the event stays uncleared.
    val modalEvent = uiEvent as ParentInvestForKidsWelcomeUiEvent.ShowPlanUpgradeDialog
    clearEvent(modalEvent.id)
}
