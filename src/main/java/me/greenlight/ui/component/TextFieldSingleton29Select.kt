/*
 * Selection callback for TextFieldSingleton29; the chosen prediction is received and ignored.
 */
package me.greenlight.ui.component

object TextFieldSingleton29Select : (AutocompletePrediction) -> Unit {
  override operator fun invoke(it: AutocompletePrediction) {
  }
}
