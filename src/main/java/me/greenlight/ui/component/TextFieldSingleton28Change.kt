/*
 * Text-change callback for TextFieldSingleton28's field; the new string is discarded.
 */
package me.greenlight.ui.component

object TextFieldSingleton28Change : (String) -> Unit {
  override operator fun invoke(it: String) {
  }
}
