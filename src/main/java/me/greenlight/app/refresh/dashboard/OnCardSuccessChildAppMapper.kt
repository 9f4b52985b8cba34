/*
 * Handles a fetched user for the child card flow. It stores the user on the action's child, then,
 * if that user has a card, emits a StartChildCardModule state followed by NotifyDataSetChanged.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.Flowable
import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.UserResponse

class OnCardSuccessChildAppMapper(private val action: DashboardAction.OnCardSuccessChildApp)
    : Function<UserResponse, Flowable<DashboardState>> {
    override fun apply(it: UserResponse): Flowable<DashboardState>? {
        it.user?.let { user ->
            action.child.setUser(user)
            // setUser has already run even when the card turns out to be null.
            user.card()?.let {
                val childMixSync = Flowable.just<DashboardState>(DashboardState.StartChildCardModule(it))
                val everythingElseSync = Flowable.just<DashboardState>(DashboardState.NotifyDataSetChanged)
                // concatWith fixes the order, so the card module state always comes before the
                // refresh notice.
                return childMixSync.concatWith(everythingElseSync)
            }
        }
        // Reached when the response has no user or the user has no card. RxJava 2 rejects a null
        // mapper result, so the calling operator signals an error.
        return null
    }
}
