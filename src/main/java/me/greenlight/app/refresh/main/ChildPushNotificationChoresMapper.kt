/*
 * Filters a child's chore actuals down to those that match the chore ids from a push notification,
 * are assigned and are dated this week. The matches are wrapped as one ChoreActuals group inside a
 * weekly-chore deeplink state. As a side effect, the shared static ChildChoresFragment.allChores
 * list is replaced with the same raw responses, so anything reading that list sees the result of
 * the last mapping.
 */
package me.greenlight.app.refresh.main

import io.reactivex.functions.Function

import kotlin.jvm.internal.Ref

import me.greenlight.api.next.data.api.v1.response.ChoreActualResponse
import me.greenlight.app.refresh.chores.child.ChildChoresFragment
import me.greenlight.app.refresh.chores.parent.weekly.ChoreActual
import me.greenlight.app.refresh.chores.parent.weekly.ChoreActuals
import me.greenlight.app.refresh.chores.parent.weekly.ChoresHelper

/**
 * The id refs are read when apply runs, not at construction, so any value written to them before
 * the stream emits is the one matched.
 */
internal class ChildPushNotificationChoresMapper(
    private val standardChoreIdRef: Ref.IntRef,
    private val customChoreIdRef: Ref.IntRef
) : Function<List<ChoreActualResponse>, RefreshState.HandleDeeplink.WeeklyChoreUpdatedPushNotification> {

    override fun apply(it: List<ChoreActualResponse>): RefreshState.HandleDeeplink.WeeklyChoreUpdatedPushNotification {
        val chores: MutableList<ChoreActualResponse> = mutableListOf()
        val choresList: ArrayList<ChoreActuals> = arrayListOf()
        val choreList: MutableList<ChoreActual> = mutableListOf()
        // A chore matches if either its standard or its custom chore id equals the ref value. A
        // null template gives a null id, which never equals an Int, so such chores are skipped.
        it.forEach { chore ->
            if (chore.choreChildTemplate?.standardChoreId == standardChoreIdRef.element || chore.choreChildTemplate?.customChoreId == customChoreIdRef.element) {
                // An isAssigned of null counts as not assigned.
                if (chore.choreChildTemplate?.isAssigned == true && ChoresHelper.dateIsThisWeek(chore.thedate)) {
                    choreList.add(ChoreActual.detailChoreActual(chore))
                    chores.add(chore)
                }
            }
        }
        // One group is always added, even when nothing matched, so the state always holds a list
        // with a single, possibly empty, ChoreActuals.
        choresList.add(ChoreActuals(choreList))

        // Clearing before adding makes the static list mirror only this call's matches, so an
        // empty result also empties it.
        ChildChoresFragment.allChores.clear()
        ChildChoresFragment.allChores.addAll(chores)

        return RefreshState.HandleDeeplink.WeeklyChoreUpdatedPushNotification(choresList)
    }
}
