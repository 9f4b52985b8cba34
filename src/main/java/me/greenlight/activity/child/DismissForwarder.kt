/*
 * Wraps a dismiss callback as a function object that calls it on each invocation.
 */
package me.greenlight.activity.child

private class DismissForwarder(
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
