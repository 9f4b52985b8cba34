/*
 * Turns a user actions failure into a dashboard error state holding the throwable.
 */
package me.greenlight.domain.dashboard

@Suppress("FunctionName")
internal fun StartUserActionsErrorMapper() = { error: Throwable -> DashboardState.Error(error) }
