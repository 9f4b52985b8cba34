/*
 * Contract for one suspend, function-style call that refreshes stored trips.
 */
package me.greenlight.safety.drivinginsights.update

interface UpdateTripsUseCase {
    suspend operator fun invoke()
}
