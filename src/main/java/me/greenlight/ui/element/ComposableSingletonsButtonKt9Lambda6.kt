/*
 * Click handler for the SecondaryNegative button; invoking it does nothing and returns Unit.
 */
package me.greenlight.ui.element

internal object ComposableSingletonsButtonKt9Lambda6 : Function0<Unit> {
  override fun invoke() {
  }
}
