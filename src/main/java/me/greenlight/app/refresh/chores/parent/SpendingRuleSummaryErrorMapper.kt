/*
 * Turns any Throwable into the generic ParentChoresState.Error rather than a
 * spending-rule-specific error.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

internal object SpendingRuleSummaryErrorMapper : Function<Throwable, ParentChoresState> {
    override fun apply(it: Throwable): ParentChoresState.Error {
        return ParentChoresState.Error(it)
    }
}
