/*
 * Maps a fetched one-time chore to a refresh state, using the boolean flag owned by the
 * SpendingRulesMapper passed in as parent. When that flag is set, the chore becomes a
 * push-notification deeplink.
 */
package me.greenlight.app.refresh.main

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.ChoreOneTimeResponse
import me.greenlight.app.refresh.chores.parent.onetime.OneTimeChoreItem

internal class ChoreOneTimeMapper(private val parent: SpendingRulesMapper) : Function<ChoreOneTimeResponse, RefreshState> {
    override fun apply(response: ChoreOneTimeResponse): RefreshState {
        // While the flag is unset, the response only sets it and yields no deeplink
        return if (parent.pushNotificationActionRequired.element) {
            // Builds the item from the response fields in order, passing null in the eighth slot
            // and true as the last argument.
            RefreshState.HandleDeeplink.OneTimeChorePushNotification(
                    OneTimeChoreItem(
                            response.id, response.childId, response.name, response.description,
                            response.amount, response.thedate, response.dateComplete, null,
                            response.datePaymentComplete, response.spendingRule, true))
        } else {
            parent.pushNotificationActionRequired.element = true
            RefreshState.Noop
        }
    }
}
