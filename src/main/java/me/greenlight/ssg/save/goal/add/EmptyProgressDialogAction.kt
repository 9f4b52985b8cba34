/*
 * A single shared no-argument function whose invocation does nothing.
 */
package me.greenlight.ssg.save.goal.add

internal object EmptyProgressDialogAction : () -> Unit {
    override fun invoke() {
        // No-op.
    }
}
