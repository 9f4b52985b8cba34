/*
 * Singleton no-op function object with no parameters, returning Unit.
 */
package me.greenlight.ui.component

internal object TextFieldComposable27Callback2 : () -> Unit {
    override fun invoke() {}
}
