/*
 * Checks a string-to-string map and reports the outcome as a ValidationResult.
 */
package me.greenlight.safety.familylocationsharing.provider

interface LocationCaptureValidatorProvider {
    fun validate(data: Map<String, String>): ValidationResult
}
