/*
 * Text-change callback for TextFieldSingleton3's basic field; every new string is discarded.
 */
package me.greenlight.ui.component

object TextFieldSingleton3Change : (String) -> Unit {
  override operator fun invoke(it: String) {
  }
}
