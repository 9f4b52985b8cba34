/*
 * Change handler for ComposableSingletonsTextFieldKt2's date field; it discards its input.
 */
package me.greenlight.ui.component

internal object ComposableSingletonsTextFieldKt2Lambda1 : Function1<String, Unit> {
    override fun invoke(it: String) = Unit
}
