/*
 * Change handler for the filled Basic field; it drops each typed value.
 */
package me.greenlight.ui.component

internal object ComposableSingletonsTextFieldKt4Lambda1 : Function1<String, Unit> {
    override fun invoke(it: String) {
    }
}
