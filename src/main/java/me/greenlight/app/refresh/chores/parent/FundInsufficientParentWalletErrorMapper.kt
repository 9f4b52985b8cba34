/*
 * Maps any failure while funding the parent wallet to the funding error state.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

internal object FundInsufficientParentWalletErrorMapper : Function<Throwable, ParentChoresState> {
    override fun apply(t: Throwable) = ParentChoresState.InsufficientParentWalletFunded.Error(t)
}
