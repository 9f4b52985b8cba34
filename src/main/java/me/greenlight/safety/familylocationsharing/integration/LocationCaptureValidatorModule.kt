/*
 * Dagger module binding LocationCaptureValidatorIntegration as the implementation injected
 * wherever LocationCaptureValidatorProvider is requested.
 */
package me.greenlight.safety.familylocationsharing.integration

import dagger.Binds
import dagger.Module
import me.greenlight.safety.familylocationsharing.provider.LocationCaptureValidatorProvider

@Module
abstract class LocationCaptureValidatorModule {
    
    @Binds
    abstract fun bindLocationCaptureValidator(
        impl: LocationCaptureValidatorIntegration
    ): LocationCaptureValidatorProvider
}
