/*
 * The screen's three inputs: the screen was shown, a card row was set to a given checked state,
 * and the next button was pressed.
 */
package me.greenlight.contactlesscardupgrade.select

sealed class ContactlessCardUpgradeChildSelectionUserAction {
    object ScreenViewed : ContactlessCardUpgradeChildSelectionUserAction()
    data class CandidateRowClicked(val cardId: String, val selected: Boolean) : ContactlessCardUpgradeChildSelectionUserAction()
    object NextButtonClicked : ContactlessCardUpgradeChildSelectionUserAction()
}
