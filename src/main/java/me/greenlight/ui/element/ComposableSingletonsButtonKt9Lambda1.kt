/*
 * Click handler for the Primary button; invoking it does nothing and returns Unit.
 */
package me.greenlight.ui.element

internal object ComposableSingletonsButtonKt9Lambda1 : Function0<Unit> {
  override fun invoke() {
  }
}
