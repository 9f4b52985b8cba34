/*
 * Wraps the remote tasks API so callers of the chore repository get domain models instead of
 * network responses. Each public method converts any domain enums it receives into their response
 * counterparts and calls one TasksApi endpoint. It then composes the shared transformer, which by
 * its signature turns a Single of Result<T> into a Single of T, and maps the body into a domain
 * object. The only state is the injected tasksApi, so calls have no required order and share
 * nothing between them.
 */
package me.greenlight.earn.features.chores.data

import io.reactivex.Single
import io.reactivex.SingleTransformer
import me.greenlight.common.extensions.toLocalizedLocalDate
import me.greenlight.earn.features.chores.data.model.ChoreModel
import me.greenlight.earn.features.tasks.data.models.TaskDayOfWeek
import me.greenlight.earn.features.tasks.data.models.TaskFrequency
import me.greenlight.earn.features.tasks.data.models.TaskState
import me.greenlight.earn.features.tasks.data.models.TaskSummary
import me.greenlight.earn.features.tasks.data.models.TaskSummaryStatus
import me.greenlight.platform.core.data.tasks.AddChorePayload
import me.greenlight.platform.core.data.tasks.ChoreResponse
import me.greenlight.platform.core.data.tasks.EditChorePayload
import me.greenlight.platform.core.data.tasks.TaskDayOfWeekResponse
import me.greenlight.platform.core.data.tasks.TaskDeleteResponse
import me.greenlight.platform.core.data.tasks.TaskFrequencyResponse
import me.greenlight.platform.core.data.tasks.TaskStateResponse
import me.greenlight.platform.core.data.tasks.TaskStateUpdatePayload
import me.greenlight.platform.core.data.tasks.TaskSummaryResponse
import me.greenlight.platform.core.data.tasks.TaskSummaryStatusResponse
import me.greenlight.platform.core.data.tasks.TasksApi
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import retrofit2.adapter.rxjava2.Result
import javax.inject.Inject

