/*
 * Pairs a job with its payment destination and an optional local checkbox override.
 */
package me.greenlight.earn.features.jobs.ui.list

import me.greenlight.common.extensions.isNullOrZero
import me.greenlight.earn.features.jobs.data.models.JobModel
import me.greenlight.earn.features.tasks.data.models.TaskState

data class JobItem(
    val job: JobModel,
    val paymentDestination: String,
    var isCheckedLocally: Boolean? = null
) {
    /**
     * True if checked locally or the job has left SCHEDULED; a local false cannot undo a
     * non-scheduled state.
     */
    fun isCompleted() = isCheckedLocally == true || job.state != TaskState.SCHEDULED
    /**
     * Since && binds tighter than ||, PAYMENT_PENDING counts as paid at any amount, while
     * COMPLETED needs a non-null, non-zero amount.
     */
    fun isPaid() = job.state == TaskState.PAYMENT_PENDING || job.state == TaskState.COMPLETED && !job.amount.isNullOrZero()
}
