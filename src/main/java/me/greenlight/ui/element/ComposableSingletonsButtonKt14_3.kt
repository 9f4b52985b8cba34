/*
 * Singleton function object with no state; calling invoke takes no arguments, does nothing and
 * returns Unit.
 */
package me.greenlight.ui.element

internal object ComposableSingletonsButtonKt14_3 : (() -> Unit) {
  override fun invoke() {
  }
}
