/*
 * Declares the chore data operations, each returning an RxJava Single that emits one result or an
 * error.
 */
package me.greenlight.earn.features.chores.data

import io.reactivex.Single

import me.greenlight.earn.features.chores.data.model.ChoreModel
import me.greenlight.earn.features.tasks.data.models.TaskDayOfWeek
import me.greenlight.earn.features.tasks.data.models.TaskFrequency
import me.greenlight.earn.features.tasks.data.models.TaskState
import me.greenlight.earn.features.tasks.data.models.TaskSummary
import me.greenlight.platform.core.data.tasks.TaskDeleteResponse

interface ChoresRepository {
    /**
     * dueDate is nullable here but required in editChore. All dates are passed as strings.
     */
    fun addChore(
        childId: String,
        choreName: String,
        choreDescription: String?,
        dueDate: String?,
        startAfterDate: String,
        frequency: TaskFrequency,
        daysOfMonth: List<Int>,
        daysOfWeek: List<TaskDayOfWeek>
    ): Single<ChoreModel>

    /**
     * Takes the assignee as an Int, while addChore and getTaskSummary take the child id as a
     * String.
     */
    fun getChores(assignedTo: Int): Single<List<ChoreModel>>

    fun updateChoreState(choreId: String, state: TaskState): Single<ChoreModel>

    fun editChore(
        childId: Int,
        choreId: String,
        choreName: String,
        choreDescription: String?,
        dueDate: String,
        startAfterDate: String,
        frequency: TaskFrequency,
        daysOfMonth: List<Int>,
        daysOfWeek: List<TaskDayOfWeek>
    ): Single<ChoreModel>

    fun deleteChore(choreId: String): Single<TaskDeleteResponse>

    fun getTaskSummary(childId: String): Single<TaskSummary>
}
