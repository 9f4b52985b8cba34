/*
 * Sends the caller's job values to the repository's add-job call, turning an empty description and
 * a zero amount into null first, and returns the repository's Single of the new JobModel.
 */
package me.greenlight.earn.features.jobs.data.usecases

import io.reactivex.Single
import me.greenlight.common.extensions.format
import me.greenlight.earn.features.jobs.data.JobsRepository
import me.greenlight.earn.features.jobs.data.models.JobModel
import me.greenlight.earn.features.jobs.data.models.PayoutRule
import org.threeten.bp.LocalDate
import java.math.BigDecimal
import javax.inject.Inject

class AddJobUseCase @Inject constructor(
    private val jobsRepository: JobsRepository
) {

    operator fun invoke(
        childId: Int,
        jobName: String,
        jobDescription: String,
        payoutRule: PayoutRule?,
        dueDate: LocalDate?,
        amount: BigDecimal
    ): Single<JobModel> {

        // A zero amount is sent as no amount; the payout rule only applies when an amount is set
        val jobAmount = if (amount.signum() == 0) null else amount.toDouble()

        // The child id goes out as text, and any due date as a yyyy-MM-dd string; for example, an
        // amount of 0.00 has signum 0, so both amount and payoutRule are sent as null, while 12.50
        // is sent as 12.5 along with the rule.
        return jobsRepository.addJob(
            childId = childId.toString(),
            jobName = jobName,
            jobDescription = jobDescription.ifEmpty { null },
            payoutRule = if (jobAmount != null) payoutRule else null,
            dueDate = dueDate?.format("yyyy-MM-dd"),
            amount = jobAmount
        )
    }
}
