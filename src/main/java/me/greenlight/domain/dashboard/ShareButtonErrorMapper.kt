/*
 * Turns a share button failure into a dashboard error state carrying the throwable.
 */
package me.greenlight.domain.dashboard

@Suppress("FunctionName")
internal fun ShareButtonErrorMapper() = { error: Throwable -> DashboardState.Error(error) }
