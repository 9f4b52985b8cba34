/*
 * Models the authentication events the app reacts to: failed token refreshes, backend-requested
 * logouts, and logouts that force a password reset.
 */
package me.greenlight.auth

import me.greenlight.platform.arch.auth.credentials.LogoutReason
import me.greenlight.platform.arch.auth.credentials.LogoutReason.ApplicationLogout.ForcePasswordReset

sealed interface AuthEvent {
    data class TokenRefreshFailed(val exception: Exception? = null, val message: String? = null) : AuthEvent
    data class LogoutRequestedByBackend(val logoutReason: LogoutReason) : AuthEvent
    data class ForceResetPasswordLogout(val logoutReason: ForcePasswordReset) : AuthEvent
}
