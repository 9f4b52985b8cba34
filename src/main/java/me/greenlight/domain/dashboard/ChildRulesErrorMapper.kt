/*
 * Returns a lambda that wraps any child rules failure in a dashboard error state.
 */
package me.greenlight.domain.dashboard

@Suppress("FunctionName")
internal fun ChildRulesErrorMapper() = { error: Throwable -> DashboardState.Error(error) }
