/*
 * Singleton function object whose invoke does nothing; it is the click handler for the
 * SecondaryNegative button in ComposableSingletonsButtonKt11.
 */
package me.greenlight.ui.element

internal object ComposableSingletonsButtonKt11_7 : (() -> Unit) {
  override fun invoke() {
  }
}
