/*
 * Turns an upstream throwable into a DashboardState.Error holding it, so the failure flows on as
 * state.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

object CompleteNotificationErrorMapper: Function<Throwable, DashboardState> {
  override fun apply(throwable: Throwable): DashboardState.Error {
    return DashboardState.Error(throwable)
  }
}
