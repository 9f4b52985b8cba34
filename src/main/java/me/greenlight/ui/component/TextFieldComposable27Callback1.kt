/*
 * Singleton no-op function object taking one AutocompletePrediction and returning Unit.
 */
package me.greenlight.ui.component

internal object TextFieldComposable27Callback1 : (AutocompletePrediction) -> Unit {
    override fun invoke(it: AutocompletePrediction) {}
}
