/*
 * Shared callback that does nothing, for places that need a no-argument action.
 */
package me.greenlight.movemoney.v2.withdraw

internal object WithdrawNoOp : () -> Unit {

    override fun invoke() = Unit
}
