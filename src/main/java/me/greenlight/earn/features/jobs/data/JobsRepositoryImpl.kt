/*
 * Wraps three remote APIs behind JobsRepository. Job list, create, edit, state change and delete
 * go to tasksApi, payment goes to jobsApiV1, and spending destinations come from rulesApi. Every
 * call passes its Retrofit Result through the shared error transformer to get the body, and job
 * responses are then mapped to JobModel by the JobsWrappers extensions.
 */
package me.greenlight.earn.features.jobs.data

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import me.greenlight.earn.features.jobs.data.models.JobModel
import me.greenlight.earn.features.jobs.data.models.PayoutRule
import me.greenlight.earn.features.tasks.data.toDataObject
import me.greenlight.earn.features.tasks.data.models.TaskState
import me.greenlight.platform.core.data.jobs.v1.JobsApiV1
import me.greenlight.platform.core.data.jobs.v1.PayJobPayload
import me.greenlight.platform.core.data.jobs.v1.PayJobResponse
import me.greenlight.platform.core.data.rules.CardRulesSummaryResponse
import me.greenlight.platform.core.data.rules.RulesApi
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.platform.core.data.tasks.AddJobPayload
import me.greenlight.platform.core.data.tasks.EditJobPayload
import me.greenlight.platform.core.data.tasks.JobResponse
import me.greenlight.platform.core.data.tasks.TaskDeleteResponse
import me.greenlight.platform.core.data.tasks.TaskStateUpdatePayload
import me.greenlight.platform.core.data.tasks.TasksApi
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import retrofit2.adapter.rxjava2.Result

class JobsRepositoryImpl(
    private val tasksApi: TasksApi,
    private val jobsApiV1: JobsApiV1,
    private val rulesApi: RulesApi
) : JobsRepository {

    /**
     * Generic, so each call site names its own body type; it turns Result<T> into T and leaves
     * error handling to ApiErrorSingleTransformer.
     */
    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> {
        return ApiErrorSingleTransformer.singleTransformerWithResult()
    }

    override fun getJobs(assignedTo: Int): Single<List<JobModel>> {
        // The List extension maps the whole list, converting each JobResponse in order.
        return tasksApi.getJobs(assignedTo)
                .compose(singleErrorTransformer<List<JobResponse>>())
                .map { it.toDomainJobObject() }
    }

    override fun addJob(
        childId: String,
        jobName: String,
        jobDescription: String?,
        payoutRule: PayoutRule?,
        dueDate: String?,
        amount: Double?
    ): Single<JobModel> {

        // Only the payout rule needs converting; a null rule stays null in the payload.
        return tasksApi.createJob(AddJobPayload(
                childId = childId,
                name = jobName,
                description = jobDescription,
                dueDate = dueDate,
                amount = amount,
                payoutRule = payoutRule?.toDataObject()
        ))
        .compose(singleErrorTransformer<JobResponse>())
                .map { it.toDomainJobObject() }
    }

    override fun editJob(
        jobId: String,
        jobName: String,
        jobDescription: String?,
        payoutRule: PayoutRule?,
        dueDate: String?,
        amount: Double?,
        childId: String
    ): Single<JobModel> {


        // The payout rule is sent only with an amount. With amount = null, a given rule is dropped
        // to null; with amount = 5.0, the rule is converted and sent.
        return tasksApi.editJob(
                jobId,
                EditJobPayload(
                        payoutRule = if (amount != null) payoutRule?.toDataObject() else null,
                        name = jobName,
                        description = jobDescription,
                        dueDate = dueDate,
                        amount = amount,
                        childId = childId)
        )
        .compose(singleErrorTransformer<JobResponse>())
                .map { it.toDomainJobObject() }

    }

    override fun updateJob(id: String, state: TaskState): Single<JobModel> {
        // The state is converted to its data form first, and the returned job is mapped to
        // JobModel.
        return tasksApi.updateJobState(id, TaskStateUpdatePayload(state.toDataObject()))
                .compose(singleErrorTransformer<JobResponse>())
                .map { it.toDomainJobObject() }
    }

    override fun deleteJob(jobId: String): Single<TaskDeleteResponse> {
        // Unlike the other job calls, the delete response is returned without mapping.
        return tasksApi.deleteJob(jobId)
                .compose(singleErrorTransformer<TaskDeleteResponse>())
    }

    /**
     * The return type is inferred from the transformer as Single<PayJobResponse>.
     */
    override fun payJob(payJobPayload: PayJobPayload) =
        jobsApiV1.payJob(payJobPayload).compose(singleErrorTransformer<PayJobResponse>())

    // Summary of spending destinations
    override fun getSpendingDestination(cardId: Int): Flowable<List<SpendingRuleSummary>> {
        // A null rules field becomes an empty list. Rules are flattened so each can be filtered,
        // then gathered back into one list. Given rules typed giving, savings and one other type,
        // the first two are kept.
        return rulesApi.cardRulesSummary(cardId).compose(singleErrorTransformer<CardRulesSummaryResponse>())
            .toFlowable()
            .map { it.rules ?: emptyList() }
            .flatMapIterable { it }
            .filter { it.type == "giving" || it.type == "spend_anywhere" || it.type == "savings" }
            .flatMap {
                Flowable.just(it)
            }
            .toList()
            .onErrorReturn {
                // Any error in the chain, including an API failure, gives one empty list instead
                // of an error.
                emptyList()
            }.toFlowable()
    }

}
