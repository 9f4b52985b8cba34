/*
 * Wraps any throwable from push token registration in a PushNotification.Error state instead of
 * rethrowing it.
 */
package me.greenlight.app.main

import io.reactivex.functions.Function

object RegisterPushTokenErrorMapper : Function<Throwable, TDOMainState> {
    override fun apply(t: Throwable): TDOMainState {
        return TDOMainState.PushNotification.Error(t)
    }
}
