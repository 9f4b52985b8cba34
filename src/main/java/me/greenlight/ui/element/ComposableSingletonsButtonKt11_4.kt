/*
 * Singleton function object whose invoke does nothing; it is the click handler for the Outlined
 * button in ComposableSingletonsButtonKt11.
 */
package me.greenlight.ui.element

internal object ComposableSingletonsButtonKt11_4 : (() -> Unit) {
  override fun invoke() {
  }
}
