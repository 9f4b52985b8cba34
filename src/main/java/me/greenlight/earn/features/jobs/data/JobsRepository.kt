/*
 * Declares the data operations for jobs: loading the jobs assigned to someone, creating, editing,
 * changing state, deleting and paying them, plus reading spending rule summaries for a card. Each
 * one-shot call returns an RxJava Single that emits one result or an error.
 */
package me.greenlight.earn.features.jobs.data

import io.reactivex.Flowable
import io.reactivex.Single

import me.greenlight.earn.features.jobs.data.models.JobModel
import me.greenlight.earn.features.jobs.data.models.PayoutRule
import me.greenlight.earn.features.tasks.data.models.TaskState
import me.greenlight.platform.core.data.jobs.v1.PayJobPayload
import me.greenlight.platform.core.data.jobs.v1.PayJobResponse
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.platform.core.data.tasks.TaskDeleteResponse

interface JobsRepository {

    fun getJobs(assignedTo: Int): Single<List<JobModel>>

    fun addJob(
        childId: String,
        jobName: String,
        jobDescription: String?,
        payoutRule: PayoutRule?,
        dueDate: String?,
        amount: Double?
    ): Single<JobModel>

    fun editJob(
        jobId: String,
        jobName: String,
        jobDescription: String?,
        payoutRule: PayoutRule?,
        dueDate: String?,
        amount: Double?,
        childId: String
    ): Single<JobModel>

    fun updateJob(
        id: String,
        state: TaskState
    ): Single<JobModel>

    fun deleteJob(jobId: String): Single<TaskDeleteResponse>

    /**
     * Returns a Flowable rather than a Single, so callers may receive more than one list over
     * time.
     */
    fun getSpendingDestination(cardId: Int): Flowable<List<SpendingRuleSummary>>

    fun payJob(payJobPayload: PayJobPayload): Single<PayJobResponse>
}
