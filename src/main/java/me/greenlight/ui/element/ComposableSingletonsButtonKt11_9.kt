/*
 * Singleton function object whose invoke does nothing; it is the click handler for the
 * TertiaryNegative button in ComposableSingletonsButtonKt11.
 */
package me.greenlight.ui.element

internal object ComposableSingletonsButtonKt11_9 : (() -> Unit) {
  override fun invoke() {
  }
}
