/*
 * Click handler for the TertiaryNegative button; invoking it does nothing and returns Unit.
 */
package me.greenlight.ui.element

internal object ComposableSingletonsButtonKt9Lambda8 : Function0<Unit> {
  override fun invoke() {
  }
}
