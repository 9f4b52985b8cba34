/*
 * Text-change callback for TextFieldSingleton32's code field; the new string is discarded.
 */
package me.greenlight.ui.component

object TextFieldSingleton32Change : (String) -> Unit {
  override operator fun invoke(it: String) {
  }
}
