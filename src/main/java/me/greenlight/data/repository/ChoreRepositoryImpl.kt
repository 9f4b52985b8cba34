/*
 * Serves chore reads and writes through an injected ChoresApi and wraps every call in the shared
 * error transformer. Most methods pass their arguments straight to the network api, and the
 * "refresh" and "Fresh" reads use only the network. Three reads (one-time, weekly actual and daily
 * chores) also query the "offline" api. They merge a cached leg with a network leg, so a
 * subscriber can see a cached result first and then the network result. The class holds only the
 * two api references, and each call builds new streams.
 */
package me.greenlight.data.repository

import io.reactivex.Flowable
import io.reactivex.Single
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Named
import me.greenlight.api.next.data.api.v1.ApiErrorSingleTransformer
import me.greenlight.api.next.data.api.v1.ChoresApi
import me.greenlight.api.next.data.api.v1.request.CustomChoreId
import me.greenlight.api.next.data.api.v1.request.CustomChoreRequest
import me.greenlight.api.next.data.api.v1.request.StandardChoreId
import me.greenlight.api.next.data.api.v1.request.WeeklyChoresRequest
import me.greenlight.api.next.data.api.v1.response.ChoreActualResponse
import me.greenlight.api.next.data.api.v1.response.ChoreEarnDataResponse
import me.greenlight.api.next.data.api.v1.response.ChoreOneTimeResponse
import me.greenlight.api.next.data.api.v1.response.Template
import me.greenlight.api.next.data.api.v1.response.UpdatedChoreChildOneTime
import me.greenlight.api.next.data.api.v1.response.chores.ChoresDailyResponse
import okhttp3.ResponseBody

/**
 * Implementation of the ChoresRepository which performs server requests and returns server response models
 */

