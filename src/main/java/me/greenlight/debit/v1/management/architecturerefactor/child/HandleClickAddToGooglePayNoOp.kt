/*
 * A click handler that does nothing when invoked and returns Unit.
 */
package me.greenlight.debit.v1.management.architecturerefactor.child

internal object HandleClickAddToGooglePayNoOp : () -> Unit {

    override fun invoke() = Unit
}
