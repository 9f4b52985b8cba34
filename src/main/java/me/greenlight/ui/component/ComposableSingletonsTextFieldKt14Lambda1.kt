/*
 * Value-change callback for ComposableSingletonsTextFieldKt14; it ignores every new string.
 */
package me.greenlight.ui.component

internal object ComposableSingletonsTextFieldKt14Lambda1 : Function1<String, Unit> {
    override fun invoke(it: String) = Unit
}
