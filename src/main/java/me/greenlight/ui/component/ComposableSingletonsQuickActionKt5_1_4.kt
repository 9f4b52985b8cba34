/*
 * Empty click handler passed to the More options action's onClick.
 */
package me.greenlight.ui.component

object ComposableSingletonsQuickActionKt5_1_4 : () -> Unit {
    override fun invoke() {
    }
}
