/*
 * Wraps any Throwable in a HandleDeeplink.Error state and keeps the error for whatever consumes
 * that state.
 */
package me.greenlight.app.main

import io.reactivex.functions.Function
import me.greenlight.app.main.TDOMainState.HandleDeeplink

internal object OpenApproveMoveMoneyRequestErrorMapper : Function<Throwable, TDOMainState> {
    override fun apply(it: Throwable): HandleDeeplink.Error {
        return HandleDeeplink.Error(it)
    }
}
