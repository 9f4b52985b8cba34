/*
 * Holds every field the form displays as one immutable value; the defaults describe an empty form
 * in add mode with no payment destination and no due date.
 */
package me.greenlight.earn.features.jobs.ui.create

import me.greenlight.earn.features.tasks.data.models.TaskCreateMode

data class CreateJobViewState(
    val nameState: JobNameState = JobNameState(),
    val description: String = "",
    val reward: String = "",
    val isPaymentDestinationsLoading: Boolean = false,
    val paymentDestination: String? = null,
    val hasDueDate: Boolean = false,
    val dueDate: String? = null,
    val viewMode: TaskCreateMode = TaskCreateMode.ADD
)
