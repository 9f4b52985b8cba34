/*
 * Tells callers which foreground service class to use, so they can refer to
 * FamilyLocationSharingForegroundService without depending on it directly.
 */
package me.greenlight.safety.familylocationsharing.integration

import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.familylocationsharing.provider.FLSForegroundServiceClassProvider
import me.greenlight.safety.requestlocation.FamilyLocationSharingForegroundService

@ExcludeFromGeneratedCoverageReport
class FLSForegroundServiceClassProviderImpl @Inject constructor() : FLSForegroundServiceClassProvider {
    
    /**
     * Returns the Class object itself; no service instance is created here.
     */
    override operator fun invoke(): Class<*> = FamilyLocationSharingForegroundService::class.java
}
