/*
 * Function object that only forwards each invocation to the keep-Infinity callback it wraps.
 */
package me.greenlight.plan.v2.downgradetocoreretention

internal class CoreRetentionKeepInfinityClick(
    private val onDowngradeKeepInfinityClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDowngradeKeepInfinityClick()
    }
}
