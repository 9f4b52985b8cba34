/*
 * Holds the immutable form state for adding or editing a chore; every field has a default, so
 * CreateChoreState() starts in ADD mode with no chore in edit.
 */
package me.greenlight.earn.features.chores.ui.create

import me.greenlight.earn.features.chores.data.model.ChoreModel
import me.greenlight.earn.features.tasks.data.models.TaskCreateMode

data class CreateChoreState(
    val choreNameState: ChoreNameState = ChoreNameState(),
    val choreDescription: String = "",
    val isRecurring: Boolean = false,
    val choreFrequencyState: ChoreFrequencyState = ChoreFrequencyState(),
    val viewMode : TaskCreateMode? = TaskCreateMode.ADD,
    val startDateState: StartDateState = StartDateState(),
    val choreInEdit: ChoreModel? = null
)
