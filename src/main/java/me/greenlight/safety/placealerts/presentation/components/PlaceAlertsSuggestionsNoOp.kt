/*
 * A private no-argument callback object that does nothing when invoked.
 */
package me.greenlight.safety.placealerts.presentation.components

private object PlaceAlertsSuggestionsNoOp : () -> Unit {
  override fun invoke() {}
}
