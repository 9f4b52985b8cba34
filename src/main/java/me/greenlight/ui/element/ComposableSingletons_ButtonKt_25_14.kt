/*
 * Function0 singleton with an empty invoke, so calling it does nothing.
 */
package me.greenlight.ui.element

private object ComposableSingletons_ButtonKt_25_14 : Function0<Unit> {
  override operator fun invoke() {
  }
}
