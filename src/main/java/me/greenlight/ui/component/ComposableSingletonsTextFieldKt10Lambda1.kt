/*
 * Change handler that discards each string it receives and returns Unit.
 */
package me.greenlight.ui.component

internal object ComposableSingletonsTextFieldKt10Lambda1 : Function1<String, Unit> {
    override fun invoke(it: String) = Unit
}
