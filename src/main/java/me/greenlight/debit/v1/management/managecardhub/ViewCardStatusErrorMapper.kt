/*
 * Turns any card activation status error into the no-op state.
 */
package me.greenlight.debit.v1.management.managecardhub

internal object ViewCardStatusErrorMapper : (Throwable)  -> CardsState {
    override fun invoke(it: Throwable) = CardsState.Noop
}
