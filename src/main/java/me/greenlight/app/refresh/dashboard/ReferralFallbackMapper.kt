/*
 * On any error, falls back to OpenReferral with false instead of passing the failure on.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

object ReferralFallbackMapper: Function<Throwable, DashboardState.NotificationsState.OpenReferral> {
  override fun apply(it: Throwable): DashboardState.NotificationsState.OpenReferral {
    return DashboardState.NotificationsState.OpenReferral(false)
  }
}
