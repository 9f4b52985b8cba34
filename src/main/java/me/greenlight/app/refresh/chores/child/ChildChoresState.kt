/*
 * Defines the closed set of states for a child's chores screen, all extending BaseState through
 * ChildChoresState. Most operations come as a sealed group with Success and Error subtypes, and
 * Started adds Loading. Because every group is sealed, an exhaustive `when` over these states must
 * cover each outcome, and adding a subtype breaks such matches until they handle it.
 */
package me.greenlight.app.refresh.chores.child

import me.greenlight.api.next.data.api.v1.response.ChoreActualResponse
import me.greenlight.api.next.data.api.v1.response.ChoreOneTimeResponse
import me.greenlight.api.next.data.api.v1.response.UpdatedChoreChildOneTime
import me.greenlight.arch.base.BaseState

sealed class ChildChoresState : BaseState() {

    sealed class Started : ChildChoresState() {
        object Loading : Started()
        /**
         * Started.Success holds List<Any> but Refresh.Success holds List<Any?>, so only refreshed
         * lists may contain null entries that consumers must tolerate.
         */
        data class Success(val chores: List<Any>) : Started()
        data class Error(val t: Throwable) : Started()
    }

    sealed class Refresh : ChildChoresState() {
        data class Success(val chores: List<Any?>) : Refresh()
        data class Error(val t: Throwable) : Refresh()
    }

    sealed class OneTimeChoreChecked : ChildChoresState() {
        data class Success(
            val updatedChoreChildOneTime: UpdatedChoreChildOneTime,
            val id: String
        ) : OneTimeChoreChecked()

        data class Error(val t: Throwable) : OneTimeChoreChecked()
    }

    sealed class RefreshOneTimeChore : ChildChoresState() {
        data class Success(val choreChildOneTime: ChoreOneTimeResponse) : RefreshOneTimeChore()
        data class Error(val t: Throwable) : RefreshOneTimeChore()
    }

    sealed class WeeklyChoreChecked : ChildChoresState() {
        data class Success(val choreActualResponse: ChoreActualResponse) : WeeklyChoreChecked()
        data class Error(val t: Throwable) : WeeklyChoreChecked()
    }

    sealed class WeeklyChoresRefreshed : ChildChoresState() {
        data class Success(val weeklyChores: List<ChoreActualResponse>) : WeeklyChoresRefreshed()
        data class Error(val t: Throwable) : WeeklyChoresRefreshed()
    }

    data class ChildChoreItemClicked(
        val choreItems: List<Any>,
        val chorePosition: Int
    ) : ChildChoresState()

    /**
     * These are singleton objects, so two emissions of the same one are equal and
     * indistinguishable, unlike the data classes below, which compare by their fields.
     */
    object GenericError : ChildChoresState()
    object Navigated : ChildChoresState()
    object Noop : ChildChoresState()
    data class Error(val throwable: Throwable) : ChildChoresState()
    data class ErrorMessage(val stringRes: Int) : ChildChoresState()
}
