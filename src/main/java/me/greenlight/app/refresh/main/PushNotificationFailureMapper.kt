/*
 * Also maps a push-notification throwable to the general refresh error state.
 */
package me.greenlight.app.refresh.main

import io.reactivex.functions.Function

internal object PushNotificationFailureMapper : Function<Throwable, RefreshState> {
    override fun apply(t: Throwable): RefreshState.Error = RefreshState.Error(t)
}
