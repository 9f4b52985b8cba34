/*
 * Wraps any throwable from the push notification intent stream in a PushNotificationIntent.Error
 * state.
 */
package me.greenlight.app.main

import io.reactivex.functions.Function

object PushNotificationIntentErrorMapper : Function<Throwable, TDOMainState> {
    override fun apply(t: Throwable): TDOMainState {
        return TDOMainState.PushNotificationIntent.Error(t)
    }
}
