/*
 * Converts a requestlocation ValidationResult into the same-named case of the
 * familylocationsharing ValidationResult. Success keeps its requestId and MissingData keeps its
 * message, while the other failures carry no data and map one-to-one.
 */
@file:JvmName("LocationCaptureValidatorModuleKt")

package me.greenlight.safety.familylocationsharing.integration

import me.greenlight.safety.familylocationsharing.provider.ValidationResult

fun me.greenlight.safety.requestlocation.ValidationResult.toSafetyModel(): ValidationResult {
    // As an expression without else, this when must cover every case, so a new source case fails
    // compilation until it gets a branch here.
    return when (this) {
        is me.greenlight.safety.requestlocation.ValidationResult.Success -> ValidationResult.Success(requestId)
        is me.greenlight.safety.requestlocation.ValidationResult.Failure.MissingData -> ValidationResult.Failure.MissingData(message)
        // Data-free cases are matched by equality with the object rather than by is.
        me.greenlight.safety.requestlocation.ValidationResult.Failure.InvalidSession -> ValidationResult.Failure.InvalidSession
        me.greenlight.safety.requestlocation.ValidationResult.Failure.FeatureNotActivated -> ValidationResult.Failure.FeatureNotActivated
        me.greenlight.safety.requestlocation.ValidationResult.Failure.UserInitializationError -> ValidationResult.Failure.UserInitializationError
        me.greenlight.safety.requestlocation.ValidationResult.Failure.UserNotAuthenticated -> ValidationResult.Failure.UserNotAuthenticated
        me.greenlight.safety.requestlocation.ValidationResult.Failure.DifferentUserId -> ValidationResult.Failure.DifferentUserId
    }
}
