/*
 * Declares chore operations as RxJava Singles. One fetches a child's partial chore summary, and
 * two record a completion date for either a one-time or a weekly chore.
 */
package me.greenlight.data.repository

import io.reactivex.Single

import me.greenlight.platform.core.data.chores.ChoreActualResponse
import me.greenlight.platform.core.data.chores.ChoresPartialSummaryResponse
import me.greenlight.platform.core.data.chores.UpdatedChoreChildOneTime

interface ChoresRepositoryV1 {
    fun getChoresPartialSummary(childId: Int): Single<ChoresPartialSummaryResponse>
    /**
     * The one-time update is identified by a path id, not a chore id.
     */
    fun updateDateCompletedChoreOneTime(
        dateComplete: String,
        pathId: String
    ): Single<UpdatedChoreChildOneTime>

    fun updateDateCompletedWeeklyChore(
        dateComplete: String,
        actualChoreId: String
    ): Single<ChoreActualResponse>
}
