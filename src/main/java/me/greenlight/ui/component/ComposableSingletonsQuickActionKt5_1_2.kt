/*
 * Empty click handler passed to the Move money action's onClick.
 */
package me.greenlight.ui.component

object ComposableSingletonsQuickActionKt5_1_2 : () -> Unit {
    override fun invoke() {
    }
}
