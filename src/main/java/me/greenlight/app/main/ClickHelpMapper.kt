/*
 * Turns a UserResponse into an OpenHelp state that carries the response's user and a help page id
 * chosen by that user's role.
 */
package me.greenlight.app.main

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.UserResponse

internal object ClickHelpMapper : Function<UserResponse, TDOMainState.OpenHelp> {
    override fun apply(user: UserResponse): TDOMainState.OpenHelp {
        // Approvers get a different help page id than other users
        return TDOMainState.OpenHelp(
            user.user,
            if (user.user?.hasApproverRole() == true) {
                204292127L
            } else {
                // A null user fails the == true check, so it also gets this id.
                204292147L
            }
        )
    }
}
