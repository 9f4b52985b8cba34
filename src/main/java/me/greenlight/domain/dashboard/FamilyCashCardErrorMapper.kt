/*
 * Turns any error into a StartFamilyCashCard state that holds the throwable, leaving its other
 * fields at their defaults.
 */
package me.greenlight.domain.dashboard

import me.greenlight.domain.dashboard.DashboardState.StartFamilyCashCard

internal object FamilyCashCardErrorMapper: (Throwable) -> DashboardState {

    override fun invoke(error: Throwable): DashboardState {
        return StartFamilyCashCard(error = error)
    }

}
