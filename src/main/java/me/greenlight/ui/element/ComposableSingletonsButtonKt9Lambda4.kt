/*
 * Click handler for the Outlined button; invoking it does nothing and returns Unit.
 */
package me.greenlight.ui.element

internal object ComposableSingletonsButtonKt9Lambda4 : Function0<Unit> {
  override fun invoke() {
  }
}
