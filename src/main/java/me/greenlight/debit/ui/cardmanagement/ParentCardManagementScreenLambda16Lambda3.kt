/*
 * Accepts any CardManagementViewModel Event and does nothing with it at all.
 */
package me.greenlight.debit.ui.cardmanagement

object ParentCardManagementScreenLambda16Lambda3 : (CardManagementViewModel.Event) -> Unit {
  override fun invoke(it: CardManagementViewModel.Event) {
  }
}
