/*
 * Change handler for ComposableSingletonsTextFieldKt16; it discards every string it gets.
 */
package me.greenlight.ui.component

internal object ComposableSingletonsTextFieldKt16Lambda1 : Function1<String, Unit> {
    override fun invoke(it: String) = Unit
}
