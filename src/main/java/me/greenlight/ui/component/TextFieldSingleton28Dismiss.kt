/*
 * Dismiss callback for TextFieldSingleton28's field; invoking it has no effect.
 */
package me.greenlight.ui.component

object TextFieldSingleton28Dismiss : () -> Unit {
  override operator fun invoke() {
  }
}
