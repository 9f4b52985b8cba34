/*
 * Swallows any error by emitting the Noop state instead of an Error state.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

object ShouldPromptReviewErrorMapper: Function<Throwable, DashboardState> {
  override fun apply(it: Throwable): DashboardState.Noop {
    return DashboardState.Noop
  }
}
