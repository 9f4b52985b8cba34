/*
 * Click handler for the TextNegative button; invoking it does nothing and returns Unit.
 */
package me.greenlight.ui.element

internal object ComposableSingletonsButtonKt9Lambda7 : Function0<Unit> {
  override fun invoke() {
  }
}
