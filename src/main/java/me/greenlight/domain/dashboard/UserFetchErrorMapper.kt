/*
 * Maps any user fetch failure to an error message state holding a string resource id, dropping the
 * throwable.
 */
package me.greenlight.domain.dashboard

import me.greenlight.R

internal object UserFetchErrorMapper : (Throwable) -> DashboardState {
    override fun invoke(throwable: Throwable): DashboardState {
        return DashboardState.ErrorMessage(R.string.user_fetch_error)
    }
}
