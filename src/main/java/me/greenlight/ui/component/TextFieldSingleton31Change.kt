/*
 * Text-change callback for TextFieldSingleton31's code field; the new string is discarded.
 */
package me.greenlight.ui.component

object TextFieldSingleton31Change : (String) -> Unit {
  override operator fun invoke(it: String) {
  }
}
