/*
 * Click handler for the Text button; invoking it does nothing and returns Unit.
 */
package me.greenlight.ui.element

internal object ComposableSingletonsButtonKt9Lambda5 : Function0<Unit> {
  override fun invoke() {
  }
}
