/*
 * Wraps the list of user action responses, unchanged, into the state that starts the dashboard's
 * notifications module.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.useractions.UserActionResponse

object NotificationsModuleMapper: Function<List<UserActionResponse>, DashboardState.StartNotificationsModule> {
    override fun apply(it: List<UserActionResponse>): DashboardState.StartNotificationsModule =
        DashboardState.StartNotificationsModule(it)
}
