/*
 * Text-change callback that receives a string and does nothing with it.
 */
package me.greenlight.ui.component

object TextFieldSingleton33Change : (String) -> Unit {
  override operator fun invoke(it: String) {
  }
}
