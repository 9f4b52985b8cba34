/*
 * Replaces any user-fetch throwable with an ErrorMessage state holding the user_fetch_error string
 * resource. The throwable itself is dropped.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function

import me.greenlight.R

object RefreshUsersErrorMapper: Function<Throwable, DashboardState> {
    override fun apply(it: Throwable): DashboardState.ErrorMessage {
        return DashboardState.ErrorMessage(R.string.user_fetch_error)
    }
}
