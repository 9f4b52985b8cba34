/*
 * Converts job data between network response types and the domain models the repository returns.
 * Responses become JobModel, and PayoutRule converts both ways, field by field.
 */
package me.greenlight.earn.features.jobs.data

import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.common.extensions.toLocalizedLocalDate
import me.greenlight.earn.features.jobs.data.models.JobModel
import me.greenlight.earn.features.jobs.data.models.PayoutRule
import me.greenlight.earn.features.tasks.data.toDomainObject
import me.greenlight.platform.core.data.tasks.JobResponse
import me.greenlight.platform.core.data.tasks.TaskPayoutRuleResponse

fun List<JobResponse>.toDomainJobObject(): List<JobModel> {
    return map { it.toDomainJobObject() }
}

fun JobResponse.toDomainJobObject(): JobModel {

    // A missing assignee becomes an empty string. A null or empty due date becomes null without
    // being parsed, and any other string goes through toLocalizedLocalDate.
    return JobModel(
            id = jobId,
            createdBy = createdBy,
            assignedTo = assignedTo ?: "",
            name = name,
            description = description,
            payoutRule = payoutRule?.toDomainObject(),
            amount =  amount,
            state = state.toDomainObject(),
            dueDate = if (dueDate.isNotNullOrEmpty()) dueDate?.toLocalizedLocalDate() else null
    )

}

fun TaskPayoutRuleResponse.toDomainObject(): PayoutRule {
    return PayoutRule(
            spendingRuleId = spendingRuleId,
            spendingRuleType = spendingRuleType,
            spendingRuleTitle = spendingRuleTitle
    )
}

fun PayoutRule.toDataObject(): TaskPayoutRuleResponse {
    return TaskPayoutRuleResponse(
            spendingRuleId = spendingRuleId,
            spendingRuleType = spendingRuleType,
            spendingRuleTitle = spendingRuleTitle
    )
}
