/*
 * Replaces any user-load failure with the user_fetch_error message state and drops the throwable
 * itself.
 */
package me.greenlight.app.refresh.main

import io.reactivex.functions.Function

import me.greenlight.R

internal object LoadUserErrorMapper : Function<Throwable, RefreshState> {
    override fun apply(it: Throwable) = RefreshState.ErrorMessage(R.string.user_fetch_error)
}
