/*
 * Discards the Boolean result and always emits the Noop dashboard state.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

object AppReviewResultMapper: Function<Boolean, DashboardState.Noop> {
  override fun apply(it: Boolean): DashboardState.Noop {
    return DashboardState.Noop
  }
}
