/*
 * Clear action with an optional callback, and invoking it does nothing when that callback is null.
 */
package me.greenlight.ui.component

internal class ClearableClickAction(
    private val onClear: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        onClear?.invoke()
    }
}
