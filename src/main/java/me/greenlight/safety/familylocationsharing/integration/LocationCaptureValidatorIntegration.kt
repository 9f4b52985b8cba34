/*
 * Adapts LocationCaptureValidator from requestlocation to the LocationCaptureValidatorProvider
 * interface by delegating the check and converting its result into the provider's ValidationResult
 * type.
 */
package me.greenlight.safety.familylocationsharing.integration

import javax.inject.Inject
import me.greenlight.safety.familylocationsharing.provider.LocationCaptureValidatorProvider
import me.greenlight.safety.familylocationsharing.provider.ValidationResult
import me.greenlight.safety.requestlocation.LocationCaptureValidator

class LocationCaptureValidatorIntegration @Inject constructor(
    private val delegate: LocationCaptureValidator
) : LocationCaptureValidatorProvider {
    
    override fun validate(data: Map<String, String>): ValidationResult {
        // The data map is passed through unchanged; only the result is converted, via
        // toSafetyModel.
        return delegate.validate(data).toSafetyModel()
    }
}
