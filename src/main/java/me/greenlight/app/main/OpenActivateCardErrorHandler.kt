/*
 * Maps any Throwable to the Noop state and discards the error.
 */
package me.greenlight.app.main

import io.reactivex.functions.Function
import me.greenlight.app.main.TDOMainState.Noop

internal object OpenActivateCardErrorHandler : Function<Throwable, TDOMainState> {
    override fun apply(it: Throwable): TDOMainState = Noop
}
