/*
 * Defines the closed set of inputs that the job create-or-edit screen handles, and each subclass
 * carries only the values its handler needs. Because the class is sealed, a `when` over it can
 * cover every case without an `else` branch.
 */
package me.greenlight.earn.features.jobs.ui.create

import me.greenlight.earn.features.jobs.data.models.JobModel

sealed class CreateJobAction {
    data class Start(val childCardId: Int) : CreateJobAction()
    data class StartEditJob(val savedJob: JobModel) : CreateJobAction()


    data class OnNameTextChanged(val value: String) : CreateJobAction()
    data class OnDescriptionTextChanged(val value: String) : CreateJobAction()
    data class OnRewardTextChanged(val value: String) : CreateJobAction()

    data class ClickDueDateSwitch(val isChecked: Boolean) : CreateJobAction()
    /**
     * Actions that carry no data are singleton objects, so they compare by identity.
     */
    object ClickDueDate: CreateJobAction()
    data class DueDateSelected(val year: Int, val monthOfYear: Int, val dayOfMonth: Int): CreateJobAction()
    object ClickPaymentDestination: CreateJobAction()
    /**
     * Carries a list position, not an identifier.
     */
    data class PaymentDestinationSelected(val paymentDestinationIndex: Int) : CreateJobAction()
    data class ClickDeleteJobButton(val jobName: String): CreateJobAction()
    data class ClickConfirmDeleteJobButton(val jobId: String): CreateJobAction()
    data class ClickDone(val childId: Int): CreateJobAction()
    data class ClickAddAnotherJob(val childId: Int): CreateJobAction()

}
