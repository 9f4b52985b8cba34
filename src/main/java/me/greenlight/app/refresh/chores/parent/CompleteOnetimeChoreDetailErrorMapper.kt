/*
 * Maps any failure while completing a one-time chore's detail to its error state.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

internal object CompleteOnetimeChoreDetailErrorMapper : Function<Throwable, ParentChoresState> {
    override fun apply(t: Throwable) = ParentChoresState.CompleteOneTimeChoreDetail.Error(t)
}
