package me.greenlight.platform.authentication.v2

/**
 * Failure that the [TokenRefresher] or a token provider returns when the server ends the session.
 */
class LogoutRequestedException(message: String) : Exception(message)
