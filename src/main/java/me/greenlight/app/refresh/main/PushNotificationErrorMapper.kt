/*
 * Maps any push-notification error to the general refresh error state.
 */
package me.greenlight.app.refresh.main

import io.reactivex.functions.Function

internal object PushNotificationErrorMapper : Function<Throwable, RefreshState> {
    override fun apply(e: Throwable): RefreshState.Error = RefreshState.Error(e)
}
