/*
 * Dismiss callback for TextFieldSingleton29's field; invoking it has no effect.
 */
package me.greenlight.ui.component

object TextFieldSingleton29Dismiss : () -> Unit {
  override operator fun invoke() {
  }
}
