/*
 * Builds the text for a job's status and for the confirmation dialog shown before paying several
 * jobs at once. The dialog body first sums the selected jobs with
 * getTotalAmountAndPayoutRuleToAmount. It then turns the per-rule totals into a list joined by
 * separator and "and" strings, and fills the dialog template with the overall total and the
 * child's name. The status and due-date methods follow the same rules as JobsDueDateFormatter.
 */
package me.greenlight.earn.features.jobs.data

import java.math.BigDecimal

import javax.inject.Inject

import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.formatToWeekMonthDayOrdinal
import me.greenlight.common.extensions.isNull
import me.greenlight.common.extensions.isNullOrZero
import me.greenlight.common.extensions.isToday
import me.greenlight.common.extensions.isTomorrow
import me.greenlight.common.extensions.isYesterday
import me.greenlight.earn.R
import me.greenlight.earn.features.jobs.data.models.JobModel
import me.greenlight.earn.features.jobs.data.models.PayoutRule
import me.greenlight.earn.features.jobs.ui.list.JobItem
import me.greenlight.earn.features.tasks.data.models.TaskState
import me.greenlight.platform.arch.ResourceProvider

import org.threeten.bp.LocalDate

class JobsHelper
@Inject
constructor(
    private val resourceProvider: ResourceProvider
) {
    fun formatBulkPaymentConfirmationDialogBody(
        childName: String,
        jobs: List<JobItem>
    ): String {
        // Both values come from one pass over jobs. The map keeps the order in which rules are
        // first seen, and that order sets the order of the listed rules.
        val (totalAmount, payoutRuleToAmount) = getTotalAmountAndPayoutRuleToAmount(jobs)

        val payoutRuleToAmountStringBuilder = StringBuilder()
        val lastIndex = payoutRuleToAmount.size - 1

        // A single rule shows only its title, with no amount. Zero rules, as when no job has a
        // payout rule, take the else branch and leave the builder empty.
        if (payoutRuleToAmount.size == 1) {
            payoutRuleToAmountStringBuilder.append(payoutRuleToAmount.keys.first().spendingRuleTitle)
        } else {
            payoutRuleToAmount.keys.forEachIndexed { index, payoutRule ->
                payoutRuleToAmount[payoutRule]?.let { amount ->
                    payoutRuleToAmountStringBuilder.append(
                        resourceProvider.getString(
                            R.string.earn_jobs_bulk_payout_dialog_subtitle_payout_rule_part,
                            payoutRule.spendingRuleTitle,
                            amount.formatToUSCurrency()
                        )
                    )

                    // With rules A, B and C (lastIndex 2), index 0 gets the separator, index 1
                    // gets the "and" string and index 2 gets nothing: A part, separator, B part,
                    // "and", C part. With two rules, index 0 equals lastIndex - 1, so only "and"
                    // is used.
                    when (index) {
                        lastIndex - 1 -> {
                            payoutRuleToAmountStringBuilder.append(
                                resourceProvider.getString(R.string.earn_jobs_bulk_payout_dialog_subtitle_payout_rule_and)
                            )
                        }
                        lastIndex -> {
                        }
                        else -> {
                            payoutRuleToAmountStringBuilder.append(
                                resourceProvider.getString(
                                    R.string.earn_jobs_bulk_payout_dialog_subtitle_payout_rule_separator
                                )
                            )
                        }
                    }
                }
            }
        }
        return resourceProvider.getString(
            R.string.earn_jobs_bulk_payout_dialog_subtitle,
            totalAmount.formatToUSCurrency(),
            childName,
            payoutRuleToAmountStringBuilder.toString()
        )
    }

    // A job's amount counts only when the job has both an amount and a payout rule. A job without
    // a rule adds nothing, and a rule with a null amount still appears with zero. Example: (A, 5),
    // (B, 3), (A, 2) and (no rule, 4) give total 10 and {A=7, B=3}.
    internal fun getTotalAmountAndPayoutRuleToAmount(jobs: List<JobItem>): Pair<BigDecimal, Map<PayoutRule, BigDecimal>> {
        var totalAmount = BigDecimal.ZERO
        val payoutRuleToAmount = linkedMapOf<PayoutRule, BigDecimal>()

        jobs.forEach { jobItem ->
            val job = jobItem.job

            // Add base amount
            val amount = if (job.amount != null && job.payoutRule != null) job.amount else BigDecimal.ZERO
            // BigDecimal is immutable, so add returns a new value that has to be reassigned.
            totalAmount = totalAmount.add(amount)

            // Add amounts by payout rule
            job.payoutRule?.let { payoutRule ->
                // Accumulate amounts per payout rule
                if (payoutRuleToAmount[payoutRule] != null) {
                    // Grouping relies on PayoutRule equality; the non-null assertion holds because
                    // the value was checked on the line above.
                    payoutRuleToAmount[payoutRule] =
                        payoutRuleToAmount[payoutRule]!!.add(amount)
                } else {
                    payoutRuleToAmount[payoutRule] = amount
                }
            }
        }

        return Pair(totalAmount, payoutRuleToAmount)
    }

    // Pending or completed with a null or zero amount reads as completed, otherwise paid;
    // scheduled jobs show their due date.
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
