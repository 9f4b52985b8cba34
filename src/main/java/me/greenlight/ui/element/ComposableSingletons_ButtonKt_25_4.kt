/*
 * Singleton no-argument function object; its invoke body is empty, returning Unit.
 */
package me.greenlight.ui.element

private object ComposableSingletons_ButtonKt_25_4 : Function0<Unit> {
  override operator fun invoke() {
  }
}
