/*
 * Singleton no-op function object taking a String, returning Unit.
 */
package me.greenlight.ui.component

internal object TextFieldComposable27Callback3 : (String) -> Unit {
    override fun invoke(it: String) {}
}
