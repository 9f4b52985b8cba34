/*
 * Models the result of validating a location request: either a success carrying the request id, or
 * one of several failure kinds.
 */
package me.greenlight.safety.requestlocation

sealed class ValidationResult {
    data class Success(val requestId: String) : ValidationResult()
    /**
     * Failures are nested under one sealed parent so callers can handle them all as a group, and
     * only MissingData carries a message.
     */
    sealed class Failure : ValidationResult() {
        object UserNotAuthenticated : Failure()
        object DifferentUserId : Failure()
        object InvalidSession : Failure()
        object FeatureNotActivated : Failure()
        object UserInitializationError : Failure()
        data class MissingData(val message: String) : Failure()
    }
}
