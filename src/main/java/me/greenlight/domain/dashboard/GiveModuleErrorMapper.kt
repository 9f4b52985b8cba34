/*
 * Wraps any give module failure in a dashboard error state with its throwable.
 */
package me.greenlight.domain.dashboard

@Suppress("FunctionName")
internal fun GiveModuleErrorMapper() = { error: Throwable -> DashboardState.Error(error) }