class ChoresRepositoryImpl @Inject constructor(
    private val tasksApi: TasksApi
) : ChoresRepository {
    /**
     * The method is generic, so each call site's Result type fixes T, and one helper serves
     * chores, chore lists, delete responses and summaries alike.
     */
    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> {
        return ApiErrorSingleTransformer.singleTransformerWithResult()
    }

    override fun getChores(assignedTo: Int): Single<List<ChoreModel>> {
        // One chore that fails conversion, for example one with an unparseable dueDate, throws
        // inside map and fails the whole list, not just that item.
        return tasksApi.getChores(assignedTo)
            .compose(singleErrorTransformer())
            .map { taskList ->
                taskList.toDomainChoreObject()
            }
    }

    override fun addChore(
        childId: String,
        choreName: String,
        choreDescription: String?,
        dueDate: String?,
        startAfterDate: String,
        frequency: TaskFrequency,
        daysOfMonth: List<Int>,
        daysOfWeek: List<TaskDayOfWeek>
    ): Single<ChoreModel> {
        // Frequency and weekdays must be converted before the payload is built, because the
        // payload holds response enums, not domain enums. The day list keeps the caller's order,
        // since only incoming responses are sorted.
        val requestFrequency = frequency.toDataObject()
        val dataDaysOfWeek = daysOfWeek.map { it.toDataObject() }
        return tasksApi.createChore(
            AddChorePayload(
                childId = childId,
                name = choreName,
                description = choreDescription,
                dueDate = dueDate,
                startAfterDate = startAfterDate,
                frequency = requestFrequency,
                daysOfMonth = daysOfMonth,
                daysOfWeek = dataDaysOfWeek
            )
        ).compose(singleErrorTransformer())
            .map { task ->
                task.toDomainChoreObject()
            }
    }

    override fun editChore(
        childId: Int,
        choreId: String,
        choreName: String,
        choreDescription: String?,
        dueDate: String,
        startAfterDate: String,
        frequency: TaskFrequency,
        daysOfMonth: List<Int>,
        daysOfWeek: List<TaskDayOfWeek>
    ): Single<ChoreModel> {
        val requestFrequency = frequency.toDataObject()
        val dataDaysOfWeek = daysOfWeek.map { it.toDataObject() }
        // choreId is passed as its own argument, beside the payload. Unlike addChore, the payload
        // here takes childId as an Int and a non-null dueDate.
        return tasksApi.editChore(
            choreId,
            EditChorePayload(
                childId = childId,
                name = choreName,
                description = choreDescription,
                dueDate = dueDate,
                startAfterDate = startAfterDate,
                frequency = requestFrequency,
                daysOfMonth = daysOfMonth,
                daysOfWeek = dataDaysOfWeek
            )
        ).compose(singleErrorTransformer())
            .map { task ->
                task.toDomainChoreObject()
            }
    }

    override fun deleteChore(choreId: String): Single<TaskDeleteResponse> {
        // The delete body is returned as the raw TaskDeleteResponse, with no domain mapping, so
        // callers depend on the network type directly.
        return tasksApi.deleteChore(choreId).compose(singleErrorTransformer())
    }

    override fun updateChoreState(
        choreId: String,
        state: TaskState
    ): Single<ChoreModel> {
        // Only the new state is sent. The server's returned chore is converted back, so the caller
        // sees every field as the server now holds it.
        return tasksApi.updateChoreState(
            choreId,
            TaskStateUpdatePayload(
                state = state.toDataObject()
            )
        ).compose(singleErrorTransformer())
            .map { chore -> chore.toDomainChoreObject() }
    }

    override fun getTaskSummary(childId: String): Single<TaskSummary> {
        return tasksApi.getTaskSummary(childId)
            .compose(singleErrorTransformer())
            .map { summary ->
                summary.toDomainObject()
            }
    }

    /**
     * The list overload converts each element with the single-chore mapper and keeps the server's
     * order.
     */
    private fun List<ChoreResponse>.toDomainChoreObject(): List<ChoreModel> {
        return map { it.toDomainChoreObject() }
    }

    //Converting ChoreResponse to ChoreModel object
    private fun ChoreResponse.toDomainChoreObject(): ChoreModel {
        val dayOfWeeks = this.daysOfWeek.toDomainList()
        val taskFrequency = this.frequency.toDomainObject()
        val taskState = this.state.toDomainObject()
        // Named arguments are evaluated in the order written, so a dueDate that converts to null
        // throws before startDate is reached. A null assignedTo becomes an empty string. startDate
        // uses startAfterDate when it converts, otherwise dueDate: a chore with no startAfterDate
        // and a due date of the 10th starts on the 10th. isRecurring is true for every frequency
        // but ONCE, so WEEKLY, BIWEEKLY and MONTHLY are all recurring.
        return ChoreModel(
            id = this.choreId,
            createdBy = this.createdBy,
            assignedTo = this.assignedTo ?: "",
            name = this.name,
            description = this.description,
            state = taskState,
            dueDate = this.dueDate.toLocalizedLocalDate()
                ?: throw NullPointerException("'dueDate' in ChoreModel can not have a null value"),
            startDate = this.startAfterDate.toLocalizedLocalDate() ?: this.dueDate.toLocalizedLocalDate() ?: LocalDate.of(2022, Month.JANUARY, 1),
            isRecurring = taskFrequency != TaskFrequency.ONCE,
            frequency = taskFrequency,
            daysOfWeek = dayOfWeeks,
            daysOfMonth = this.daysOfMonth,
            isCompletable = this.isCompletable
        )
    }

    private fun TaskStateResponse.toDomainObject(): TaskState {
        // None of these when expressions has an else branch, so each must cover every case of its
        // subject type. Adding a constant on either side stops compilation until both directions
        // are mapped.
        return when (this) {
            TaskStateResponse.COMPLETED -> TaskState.COMPLETED
            TaskStateResponse.AWAITING_PAYMENT -> TaskState.AWAITING_PAYMENT
            TaskStateResponse.PAYMENT_PENDING -> TaskState.PAYMENT_PENDING
            TaskStateResponse.SCHEDULED -> TaskState.SCHEDULED
        }
    }

    private fun TaskState.toDataObject(): TaskStateResponse {
        return when (this) {
            TaskState.COMPLETED -> TaskStateResponse.COMPLETED
            TaskState.AWAITING_PAYMENT -> TaskStateResponse.AWAITING_PAYMENT
            TaskState.PAYMENT_PENDING -> TaskStateResponse.PAYMENT_PENDING
            TaskState.SCHEDULED -> TaskStateResponse.SCHEDULED
        }
    }

    private fun TaskFrequencyResponse.toDomainObject(): TaskFrequency {
        // Frequencies map one to one by name in both directions, so a value survives a round trip
        // from domain to request to response unchanged.
        return when (this) {
            TaskFrequencyResponse.ONCE -> TaskFrequency.ONCE
            TaskFrequencyResponse.WEEKLY -> TaskFrequency.WEEKLY
            TaskFrequencyResponse.BIWEEKLY -> TaskFrequency.BIWEEKLY
            TaskFrequencyResponse.MONTHLY -> TaskFrequency.MONTHLY
        }
    }

    private fun TaskFrequency.toDataObject(): TaskFrequencyResponse {
        return when (this) {
            TaskFrequency.ONCE -> TaskFrequencyResponse.ONCE
            TaskFrequency.WEEKLY -> TaskFrequencyResponse.WEEKLY
            TaskFrequency.BIWEEKLY -> TaskFrequencyResponse.BIWEEKLY
            TaskFrequency.MONTHLY -> TaskFrequencyResponse.MONTHLY
        }
    }

    private fun List<TaskDayOfWeekResponse>.toDomainList(): List<TaskDayOfWeek> {
        // Days are converted, then sorted by ascending index, so callers get a stable order
        // whatever order the server sends. Duplicates are kept, and an empty list stays empty.
        return this.map { it.toDomainObject() }.sortedBy { it.index }
    }

    private fun TaskDayOfWeekResponse.toDomainObject(): TaskDayOfWeek {
        // Every weekday maps to the constant of the same name. The reverse mapping below mirrors
        // this exactly, which keeps the outgoing and incoming day lists consistent.
        return when (this) {
            TaskDayOfWeekResponse.MONDAY -> TaskDayOfWeek.MONDAY
            TaskDayOfWeekResponse.TUESDAY -> TaskDayOfWeek.TUESDAY
            TaskDayOfWeekResponse.WEDNESDAY -> TaskDayOfWeek.WEDNESDAY
            TaskDayOfWeekResponse.THURSDAY -> TaskDayOfWeek.THURSDAY
            TaskDayOfWeekResponse.FRIDAY -> TaskDayOfWeek.FRIDAY
            TaskDayOfWeekResponse.SATURDAY -> TaskDayOfWeek.SATURDAY
            TaskDayOfWeekResponse.SUNDAY -> TaskDayOfWeek.SUNDAY
        }
    }

    private fun TaskDayOfWeek.toDataObject(): TaskDayOfWeekResponse {
        return when (this) {
            TaskDayOfWeek.MONDAY -> TaskDayOfWeekResponse.MONDAY
            TaskDayOfWeek.TUESDAY -> TaskDayOfWeekResponse.TUESDAY
            TaskDayOfWeek.WEDNESDAY -> TaskDayOfWeekResponse.WEDNESDAY
            TaskDayOfWeek.THURSDAY -> TaskDayOfWeekResponse.THURSDAY
            TaskDayOfWeek.FRIDAY -> TaskDayOfWeekResponse.FRIDAY
            TaskDayOfWeek.SATURDAY -> TaskDayOfWeekResponse.SATURDAY
            TaskDayOfWeek.SUNDAY -> TaskDayOfWeekResponse.SUNDAY
        }
    }

    private fun TaskSummaryResponse.toDomainObject(): TaskSummary {
        // Jobs and chores statuses both go through the same status mapper, so any change to that
        // mapper affects both.
        return TaskSummary(
            jobsStatus = this.jobsStatus.toDomainObject(),
            choresStatus = this.choresStatus.toDomainObject()
        )
    }

    private fun TaskSummaryStatusResponse.toDomainObject(): TaskSummaryStatus {
        // The status is copied field by field with no checks, so incompleteCount passes through
        // exactly as the server sends it.
        return TaskSummaryStatus(
            hasCompletedSetup = this.hasCompletedSetup,
            hasAnyDueToday = this.hasAnyDueToday,
            incompleteCount = this.incompleteCount
        )
    }
}
