/*
 * Maps any failure in the push-notification intent flow to a plain RefreshState.Error.
 */
package me.greenlight.app.refresh.main

import io.reactivex.functions.Function

internal object ChildPushNotificationIntentErrorMapper : Function<Throwable, RefreshState> {
    override fun apply(it: Throwable) = RefreshState.Error(it)
}
