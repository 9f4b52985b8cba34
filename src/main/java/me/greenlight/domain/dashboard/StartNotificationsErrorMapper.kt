/*
 * Wraps any notifications loading failure in a dashboard error state with its throwable.
 */
package me.greenlight.domain.dashboard

@Suppress("FunctionName")
internal fun StartNotificationsErrorMapper() = { error: Throwable -> DashboardState.Error(error) }
