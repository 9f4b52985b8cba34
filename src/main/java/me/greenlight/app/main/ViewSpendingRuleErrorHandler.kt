/*
 * Maps any error from the view spending rule stream to Noop, discarding the throwable.
 */
package me.greenlight.app.main

import io.reactivex.functions.Function

object ViewSpendingRuleErrorHandler : Function<Throwable, TDOMainState> {
    override fun apply(t: Throwable): TDOMainState {
        return TDOMainState.Noop
    }
}
