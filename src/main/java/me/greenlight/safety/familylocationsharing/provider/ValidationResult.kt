/*
 * Closed result of validation. Success carries a request id, and Failure is itself sealed, so a
 * when-expression can match every failure kind exhaustively. Only MissingData carries a message.
 */
package me.greenlight.safety.familylocationsharing.provider

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
sealed class ValidationResult {
    data class Success(val requestId: String) : ValidationResult()

    sealed class Failure : ValidationResult() {
        data class MissingData(val message: String) : Failure()
        object DifferentUserId : Failure()
        object InvalidSession : Failure()
        object FeatureNotActivated : Failure()
        object UserNotAuthenticated : Failure()
        object UserInitializationError : Failure()
    }
}
