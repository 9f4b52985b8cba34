/*
 * Holds one snapshot of card delivery progress for rendering a step tracker.
 */
package me.greenlight.debit.v1.tracker.model

import com.drameza.ui.view.progress.StepProgressTracker

data class TrackerState(
        val completedStep: Int,
        val stepDescriptions: List<StepProgressTracker.StepDescriptions>,
        val canActivateCard: Boolean
)
