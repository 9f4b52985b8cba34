/*
 * Starts and stops background location sharing for the signed-in user. Starting passes the
 * identity id to the sharing scheduler. Stopping cancels that scheduler and removes the geofences
 * for the same id.
 */
package me.greenlight.safety.familylocationsharing.requestlocation.defaultTracking

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.safety.familylocationsharing.requestlocation.LocationSharingScheduler
import me.greenlight.safety.familylocationsharing.requestlocation.SafetyGeoFencingManager

class DefaultLocationTracker @Inject constructor(
    @ApplicationContext private val context: Context,
    private val locationsSharingScheduler: LocationSharingScheduler,
    private val safetyGeoFencingManager: SafetyGeoFencingManager,
    private val identityProvider: IdentityProvider
) {
    fun startTracking() {
        locationsSharingScheduler.schedule(identityProvider.provideIdentity().id)
    }

    fun stopTracking() {
        locationsSharingScheduler.cancel(context)
        // The identity is read again here rather than cached, so geofences are removed for whoever
        // is signed in when stop is called.
        safetyGeoFencingManager.stopGeoFencing(identityProvider.provideIdentity().id)
    }
}
