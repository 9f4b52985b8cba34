/*
 * Turns a carousel failure into a dashboard error state that carries the throwable.
 */
package me.greenlight.domain.dashboard

@Suppress("FunctionName")
internal fun EloCarouselErrorMapper() = { error: Throwable -> DashboardState.Error(error) }