class ChoreRepositoryImpl @Inject constructor(
        val api: ChoresApi,
        @Named("offline") val offlineApi: ChoresApi
) : ChoresRepository {
    /**
     * Builds a new transformer on each call, so that T is inferred separately at every compose
     * site.
     */
    private fun <T> singleErrorTransformer() = ApiErrorSingleTransformer<T>()

    /**
     * Can emit up to two lists, cached first and network second. If the network answers first,
     * takeUntil cancels the cached leg, and only the network list arrives.
     */
    override fun getChoreOneTimes(id: String): Flowable<List<ChoreOneTimeResponse>> {
        return oneTimeChoresFlowable(id)

    }

    /**
     * Uses the network only, with no cache fallback, so any error reaches the subscriber after the
     * transformer has run.
     */
    override fun refreshChoreOneTimes(id: String): Single<List<ChoreOneTimeResponse>> = api.getChoreOneTimes(id)
            .compose(singleErrorTransformer())

    override fun getChoreOneTime(id: String): Single<ChoreOneTimeResponse> = api.getChoreOneTime(id)
            .compose(singleErrorTransformer())

    /**
     * Passes the raw ResponseBody through unparsed, so reading or closing it falls to the caller.
     */
    override fun getStandardChores(childId: String): Single<ResponseBody> = api.getStandardChores(childId)
            .compose(singleErrorTransformer())

    override fun getChildTemplates(id: String): Single<List<Template>> = api.getChildTemplates(id)
            .compose(singleErrorTransformer())

    /**
     * Sends the same id and ranges to both the offline and network sources, so the cached and
     * fresh lists cover the same window.
     */
    override fun getActualChores(id: String, pastRange: Int, futureRange: Int): Flowable<List<ChoreActualResponse>> = weeklyChoresFlowable(id, pastRange, futureRange)

    override fun getDailyChores(id: String): Flowable<ChoresDailyResponse> = dailyChoresFlowable(id)

    /**
     * Unlike getDailyChores, this skips the cache. The Single is turned into a Flowable only to
     * match the return type, so it emits at most one item.
     */
    override fun getDailyChoresFresh(id: String): Flowable<ChoresDailyResponse> {
        return api.getDailyChores(id).compose(singleErrorTransformer()).toFlowable()
    }

    /**
     * Calls the network only, with the same range arguments as getActualChores.
     */
    override fun refreshActualChores(id: String, pastRange: Int, futureRange: Int): Single<List<ChoreActualResponse>> =
            api.getActualChores(id, pastRange, futureRange).compose(singleErrorTransformer())


    override fun getChoreEarnSummary(id: String, getAll: Boolean): Single<ChoreEarnDataResponse> =
            api.getChoreEarnSummary(id, getAll).compose(singleErrorTransformer())

    /**
     * Forwards the arguments to the api in the same order. A null spendingRuleId is passed through
     * unchanged.
     */
    override fun addChoreOneTime(
            name: String,
            description: String,
            dueDate: String,
            amount: BigDecimal,
            spendingRuleId: Int?,
            id: String,
    ): Single<ChoreOneTimeResponse> = api.addChildOneTimeChore(name, description, dueDate, amount, spendingRuleId, id)
            .compose(singleErrorTransformer())

    override fun addCustomChores(customChores: List<CustomChoreRequest>, id: String): Single<ResponseBody> =
            api.addCustomChores(customChores, id).compose(singleErrorTransformer())

    override fun addWeeklyChores(weeklyChores: List<WeeklyChoresRequest>, id: String): Single<List<Template>> =
            api.addWeeklyChores(weeklyChores, id).compose(singleErrorTransformer())

    override fun updateOneTime(
            name: String,
            description: String,
            dueDate: String,
            amount: BigDecimal,
            spendingRuleId: Int?,
            id: String,
    ): Single<UpdatedChoreChildOneTime> =
            api.updateChildOneTimeChore(name, description, dueDate, amount, spendingRuleId, id).compose(singleErrorTransformer())

    /**
     * A null dateComplete is forwarded as-is, and its meaning is left to the api.
     */
    override fun udpateDateCompletedChoreOneTime(
            dateComplete: String?,
            pathId: String,
    ): Single<UpdatedChoreChildOneTime> =
            api.updateDateCompletedChildOneTimeChore(dateComplete, pathId).compose(singleErrorTransformer())


    /**
     * Same pattern as the completed-date update, but this one sets the payment date. A null value
     * is forwarded unchanged.
     */
    override fun udpateDatePaymentCompletedChoreOneTime(datePaymentCompleted: String?, pathId: String): Single<UpdatedChoreChildOneTime> {
        return api.updateDatePaymentCompletedChildOneTimeChore(datePaymentCompleted, pathId).compose(singleErrorTransformer())
    }

    override fun updateDateCompletedWeeklyChore(dateComplete: String?, actualChoreId: String): Single<ChoreActualResponse> {
        return api.updateDateCompletedWeeklyChore(dateComplete, actualChoreId).compose(singleErrorTransformer())

    }

    /**
     * The nested list type is exactly what the api declares, and this method does not flatten it.
     */
    override fun updateWeeklyChores(weeklyChores: List<WeeklyChoresRequest>, id: String): Single<List<List<Template>>> =
            api.updateWeeklyChores(weeklyChores, id).compose(singleErrorTransformer())

    override fun updateCustomChores(customChores: List<CustomChoreRequest>, id: String): Single<ResponseBody> =
            api.updateCustomChores(customChores, id).compose(singleErrorTransformer())

    /**
     * Sends the ids of the standard chores to remove for the given id, and returns the Template
     * list that the api sends back.
     */
    override fun deleteStandardChores(weeklyChores: List<StandardChoreId>, id: String): Single<List<Template>> =
            api.deleteStandardChores(weeklyChores, id).compose(singleErrorTransformer())

    override fun deleteCustomChores(weeklyChores: List<CustomChoreId>, id: String): Single<List<Template>> =
            api.deleteCustomChores(weeklyChores, id).compose(singleErrorTransformer())

    /**
     * The ResponseBody is passed back unread, and any error is handled by the shared transformer.
     */
    override fun deleteChoreOneTime(id: String): Single<ResponseBody> =
            api.deleteChoreChildOneTime(id).compose(singleErrorTransformer())


    // Emits the cached chores until the network response arrives; the network falls back to the cache on error.
    private fun oneTimeChoresFlowable(id: String): Flowable<List<ChoreOneTimeResponse>> {

        // Two paths subscribe to this single Single: the cached leg of the merge and the network
        // fallback below.
        val cachedOneTimeChores = offlineApi.getChoreOneTimes(id)
                .compose(singleErrorTransformer())
                .map { it }

        // On a network error, this leg switches to the cache. A failed call therefore still emits
        // a list, which is then the cached one. If the cache fails as well, that error ends the
        // merged stream.
        val networkOneTimeChores = api.getChoreOneTimes(id).compose(singleErrorTransformer())
                .onErrorResumeNext { cachedOneTimeChores }

        // publish shares one network subscription between the merge and takeUntil, so the network
        // request runs once instead of once per subscriber. A cache error only ends the cached leg.
        return networkOneTimeChores.toFlowable().publish { networkResponse ->
            Flowable.merge<List<ChoreOneTimeResponse>>(networkResponse,
                    cachedOneTimeChores.toFlowable()
                            .takeUntil(networkResponse)
                            .onErrorResumeNext(Flowable.empty<List<ChoreOneTimeResponse>>()))
        }
    }

    // Emits the cached chores until the network response arrives; the network falls back to the cache on error.
    private fun weeklyChoresFlowable(id: String, pastRange: Int, futureRange: Int): Flowable<List<ChoreActualResponse>> {

        // Shared by the cached leg and the network fallback, just as in the one-time chore flow.
        val cachedWeeklyChores = offlineApi.getActualChores(id, pastRange, futureRange)
                .compose(singleErrorTransformer())

        // If the network fails, the cached list is emitted in its place. If the cache fails too,
        // the error ends the merged stream.
        val networkWeeklyChores = api.getActualChores(id, pastRange, futureRange)
                .compose(singleErrorTransformer())
                .onErrorResumeNext { cachedWeeklyChores }

        // Example: the cache answers at 20 ms and the network at 400 ms, so two lists are emitted.
        // If the network fails at 400 ms, the fallback reads the cache again, and the cached list
        // can arrive twice.
        return networkWeeklyChores.toFlowable().publish { networkResponse ->
            Flowable.merge<List<ChoreActualResponse>>(networkResponse,
                    cachedWeeklyChores.toFlowable().takeUntil(networkResponse).onErrorResumeNext(Flowable.empty<List<ChoreActualResponse>>()))
        }
    }

    // Emits the cached chores until the network response arrives; the network falls back to the cache on error.
    private fun dailyChoresFlowable(id: String): Flowable<ChoresDailyResponse> {
        // Read by both the cached leg and the network fallback. An error on the cached leg alone
        // is swallowed by the onErrorResumeNext below.
        val cachedDailyChores = offlineApi.getDailyChores(id).compose(singleErrorTransformer())
        // A network error is replaced by the cached response, so subscribers still get a
        // ChoresDailyResponse unless both sources fail.
        val networkDailyChores = api.getDailyChores(id)
                .compose(singleErrorTransformer())
                .onErrorResumeNext { cachedDailyChores }
        // publish makes the merge and takeUntil observe the same network call, and the cache leg
        // stops as soon as it emits. A cache error only ends the cached leg.
        return networkDailyChores.toFlowable().publish { dailyChores ->
            Flowable.merge<ChoresDailyResponse>(
                    dailyChores,
                    cachedDailyChores.toFlowable()
                            .takeUntil(dailyChores)
                            .onErrorResumeNext(Flowable.empty<ChoresDailyResponse>())
            )
        }
    }
}
