/*
 * Converts any throwable into a DashboardState.Error carrying it, keeping failures in the state
 * stream.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

object NotificationErrorMapper6: Function<Throwable, DashboardState> {
  override fun apply(throwable: Throwable): DashboardState.Error {
    return DashboardState.Error(throwable)
  }
}
