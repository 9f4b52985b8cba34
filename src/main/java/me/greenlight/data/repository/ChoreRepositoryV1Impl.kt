/*
 * Implements ChoresRepositoryV1 by delegating each call to ChoresApi. Every result then passes
 * through a shared error transformer that turns a Retrofit Result into its body type, so callers
 * receive plain response objects.
 */
package me.greenlight.data.repository

import io.reactivex.Single
import io.reactivex.SingleTransformer

import javax.inject.Inject

import me.greenlight.platform.core.data.chores.ChoreActualResponse
import me.greenlight.platform.core.data.chores.ChoresApi
import me.greenlight.platform.core.data.chores.ChoresPartialSummaryResponse
import me.greenlight.platform.core.data.chores.UpdatedChoreChildOneTime
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer

import retrofit2.adapter.rxjava2.Result

class ChoreRepositoryV1Impl @Inject constructor(
    private val api: ChoresApi
) : ChoresRepositoryV1 {

    /**
     * Generic so each method gets a transformer typed to its own Result<T>. Building it and
     * deciding how failures surface are both left to ApiErrorSingleTransformer.
     */
    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> {
        return ApiErrorSingleTransformer.singleTransformerWithResult()
    }

    override fun getChoresPartialSummary(childId: Int): Single<ChoresPartialSummaryResponse> {
        return api.getChoresPartialSummary(childId)
            .compose(singleErrorTransformer())
    }

    /**
     * The date string and pathId go to the API unchanged. No format check happens here.
     */
    override fun updateDateCompletedChoreOneTime(
        dateComplete: String,
        pathId: String
    ): Single<UpdatedChoreChildOneTime> {
        return api.updateDateCompletedChildOneTimeChore(dateComplete, pathId)
            .compose(singleErrorTransformer())
    }

    /**
     * Unlike the one-time call, this one is keyed by an actual chore id and yields a
     * ChoreActualResponse.
     */
    override fun updateDateCompletedWeeklyChore(
        dateComplete: String,
        actualChoreId: String
    ): Single<ChoreActualResponse> {
        return api.updateDateCompletedWeeklyChore(dateComplete, actualChoreId)
            .compose(singleErrorTransformer())
    }
}
