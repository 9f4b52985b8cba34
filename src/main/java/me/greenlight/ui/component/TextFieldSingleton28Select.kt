/*
 * Selection callback for TextFieldSingleton28; the chosen prediction is received and ignored.
 */
package me.greenlight.ui.component

object TextFieldSingleton28Select : (AutocompletePrediction) -> Unit {
  override operator fun invoke(it: AutocompletePrediction) {
  }
}
