/*
 * Change handler for the empty Basic field; it ignores each incoming string.
 */
package me.greenlight.ui.component

internal object ComposableSingletonsTextFieldKt6Lambda1 : Function1<String, Unit> {
    override fun invoke(it: String) {
    }
}
