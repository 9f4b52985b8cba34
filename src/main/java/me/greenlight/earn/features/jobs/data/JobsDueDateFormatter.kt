/*
 * Turns a job's state, amount and due date into the status text shown for that job, using the
 * resource provider that comes from TaskDueDateFormatter. getJobStatus picks a branch by state and
 * passes scheduled jobs to the private due-date method, so every string comes from app resources.
 */
package me.greenlight.earn.features.jobs.data

import javax.inject.Inject

import me.greenlight.common.extensions.formatToWeekMonthDayOrdinal
import me.greenlight.common.extensions.isNull
import me.greenlight.common.extensions.isNullOrZero
import me.greenlight.common.extensions.isToday
import me.greenlight.common.extensions.isTomorrow
import me.greenlight.common.extensions.isYesterday
import me.greenlight.earn.R
import me.greenlight.earn.features.jobs.data.models.JobModel
import me.greenlight.earn.features.tasks.data.TaskDueDateFormatter
import me.greenlight.earn.features.tasks.data.models.TaskState
import me.greenlight.platform.arch.ResourceProvider

import org.threeten.bp.LocalDate

class JobsDueDateFormatter @Inject constructor(
    resourceProvider: ResourceProvider
) : TaskDueDateFormatter(resourceProvider) {

    /**
     * The when has no else branch, so a new TaskState value needs its own branch here before this
     * compiles. Pending and completed jobs share one branch, where a null or zero amount reads as
     * completed rather than paid.
     */
    fun getJobStatus(job: JobModel): String = when (job.state) {
        TaskState.PAYMENT_PENDING,
        TaskState.COMPLETED -> {
            if (job.amount.isNullOrZero()) {
                resourceProvider.getString(R.string.earn_jobs_state_completed) // $0 completed job
            } else resourceProvider.getString(R.string.earn_jobs_state_paid)
        }
        TaskState.AWAITING_PAYMENT -> resourceProvider.getString(R.string.earn_jobs_state_awaiting_payment)
        TaskState.SCHEDULED -> getJobOnetimeDueDate(job.dueDate)
    }

    private fun getJobOnetimeDueDate(dueDate: LocalDate?): String = when {
        // Null is checked first, so the later safe calls never see null; comparing with true only
        // unwraps the Boolean?. Any date other than yesterday, today or tomorrow falls through to
        // the full weekday date.
        dueDate.isNull() -> resourceProvider.getString(R.string.earn_jobs_due_anytime)
        dueDate?.isYesterday() == true -> resourceProvider.getString(R.string.earn_jobs_due_yesterday)
        dueDate?.isToday() == true -> resourceProvider.getString(R.string.earn_jobs_due_today)
        dueDate?.isTomorrow() == true -> resourceProvider.getString(R.string.earn_jobs_due_tomorrow)
        else -> resourceProvider.getString(
            R.string.earn_jobs_due_date,
            dueDate?.formatToWeekMonthDayOrdinal("EEEE, MMM") // Show the job due date example: Monday, Dec 1st
        )
    }
}
