/*
 * A callback with no arguments that performs no work when invoked.
 */
package me.greenlight.debit.ui.cardmanagement

object ParentCardManagementScreenLambda16Lambda4 : () -> Unit {
  override fun invoke() {
  }
}
