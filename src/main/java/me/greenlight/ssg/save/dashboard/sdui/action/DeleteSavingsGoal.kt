/*
 * Action that carries the identifier of the savings goal to delete.
 */
package me.greenlight.ssg.save.dashboard.sdui.action

import me.greenlight.sdui.data.model.SDUiAction

internal data class DeleteSavingsGoal(override val id: String, val savingGoalId: String) : SDUiAction
