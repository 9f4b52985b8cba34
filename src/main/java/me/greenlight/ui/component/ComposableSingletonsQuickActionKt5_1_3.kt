/*
 * Empty click handler passed to the Card details action's onClick.
 */
package me.greenlight.ui.component

object ComposableSingletonsQuickActionKt5_1_3 : () -> Unit {
    override fun invoke() {
    }
}
