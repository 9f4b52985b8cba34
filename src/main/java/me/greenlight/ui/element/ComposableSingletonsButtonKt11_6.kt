/*
 * Singleton function object whose invoke does nothing; it is the click handler for the
 * trailing-icon Text button in ComposableSingletonsButtonKt11.
 */
package me.greenlight.ui.element

internal object ComposableSingletonsButtonKt11_6 : (() -> Unit) {
  override fun invoke() {
  }
}
