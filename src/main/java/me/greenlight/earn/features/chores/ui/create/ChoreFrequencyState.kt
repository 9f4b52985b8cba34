package me.greenlight.earn.features.chores.ui.create

import me.greenlight.earn.R
import me.greenlight.earn.features.tasks.data.models.TaskFrequency

/**
 * A [ChoreFrequencyState] holds information around a chore's frequency.
 *
 * @param choreOccurrence The chore occurrence to hold.
 * @param frequencySelected The chore frequency to hold.
 * @param backgroundResId The background resource for this state.
 * @param isMissingSelectFrequency Boolean to determine if select frequency is missing.
 */
data class ChoreFrequencyState(
    val choreOccurrence: String = "",
    val frequencySelected: TaskFrequency? = null,
    val backgroundResId: Int = R.drawable.rounded16_rectangle_black_5,
    val isMissingSelectFrequency : Boolean = false
)
