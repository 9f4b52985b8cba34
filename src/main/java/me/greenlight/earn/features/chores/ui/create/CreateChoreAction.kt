/*
 * Describes every event the chore create/edit screen can emit as one case of a sealed hierarchy,
 * so a `when` over it must cover each case. Data classes carry the values for their event, while
 * the objects carry none and mark data-free clicks. The start actions open the flow from a blank,
 * recent or saved chore.
 */
package me.greenlight.earn.features.chores.ui.create

import me.greenlight.earn.features.chores.data.model.ChoreModel
import me.greenlight.earn.features.optionSelection.models.SelectionTypeDTO
import me.greenlight.earn.features.tasks.data.models.TaskDayOfWeek
import me.greenlight.earn.features.tasks.data.models.TaskFrequency
import org.threeten.bp.LocalDate

sealed class CreateChoreAction {
    data class StartCreateChore(val suggestedChoreName: String?) : CreateChoreAction()
    /**
     * `dueDate` defaults to `LocalDate.now()` at the moment this action is built, and both day
     * lists default to empty.
     */
    data class StartCreateRecentChore(
        val suggestedChoreName: String?,
        val description: String? = null,
        val taskFrequency: TaskFrequency? = null,
        val dayOfWeek: List<TaskDayOfWeek> = emptyList(),
        val dayOfMonth: List<Int> = emptyList(),
        val dueDate: LocalDate = LocalDate.now()) : CreateChoreAction()
    data class StartEditChore(val savedChore: ChoreModel) : CreateChoreAction()
    data class ChoreNameChanged(val value: String) : CreateChoreAction()
    data class ChoreDescriptionChanged(val value: String) : CreateChoreAction()
    data class StartDateSelected(
        val year: Int,
        val monthOfYear: Int,
        val dayOfMonth: Int,
    ) : CreateChoreAction()
    data class ChoreOccurrenceSelected(val selectedSelectionTypeDTO: SelectionTypeDTO) : CreateChoreAction()
    /**
     * As singletons, these data-free actions compare equal only to themselves.
     */
    object ClickChoreOccurrenceSelection: CreateChoreAction()
    data class DeleteChore(val childCardId: Int) : CreateChoreAction()
    data class ClickDeleteChore(val childCardId: Int) : CreateChoreAction()
    data class DeleteLastChore(val childCardId: Int) : CreateChoreAction()
    object StartDateClick : CreateChoreAction()
    /**
     * `source` may be null.
     */
    data class ClickDone(val childId: Int, val source: String?) : CreateChoreAction()
    data class ClickAddAnotherChore(val childId: Int, val source: String?) : CreateChoreAction()


}
