/*
 * Turns the listener-based AuthEvents callbacks into an RxJava Observable of AuthEvent. Each
 * subscription registers its own listener, which turns every callback into one event.
 */
package me.greenlight.auth

import io.reactivex.Observable
import me.greenlight.platform.arch.auth.credentials.LogoutReason
import me.greenlight.platform.arch.auth.credentials.LogoutReason.ApplicationLogout.ForcePasswordReset
import me.greenlight.platform.authentication.AuthEventListener
import me.greenlight.platform.authentication.AuthEvents

fun AuthEvents.asObservable(): Observable<AuthEvent> = Observable.create { emitter ->
    val listener = object : AuthEventListener {
        override fun onTokenRefreshFailed(e: Exception?, message: String?) {
            try {
                emitter.onNext(AuthEvent.TokenRefreshFailed(e, message))
            } catch (e: Exception) {
                // An exception thrown while emitting becomes an error, which ends the stream for
                // this subscriber.
                emitter.onError(e)
            }
        }

        override fun onLogoutRequested(logoutReason: LogoutReason) {
            try {
                // Force-reset reasons get their own event with the narrower type; if the cast
                // fails, the catch below routes it to onError.
                if (logoutReason.type == LogoutReason.Type.ForcePasswordReset) {
                    emitter.onNext(AuthEvent.ForceResetPasswordLogout(logoutReason as ForcePasswordReset))
                } else emitter.onNext(AuthEvent.LogoutRequestedByBackend(logoutReason))
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }
    register(listener)
    // Unregistering on dispose stops the listener from outliving its subscription.
    emitter.setCancellable { this.unregister(listener) }
}
