/*
 * Turns a fetched one-time chore into a deeplink state, but only when the
 * pushNotificationActionRequired flag on the owning flow mapper is already set. Otherwise it emits
 * Noop and sets the flag, so a later call through the same flow mapper produces the deeplink.
 */
package me.greenlight.app.refresh.main

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.ChoreOneTimeResponse
import me.greenlight.app.refresh.chores.parent.onetime.OneTimeChoreItem

internal class ChildPushNotificationOneTimeChoreMapper(
    private val flow: ChildPushNotificationFlowMapper
) : Function<ChoreOneTimeResponse, RefreshState> {
    override fun apply(response: ChoreOneTimeResponse): RefreshState {
        // The flag lives in a Ref shared through the flow mapper, so every mapper built from that
        // flow sees one common value.
        return if (flow.pushNotificationActionRequired.element) {
            val child = OneTimeChoreItem(
                response.id,
                response.childId,
                response.name,
                response.description,
                response.amount,
                response.thedate,
                response.dateComplete,
                null,
                response.datePaymentComplete,
                response.spendingRule,
                true
            )
            RefreshState.HandleDeeplink.OneTimeChorePushNotification(
                child
            )
        } else {
            // Setting the flag here means the first unflagged call is swallowed as Noop and the
            // next one goes through.
            flow.pushNotificationActionRequired.element = true
            RefreshState.Noop
        }
    }
}
