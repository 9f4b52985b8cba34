/*
 * Maps any child push-notification failure to a plain RefreshState.Error.
 */
package me.greenlight.app.refresh.main

import io.reactivex.functions.Function

internal object ChildPushNotificationErrorMapper : Function<Throwable, RefreshState> {
    override fun apply(it: Throwable) = RefreshState.Error(it)
}
