/*
 * Wraps SaveBoostApi so each call runs on the injected dispatcher, which defaults to
 * Dispatchers.IO. Each call returns a Result rather than throwing, so a network or parsing error
 * comes back as Result.failure.
 */
package me.greenlight.ssg.save.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.greenlight.ssg.save.boosts.BoostDTO

class SaveBoostRepository(
    private val api: SaveBoostApi,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * A null childId is passed through unchanged, and Retrofit then leaves child_id off the
     * request.
     */
    suspend fun getCashbackDetails(childId: String?): Result<BoostDTO.DetailsResponse> = withContext(ioDispatcher) {
        runCatching { api.getCashbackDetails(childId) }
    }

    suspend fun getSavingRewardsDetails(childId: String?): Result<BoostDTO.DetailsResponse> = withContext(ioDispatcher) {
        runCatching { api.getSavingRewardsDetails(childId) }
    }
}
