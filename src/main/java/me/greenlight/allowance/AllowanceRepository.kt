/*
 * Fetches a child's partial chores summary from ChoresApi and runs the Single through
 * ApiErrorSingleTransformer before handing it back; the class is injected as a singleton.
 */
package me.greenlight.allowance

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import me.greenlight.platform.core.data.chores.ChoresApi
import me.greenlight.platform.core.data.chores.ChoresPartialSummaryResponse
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer

@Singleton
class AllowanceRepository @Inject constructor(
    private val api: ChoresApi
) {

    /**
     * Gives a transformer for any result type so each API call can be composed with it.
     */
    private fun <T> singleErrorTransformer() =
        ApiErrorSingleTransformer.singleTransformerWithResult<T>()

    fun getChoresPartialSummary(childId: Int): Single<ChoresPartialSummaryResponse> =
        api.getChoresPartialSummary(childId)
            .compose(singleErrorTransformer())
}
