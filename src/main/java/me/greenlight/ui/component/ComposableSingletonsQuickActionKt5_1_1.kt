/*
 * Empty click handler passed to the Add money action's onClick.
 */
package me.greenlight.ui.component

object ComposableSingletonsQuickActionKt5_1_1 : () -> Unit {
    override fun invoke() {
    }
}
