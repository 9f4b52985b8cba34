/*
 * Click handler for the Tertiary button; invoking it does nothing and returns Unit.
 */
package me.greenlight.ui.element

internal object ComposableSingletonsButtonKt9Lambda3 : Function0<Unit> {
  override fun invoke() {
  }
}
