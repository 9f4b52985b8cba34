package me.greenlight.earn.features.jobs.ui.list

import me.greenlight.earn.R
import me.greenlight.earn.features.jobs.data.models.JobModel
import me.greenlight.platform.arch.ResourceProvider

/**
 * payoutRuleText is an empty string when there is no payout rule or it has no spending rule title.
 */
fun JobModel.toJobItem(resources: ResourceProvider): JobItem {
    return JobItem(
        job = this,
        payoutRuleText = payoutRule?.spendingRuleTitle?.let {
            resources.getString(R.string.earn_jobs_rule_text, it)
        } ?: ""
    )
}
