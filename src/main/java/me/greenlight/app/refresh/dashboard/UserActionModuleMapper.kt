/*
 * Wraps the user action responses, unchanged, into the state that starts the user action module;
 * the notifications mapper takes the same input type.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.useractions.UserActionResponse

object UserActionModuleMapper: Function<List<UserActionResponse>, DashboardState.StartUserActionModule> {
    override fun apply(userActions: List<UserActionResponse>): DashboardState.StartUserActionModule =
        DashboardState.StartUserActionModule(userActions)
}
