/*
 * Maps any Throwable to the Noop state and discards the error itself.
 */
package me.greenlight.app.main

import io.reactivex.functions.Function

internal object OpenApproveMoveMoneyRequestFailureHandler : Function<Throwable, TDOMainState> {
    override fun apply(it: Throwable): TDOMainState = TDOMainState.Noop
}
