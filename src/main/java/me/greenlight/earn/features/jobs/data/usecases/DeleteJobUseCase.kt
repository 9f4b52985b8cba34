/*
 * Deletes a job by passing its id to the repository.
 */
package me.greenlight.earn.features.jobs.data.usecases

import io.reactivex.Single
import me.greenlight.earn.features.jobs.data.JobsRepository
import me.greenlight.platform.core.data.tasks.TaskDeleteResponse
import javax.inject.Inject

class DeleteJobUseCase @Inject constructor(private val jobsRepository: JobsRepository) {

    /**
     * No checks or mapping here; the Single carries the repository's response or error.
     */
    operator fun invoke(jobId: String): Single<TaskDeleteResponse> {
        return jobsRepository.deleteJob(jobId)
    }
}
