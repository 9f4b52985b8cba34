/*
 * Converts any error from the pending-order request into the pending-order-details error state
 * that carries that throwable.
 */
package me.greenlight.app.refresh.main

import io.reactivex.functions.Function

internal object PendingOrderDetailsErrorMapper : Function<Throwable, RefreshState> {
    override fun apply(t: Throwable): RefreshState.PendingOrderDetails.Error = RefreshState.PendingOrderDetails.Error(t)
}
