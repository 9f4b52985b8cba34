/*
 * Turns a risk profile lookup failure into a dashboard error state holding the throwable.
 */
package me.greenlight.domain.dashboard

@Suppress("FunctionName")
internal fun InvestRiskProfileErrorMapper() = { error: Throwable -> DashboardState.Error(error) }
