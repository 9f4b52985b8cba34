/*
 * A private, stateless no-argument callback whose invocation does nothing.
 */
package me.greenlight.safety.placealerts.presentation.components

private object AutoCompleteSearchBarNoOp : () -> Unit {
  override fun invoke() {}
}
