/*
 * Turns any user-refresh error into a user-refreshed state with false, dropping the throwable.
 */
package me.greenlight.app.refresh.main

import io.reactivex.functions.Function

internal object UserRefreshErrorMapper : Function<Throwable, RefreshState> {
    override fun apply(throwable: Throwable): RefreshState.UserRefreshed = RefreshState.UserRefreshed(false)
}
