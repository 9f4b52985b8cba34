/*
 * Declares the chores data contract, grouped by the server paths named in its block comments:
 * daily, actual, one-time, summary and custom chores. Calls that return Single give one result,
 * while calls that return Flowable can emit again as data changes. For actual chores and one-time
 * chores, a refresh call that returns Single is paired with a Flowable read taking the same
 * arguments. Mutations hand back either a parsed response type or a raw ResponseBody.
 */
package me.greenlight.data.repository

import io.reactivex.Flowable
import io.reactivex.Single
import java.math.BigDecimal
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
 * Most calls take a String id, whose meaning varies by call (a child, a chore or a path segment),
 * so check each signature before passing an id.
 */
interface ChoresRepository {
    /*
    /chores/daily
     */

    /**
     * Gets daily chores.
     */
    fun getDailyChores(id: String): Flowable<ChoresDailyResponse>

    /**
     * Force a fresh pull from network for daily chores
     */
    fun getDailyChoresFresh(id: String): Flowable<ChoresDailyResponse>

    /*
    /chores/actual
     */

    /**
     * Gets actual chores for a child
     */
    fun refreshActualChores(id: String, pastRange: Int, futureRange: Int): Single<List<ChoreActualResponse>>

    /**
     * This is the stream counterpart of refreshActualChores and takes the same id and range
     * values; unlike that Single, the Flowable may emit more than once.
     */
    fun getActualChores(id: String, pastRange: Int, futureRange: Int): Flowable<List<ChoreActualResponse>>

    /**
     * dateComplete is nullable and is sent together with the actual chore's id; the updated
     * ChoreActualResponse comes back in a Single.
     */
    fun updateDateCompletedWeeklyChore(dateComplete: String?, actualChoreId: String): Single<ChoreActualResponse>

    /*
    /chores/one-time
     */
    fun addChoreOneTime(
        name: String,
        description: String,
        dueDate: String,
        amount: BigDecimal,
        spendingRuleId: Int?,
        id: String
    ): Single<ChoreOneTimeResponse>

    /**
     * This returns a single ChoreOneTimeResponse, while refreshChoreOneTimes and getChoreOneTimes
     * deal in lists.
     */
    fun getChoreOneTime(id: String): Single<ChoreOneTimeResponse>

    /**
     * It takes the same fields as addChoreOneTime but returns UpdatedChoreChildOneTime instead of
     * ChoreOneTimeResponse.
     */
    fun updateOneTime(
        name: String,
        description: String,
        dueDate: String,
        amount: BigDecimal,
        spendingRuleId: Int?,
        id: String
    ): Single<UpdatedChoreChildOneTime>

    /**
     * Returns a raw ResponseBody, so callers get no parsed model back.
     */
    fun deleteChoreOneTime(id: String): Single<ResponseBody>

    /**
     * Takes a nullable date string keyed by pathId rather than by a chore id.
     */
    fun udpateDateCompletedChoreOneTime(dateComplete: String?, pathId: String): Single<UpdatedChoreChildOneTime>

    /**
     * Same shape as the call above, with the nullable date applied to payment completion.
     */
    fun udpateDatePaymentCompletedChoreOneTime(datePaymentCompleted: String?, pathId: String): Single<UpdatedChoreChildOneTime>

    /*
    /chores/summary
    */

    fun getChildTemplates(id: String): Single<List<Template>>

    /**
     * The getAll flag is passed through with the id, and the result is a single
     * ChoreEarnDataResponse.
     */
    fun getChoreEarnSummary(id: String, getAll: Boolean): Single<ChoreEarnDataResponse>

    // Fetch an up-to-date copy of all ChoreOneTime responses from the server, then return them.
    fun refreshChoreOneTimes(id: String): Single<List<ChoreOneTimeResponse>>

    // Get new ChoreOneTimeResponse's whenever they change
    fun getChoreOneTimes(id: String): Flowable<List<ChoreOneTimeResponse>>

    /*
    *
    *Custom Chores
    *
    */

    fun getStandardChores(childId: String): Single<ResponseBody>

    /**
     * Add and update both take a list of CustomChoreRequest and return an unparsed ResponseBody.
     */
    fun addCustomChores(customChores: List<CustomChoreRequest>, id: String): Single<ResponseBody>

    fun updateCustomChores(customChores: List<CustomChoreRequest>, id: String): Single<ResponseBody>

    fun addWeeklyChores(weeklyChores: List<WeeklyChoresRequest>, id: String): Single<List<Template>>

    /**
     * Unlike addWeeklyChores, this returns a nested List<List<Template>>.
     */
    fun updateWeeklyChores(weeklyChores: List<WeeklyChoresRequest>, id: String): Single<List<List<Template>>>

    /**
     * The parameter is named weeklyChores but carries CustomChoreId values; the delete below uses
     * StandardChoreId in the same way.
     */
    fun deleteCustomChores(weeklyChores: List<CustomChoreId>, id: String): Single<List<Template>>

    fun deleteStandardChores(weeklyChores: List<StandardChoreId>, id: String): Single<List<Template>>
}
