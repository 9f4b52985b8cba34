/*
 * Click handler with an empty body; invoking it changes nothing.
 */
package me.greenlight.ui.component

object ComposableSingletonsQuickActionKt4_1 : () -> Unit {
    override fun invoke() {
    }
}
