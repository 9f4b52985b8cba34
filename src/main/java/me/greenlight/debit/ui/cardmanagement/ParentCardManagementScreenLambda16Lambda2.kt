/*
 * Handles a UserActionEvent with an empty body, so each action is dropped.
 */
package me.greenlight.debit.ui.cardmanagement

object ParentCardManagementScreenLambda16Lambda2 : (CardManagementViewModel.UserActionEvent) -> Unit {
  override fun invoke(it: CardManagementViewModel.UserActionEvent) {
  }
}
