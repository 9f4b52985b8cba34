/*
 * Holds the same fields as the response classes but has no serialization annotations, so callers
 * match on Error or Success as a plain sealed hierarchy.
 */
package me.greenlight.login.otp

sealed class RequestNewOTPResult {
    data class Error(
        val toastMessage: String
    ) : RequestNewOTPResult()

    data class Success(
        val toastMessage: String,
        val message: String,
        val timerDurationSeconds: Int
    ) : RequestNewOTPResult()
}
