/*
 * Change handler for the disabled code field; it ignores every string passed in.
 */
package me.greenlight.ui.component

internal object ComposableSingletonsTextFieldKt35Lambda1 : Function1<String, Unit> {
    override fun invoke(it: String) {
    }
}
