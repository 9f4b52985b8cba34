/*
 * Empty click handler for the Add Money action in ComposableSingletonsQuickActionKt8.
 */
package me.greenlight.ui.component

object ComposableSingletonsQuickActionKt8_1 : () -> Unit {
    override fun invoke() {
    }
}
