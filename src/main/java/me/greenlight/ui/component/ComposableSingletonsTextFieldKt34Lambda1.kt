/*
 * Change handler for the redacted code field; it discards each new value.
 */
package me.greenlight.ui.component

internal object ComposableSingletonsTextFieldKt34Lambda1 : Function1<String, Unit> {
    override fun invoke(it: String) {
    }
}
