/*
 * Does the same conversion as FamilyCashCardErrorMapper: any throwable becomes a
 * StartFamilyCashCard state holding that error.
 */
package me.greenlight.domain.dashboard

import me.greenlight.domain.dashboard.DashboardState.StartFamilyCashCard

internal object FamilyCashCardStateErrorMapper: (Throwable)-> DashboardState {
    override fun invoke(error: Throwable): DashboardState = StartFamilyCashCard(error = error)
}
