package me.greenlight.platform.authentication.v2

/**
 * Failure that the [TokenRefresher] can return to force the user to reset their password.
 */
class ForcePasswordResetLogout(message: String) : Exception(message)
