/*
 * Click handler for the Secondary button; invoking it does nothing and returns Unit.
 */
package me.greenlight.ui.element

internal object ComposableSingletonsButtonKt9Lambda2 : Function0<Unit> {
  override fun invoke() {
  }
}
