/*
 * Holds the goal being shown or edited, a loading flag and a restored sharing choice.
 */
package me.greenlight.save.ui.savingsgoal

import me.greenlight.platform.core.data.rules.SpendingRule

data class CreateSavingsGoalViewState(
    val savingsGoal: SpendingRule? = null,
    val isLoading: Boolean = false,
    val restoredAllowSharing: Boolean? = null
)
