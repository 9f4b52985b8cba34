/*
 * Stateless singleton callback that does nothing and returns Unit when invoked.
 */
package me.greenlight.plan.v2.downgradetocoreretention

internal object DowngradeFromInfinityToMaxNoOp2 : () -> Unit {
    override fun invoke() = Unit
}
