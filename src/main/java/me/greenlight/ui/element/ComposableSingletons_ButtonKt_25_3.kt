/*
 * Stateless singleton implementing Function0; invoking it has no effect whatsoever.
 */
package me.greenlight.ui.element

private object ComposableSingletons_ButtonKt_25_3 : Function0<Unit> {
  override operator fun invoke() {
  }
}
