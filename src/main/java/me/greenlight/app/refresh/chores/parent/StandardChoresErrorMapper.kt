/*
 * Turns any Throwable into the generic ParentChoresState.Error for a failed standard-chores
 * mapping.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

internal object StandardChoresErrorMapper : Function<Throwable, ParentChoresState> {
    override fun apply(it: Throwable): ParentChoresState.Error {
        return ParentChoresState.Error(it)
    }
}
