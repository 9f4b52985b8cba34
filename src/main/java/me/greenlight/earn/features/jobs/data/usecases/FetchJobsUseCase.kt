/*
 * Loads a child's jobs from the repository and sorts them before returning them.
 */
package me.greenlight.earn.features.jobs.data.usecases

import io.reactivex.Single
import me.greenlight.earn.features.jobs.data.JobsRepository
import me.greenlight.earn.features.jobs.data.models.JobModel
import org.threeten.bp.LocalDate
import javax.inject.Inject

class FetchJobsUseCase @Inject constructor(private val jobsRepository: JobsRepository) {
    operator fun invoke(childId: Int): Single<List<JobModel>> {
        // Jobs with the earliest due date come first and jobs without one go last; jobs with the
        // same due date are sorted by ascending state weight.
        return jobsRepository.getJobs(childId).map { jobs ->
            jobs.sortedWith(
                compareBy<JobModel, LocalDate?>(nullsLast(naturalOrder())) { it.dueDate }
                    .thenBy { it.state.weight }
            )
        }
    }
}
